/*
 * Holds one int count fixed at construction.
 */
package unnamed;

/*
* 计数
* */
public class CountHolder {

    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {

        return count;
    }
}
