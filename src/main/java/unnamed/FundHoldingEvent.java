/*
 * Empty marker event, identified only by type.
 */
package unnamed;

public class FundHoldingEvent {
}
