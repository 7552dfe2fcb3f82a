/*
 * Callback that gets a View, an int and the whole ArrayList of MusicItem.
 */
package app.listener;

import android.view.View;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;

public interface MusicListClickListener {
    void onMusicListClick(View view, int i, ArrayList<MusicItem> arrayList);
}
