/*
 * Empty marker event; receivers react to its type only.
 */
package unnamed;

public class ActivityFinishEvent {
}
