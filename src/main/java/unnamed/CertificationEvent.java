/*
 * Empty marker event, identified by type alone.
 */
package unnamed;

public class CertificationEvent {
}
