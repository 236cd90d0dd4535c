/*
 * Empty marker event; only its type is used.
 */
package unnamed;

public class DividendStyleChangedEvent {
}
