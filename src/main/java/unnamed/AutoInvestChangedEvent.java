/*
 * Empty marker event; only its class matters.
 */
package unnamed;

public class AutoInvestChangedEvent {
}
