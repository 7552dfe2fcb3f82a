/*
 * Callback that reports an int together with an untyped Object value.
 */
package app.listener;

public interface ValueListener {
    void onValueChanged(int i, Object obj);
}
