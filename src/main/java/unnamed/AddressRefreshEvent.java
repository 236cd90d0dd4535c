/*
 * Empty marker event with no fields.
 */
package unnamed;

public class AddressRefreshEvent {
}
