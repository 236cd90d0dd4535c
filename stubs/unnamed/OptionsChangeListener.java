// Stand-in for the outside option/time picker library: listener for wheel changes (no member is called).
package unnamed;

public interface OptionsChangeListener {
}
