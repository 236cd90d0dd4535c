/*
 * Instances are created from an int icon, a title and a subtitle.
 */
package unnamed;

public class TitledItem {

    public TitledItem(int icon, String title, String subtitle) {

    }
}
