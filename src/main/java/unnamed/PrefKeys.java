/*
 * Holds two shared key-name strings that callers read directly without an instance.
 */
package unnamed;

public class PrefKeys {

    public static final String userIdKey = "userid";

    public static final String isWealthPageKey = "isWealthPage";
}
