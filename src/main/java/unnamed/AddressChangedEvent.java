/*
 * Event carrying one address string, set at construction and read through getAddress.
 */
package unnamed;

public class AddressChangedEvent {

    private String address;

    public AddressChangedEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
