/*
 * Callback that delivers one untyped result, which implementers must cast themselves.
 */
package app.listener;

public interface ResultListener {
    void onResult(Object obj);
}
