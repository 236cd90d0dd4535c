/*
 * Holds one boolean set at construction and returned by getEnabled.
 */
package unnamed;

/*
* 是否启用
* */
public class EnabledFlag {

    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {

        return enabled;
    }
}
