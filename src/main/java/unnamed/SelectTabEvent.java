/*
 * Immutable pair of a tab and a sub-tab index, set once in the constructor.
 */
package unnamed;

public class SelectTabEvent {

    private final int tab;
    private final int subTab;

    public SelectTabEvent(int tab, int subTab) {
        this.tab = tab;
        this.subTab = subTab;
    }

    public int getTab() {
        return tab;
    }

    public int getSubTab() {
        return subTab;
    }
}
