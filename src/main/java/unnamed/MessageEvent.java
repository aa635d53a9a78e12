/*
 * Immutable pair of a message string and an arbitrary payload, fixed in the constructor and read
 * back through getters.
 */
package unnamed;

/**
 * EventBus 消息
 */
public class MessageEvent {
    private final String message;
    private final Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
