/*
 * Immutable event naming a target page and a child page, both ints.
 */
package unnamed;

public class JumpPageEvent {

    private final int page;
    private final int childPage;

    public JumpPageEvent(int page, int childPage) {
        this.page = page;
        this.childPage = childPage;
    }

    public int getPage() {
        return page;
    }

    public int getChildPage() {
        return childPage;
    }
}
