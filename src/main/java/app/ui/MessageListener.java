/*
 * Callback receiving a message as an integer type plus an untyped payload.
 */
package app.ui;

public interface MessageListener {
    void onMessage(int type, Object data);
}
