/*
 * Empty marker event, carrying no data beyond its class.
 */
package unnamed;

public class AccountOpenedEvent {
}
