/*
 * Event carrying the email address given at construction.
 */
package unnamed;

public class MailBoundEvent {

    private final String email;

    public MailBoundEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
