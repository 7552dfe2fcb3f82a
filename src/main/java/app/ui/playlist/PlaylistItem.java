/*
 * Immutable holder of one playlist name, bound to PlaylistAdapter rows.
 */
package app.ui.playlist;

public final class PlaylistItem {

    public final String name;

    public PlaylistItem(String name) {
        this.name = name;
    }
}
