/*
 * Empty marker event; its class is the signal.
 */
package unnamed;

public class HideTabsEvent {
}
