// Stand-in for the outside option/time picker library: decor callback (no member is called).
package unnamed;

public interface DecorCallback {
}
