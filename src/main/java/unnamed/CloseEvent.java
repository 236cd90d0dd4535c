/*
 * Empty marker event with no state.
 */
package unnamed;

public class CloseEvent {
}
