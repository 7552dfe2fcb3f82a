/*
 * Holds the views of an add-to-playlist dialog: a title, a list of existing playlists, a
 * name-entry row with its add button, and cancel and add-to-playlist buttons. A subclass finds the
 * views and passes them to the constructor, and the static inflate builds add_to_playlist_layout
 * through the data binding library.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class PlaylistDialogBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final Button addButton;
    public final Button addToPlaylistButton;
    public final Button cancelButton;
    public final EditText nameEdit;
    public final LinearLayout nameLayout;
    public final ListView playlistList;
    public final TextView titleText;

    /**
     * Parameters come in the subclass's slot-based order rather than field order.
     */
    public PlaylistDialogBaseBinding(Object bindingComponent, View view, int localFiedCount, Button addButton, EditText nameEdit, LinearLayout nameLayout, Button addToPlaylistButton, Button cancelButton, ListView playlistList, LinearLayout mainLayout, TextView titleText) {
        super(bindingComponent, view, localFiedCount);
        this.addButton = addButton;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.addToPlaylistButton = addToPlaylistButton;
        this.cancelButton = cancelButton;
        this.playlistList = playlistList;
        this.titleText = titleText;
    }

    /**
     * Inflates add_to_playlist_layout without a parent and returns its binding.
     */
    public static PlaylistDialogBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without container layout params;
        // the generic result is cast to this type at return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_to_playlist_layout, null, false, null);
    }
}
