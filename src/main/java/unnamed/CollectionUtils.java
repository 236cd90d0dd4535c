/*
 * Null-safe list helpers. emptyIfNull returns a new empty ArrayList for null and the same list
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }
}
