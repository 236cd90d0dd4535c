/*
 * Hands out one shared Gson instance created when the class loads.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonHolder {
    private static Gson gson = new Gson();

    private GsonHolder() {

    }

    public static Gson getGson() {
        return gson;
    }
}
