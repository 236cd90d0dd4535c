/*
 * Returns a new ArrayList copy, or an empty one for null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <T> List<T> from(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }
}
