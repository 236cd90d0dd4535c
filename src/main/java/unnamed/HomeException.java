/*
 * Checked exception carrying a numeric code (see the UNKNOWN, PARSE_ERROR and NET_ERROR constants)
 * and an optional message. getFullMessage gives "(code:1001)" followed by that message, or by
 * "null" when it is unset.
 */
package unnamed;

public class HomeException extends Exception {

    private final int code;
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NET_ERROR = 1002;
    private String tstMsg;

    public HomeException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getTstMsg() {
        return tstMsg;
    }

    public void setTstMsg(String tstMsg) {
        this.tstMsg = tstMsg;
    }

    public String getFullMessage() {
        return "(code:" + code + ")" + tstMsg;
    }

}
