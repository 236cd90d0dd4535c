/*
 * Holds one String text fixed at construction.
 */
package unnamed;

public class TextHolder {

    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {

        return text;
    }
}
