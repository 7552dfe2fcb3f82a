/*
 * Enum with one constant, PLAY_IN_BACKGROUND, carried by PlaybackListener callbacks.
 */
package app.model;

public enum PlaybackAction {
    PLAY_IN_BACKGROUND
}
