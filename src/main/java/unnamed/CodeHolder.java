/*
 * Holds one String code, set once in the constructor.
 */
package unnamed;

public class CodeHolder {

    private final String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {

        return code;
    }
}
