/*
 * Holds typed references to the views of a context popup menu: the layouts for play next, add to
 * playlist, add to queue, delete, favorite, MP3 cutter, ringtone maker and share, plus the icon
 * and label of the favorite and playlist rows. A concrete subclass finds these views in the
 * inflated tree and passes them to the constructor. The static inflate builds the setting_menu
 * layout through the data binding library and returns the binding that the library pairs with that
 * layout.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class ContextPopupBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final LinearLayout cpAddToPlayNextLay;
    public final LinearLayout cpAddToPlaylistLay;
    public final LinearLayout cpAddToQueueLay;
    public final LinearLayout cpDeleteLay;
    public final ImageView cpFavoriteImg;
    public final LinearLayout cpFavoriteLay;
    public final TextView cpFavoriteTxt;
    public final LinearLayout cpMainLay;
    public final LinearLayout cpMp3CutterLay;
    public final ImageView cpPlylistImg;
    public final TextView cpPlylistTxt;
    public final LinearLayout cpRingtoneMakerLay;
    public final LinearLayout cpShareLay;

    /**
     * Stores each view as given; the parameter order differs from the field order, so callers must
     * match parameters by position. localFiedCount is passed straight to ViewDataBinding.
     */
    public ContextPopupBaseBinding(Object bindingComponent, View view, int localFiedCount, LinearLayout cpAddToPlayNextLay, LinearLayout cpAddToPlaylistLay, LinearLayout cpAddToQueueLay, LinearLayout cpDeleteLay, ImageView cpFavoriteImg, LinearLayout cpFavoriteLay, TextView cpFavoriteTxt, LinearLayout cpMainLay, LinearLayout cpMp3CutterLay, ImageView cpPlylistImg, TextView cpPlylistTxt, LinearLayout cpRingtoneMakerLay, LinearLayout cpShareLay) {
        super(bindingComponent, view, localFiedCount);
        this.cpAddToPlayNextLay = cpAddToPlayNextLay;
        this.cpAddToPlaylistLay = cpAddToPlaylistLay;
        this.cpAddToQueueLay = cpAddToQueueLay;
        this.cpDeleteLay = cpDeleteLay;
        this.cpFavoriteImg = cpFavoriteImg;
        this.cpFavoriteLay = cpFavoriteLay;
        this.cpFavoriteTxt = cpFavoriteTxt;
        this.cpMainLay = cpMainLay;
        this.cpMp3CutterLay = cpMp3CutterLay;
        this.cpPlylistImg = cpPlylistImg;
        this.cpPlylistTxt = cpPlylistTxt;
        this.cpRingtoneMakerLay = cpRingtoneMakerLay;
        this.cpShareLay = cpShareLay;
    }

    /**
     * Inflates setting_menu without a parent and returns its binding.
     */
    public static ContextPopupBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is neither attached nor given layout params from
        // a container. The generic result is cast to this type at return, so a layout bound to
        // another class would fail with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.setting_menu, null, false, null);
    }
}
