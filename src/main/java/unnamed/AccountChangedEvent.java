/*
 * Empty marker event; its type alone carries the signal.
 */
package unnamed;

public class AccountChangedEvent {
}
