/*
 * Holds the views of one song row and the MusicItem last bound to it. A subclass finds the views,
 * stores the item through setItem and pushes its values into the views when bindings run.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class SongItemBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView albumArt;
    public final TextView artistText;
    public final CardView cardView;
    public final TextView durationText;
    public final LinearLayout mainLayout;
    public final ImageView favoriteImage;
    public final TextView sizeText;
    public final ImageView settingImage;
    public final TextView titleText;
    public final ImageView waveImage;
    /**
     * Set by setItem; subclasses read it when bindings execute.
     */
    public MusicItem mItem;

    /**
     * In the subclass shown, this stores the item, marks it dirty and schedules a rebind that
     * refreshes every data-bound view.
     */
    public abstract void setItem(MusicItem musicItem);

    /**
     * Parameters follow the subclass's slot order rather than field order; each view is stored
     * unchanged.
     */
    public SongItemBaseBinding(Object bindingComponent, View view, int localFiedCount, ImageView albumArt, TextView artistText, TextView durationText, ImageView waveImage, ImageView favoriteImage, CardView cardView, LinearLayout mainLayout, ImageView settingImage, TextView sizeText, TextView titleText) {
        super(bindingComponent, view, localFiedCount);
        this.albumArt = albumArt;
        this.artistText = artistText;
        this.durationText = durationText;
        this.waveImage = waveImage;
        this.favoriteImage = favoriteImage;
        this.cardView = cardView;
        this.mainLayout = mainLayout;
        this.settingImage = settingImage;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }
}
