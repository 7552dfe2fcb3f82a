/*
 * Eight player command constants with no data or behavior attached.
 */
package c.a.a.a.a.model;

public enum PlayerCommand {
    PLAY,
    PAUSE,
    NEXT,
    UPDATE,
    FAVORITE,
    DELETE,
    RECENT_PLAY,
    OTHER
}
