/*
 * A class with no fields or methods, so instances differ only by type.
 */
package unnamed;

public class WatchCancelEvent {
}
