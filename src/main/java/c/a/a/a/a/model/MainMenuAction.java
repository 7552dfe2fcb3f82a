/*
 * Fixed set of eight action constants; none carries data or behavior.
 */
package c.a.a.a.a.model;

public enum MainMenuAction {
    PROFILE,
    BACKGROUND,
    DELETE_SONG,
    SAVE_EQUALIZER,
    RESET_ALL_EQUALIZER,
    CANCEL_EQUALIZER,
    NOT_SUPPORT_EQUALIZER,
    PIP_MODE
}
