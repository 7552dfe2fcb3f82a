package app.enums;

/**
 * Changes to the running queue that the player screen redraws its list for.
 */
public enum MusicAction {
    ADD_SONG,
    UPDATE_SONG,
    REPEAT_MODE_ON,
    REPEAT_MODE_OFF,
    SHUFFLE_MODE_ON,
    SHUFFLE_MODE_OFF,
    FAVORITE
}
