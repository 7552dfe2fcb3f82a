/*
 * Holds the views of a song row (album art, title, artist, duration, size, a wave image, a
 * favorite icon and a setting icon) and the MusicItem shown in it. The constructor only stores
 * views, and a subclass fills them from the item.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class SongItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView albumImage;
    public final ImageView settingImage;
    public final ImageView waveImage;
    public final ImageView favoriteImage;

    public final TextView titleText;
    public final TextView artistText;
    public final TextView durationText;
    public final TextView sizeText;

    public final LinearLayout songLayout;

    public final CardView songCard;


    /**
     * Last item passed to setMusicItem; the subclass reads it when binding, and it may be null.
     */
    public MusicItem musicItem;

    static {
        NONE = 0;
    }

    public SongItemBinding(Object obj, View view, int i,
                           ImageView albumImg,
                           TextView artistText,
                           TextView durationText,
                           ImageView waveImage,
                           ImageView favoriteImage,
                           CardView songCard,
                           LinearLayout songLayout,
                           ImageView settingImage,
                           TextView sizeText,
                           TextView titleText) {
        super(obj, view, i);
        // Stored by position, in the order album image, artist, duration, wave, favorite, card,
        // row layout, setting icon, size, title.
        this.albumImage = albumImg;
        this.artistText = artistText;
        this.durationText = durationText;
        this.waveImage = waveImage;
        this.favoriteImage = favoriteImage;
        this.songCard = songCard;
        this.songLayout = songLayout;
        this.settingImage = settingImage;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }

    public abstract void setMusicItem(MusicItem musicItem);

}
