/*
 * Empty marker event; only its type matters.
 */
package unnamed;

public class LoginEvent {
}
