/*
 * Empty marker event with no data.
 */
package unnamed;

public class GainLossSetEvent {
}
