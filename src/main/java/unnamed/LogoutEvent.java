/*
 * Empty marker event carrying no state.
 */
package unnamed;

public class LogoutEvent {
}
