/*
 * Empty marker event; carries nothing beyond its class.
 */
package unnamed;

public class FixedRefreshEvent {
}
