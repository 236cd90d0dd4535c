/*
 * Holds a String title and a boolean flag, both set in the constructor and read through getters.
 */
package unnamed;

/*
* 标题和旗标
* */
public class TitleFlag {

    private final String title;
    private final boolean flag;

    public TitleFlag(String title, boolean flag) {
        this.title = title;
        this.flag = flag;
    }

    public String getTitle() {

        return title;
    }

    public boolean getFlag() {

        return flag;
    }
}
