/*
 * Holds one int page number fixed at construction.
 */
package unnamed;

/*
* 页码
* */
public class PageNumber {

    private final int number;

    public PageNumber(int number) {
        this.number = number;
    }

    public int getNumber() {

        return number;
    }
}
