/*
 * Callback taking a request code and an untyped result, returning a boolean.
 */
package app.ui;

public interface ResultHandler {
    boolean handle(int requestCode, Object result);
}
