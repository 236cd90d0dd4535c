/*
 * Empty marker event; carries nothing but its class.
 */
package unnamed;

public class BuyFundRefreshEvent {
}
