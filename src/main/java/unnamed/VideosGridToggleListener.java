package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity;

import kotlin.jvm.internal.Ref;

/**
 * Click handler for the videos popup. Action 0 flips the list/grid layout and action 1 forwards to
 * showSortDialog. Both first dismiss the PopupWindow held in field e of popupRef.
 */
public final class VideosGridToggleListener implements View.OnClickListener {
    public final Object activity;
    public final Object popupRef;
    public final int action;

    public VideosGridToggleListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.activity = obj;
        this.popupRef = obj2;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        switch (this.action) {
            case 0:
                // Flip the stored list/grid preference and reload the list.
                ((PopupWindow) ((Ref.ObjectRef) this.popupRef).element).dismiss();
                VideosActivity videosActivity = (VideosActivity) this.activity;
                boolean z2 = false;
                if (videosActivity != null) {
                    // Mode 0 is MODE_PRIVATE. The file is named by app_name, so this reads the
                    // same file and key that MainGridToggleListener flips.
                    SharedPreferences sharedPreferences = videosActivity.getSharedPreferences(videosActivity.getString(R.string.app_name), 0);
                    z2 = sharedPreferences.getBoolean("is_list_as_grid", false);
                }
                if (!z2) {
                    z = true;
                }
                if (videosActivity != null) {
                    SharedPreferences sharedPreferences2 = videosActivity.getSharedPreferences(videosActivity.getString(R.string.app_name), 0);
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    // apply() updates the in-memory value at once, so updateFragmentState below already
                    // sees the new layout.
                    edit.putBoolean("is_list_as_grid", z).apply();
                }
                ((VideosActivity) this.activity).updateFragmentState(3);
                return;
            case 1:
                ((PopupWindow) ((Ref.ObjectRef) this.popupRef).element).dismiss();
                ((VideosActivity) this.activity).showSortDialog();
                return;
            default:
                // Any action other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
