/*
 * Two playlist action constants; neither carries data or behavior.
 */
package c.a.a.a.a.model;

public enum PlaylistAction {
    OPEN_FOLDER,
    DELETE_PLAY_LIST
}
