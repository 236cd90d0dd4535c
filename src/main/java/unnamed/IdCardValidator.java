/*
 * Validates an ID number: 15 digits, or 17 digits plus a digit or X. An 18-character number also
 * gets a weighted check character. An error code of 0 with a null message means valid, 1 means bad
 * format and 2 means bad check character.
 */
package unnamed;

public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private int errorCode;
    private String errorMessage;

    public IdCardValidator(String id) {
        if (id == null || !id.matches("\\d{15}|\\d{17}[\\dXx]")) {
            errorCode = 1;
            errorMessage = "身份证号格式不正确";
        } else if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // The sum of digit times weight, mod 11, indexes CHECK_CODES. A remainder of 2
            // requires 'X', and a lower-case x passes through toUpperCase.
            if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
                errorCode = 2;
                errorMessage = "身份证号校验不正确";
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
