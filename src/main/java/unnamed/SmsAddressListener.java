/*
 * Single-method callback interface; implementers receive one String through onCodeReceived.
 */
package unnamed;

public interface SmsAddressListener {
    void onCodeReceived(String address);
}
