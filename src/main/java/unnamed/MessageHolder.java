/*
 * Holds one String message fixed at construction.
 */
package unnamed;

/*
* 消息
* */
public class MessageHolder {

    private final String message;

    public MessageHolder(String message) {
        this.message = message;
    }

    public String getMessage() {

        return message;
    }
}
