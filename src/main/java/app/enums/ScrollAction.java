package app.enums;

/**
 * What the player screen's queue list does when the current position changes.
 */
public enum ScrollAction {
    REFRESH,
    NONE
}
