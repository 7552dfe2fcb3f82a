package app.media.binding;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.ThemeViewModel;
import app.util.AppUtils;
import app.util.ArtworkUtils;

import com.bumptech.glide.Glide;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.io.File;

/**
 * The app's binding adapters for song, video and folder rows. The row bindings call them from
 * executeBindings with the values read from the bound item.
 */
public final class MusicBindings {
    private MusicBindings() {
    }

    /**
     * Loads the album art behind albumImgUri, with melody_tune while it loads, when it fails and
     * when there is no uri.
     */
    public static void loadAlbumImage(ImageView view, String albumImgUri) {
        Context context = view.getContext();
        if (AppUtils.INSTANCE.isValidString(albumImgUri)) {
            String path = ArtworkUtils.getRealPath(context, albumImgUri);
            Glide.with(context).load(path).centerCrop().placeholder(R.drawable.melody_tune).error(R.drawable.melody_tune).into(view);
        } else {
            Glide.with(context).load(R.drawable.melody_tune).centerCrop().into(view);
        }
    }

    /** Shows the artist name; a blank name shows nothing. */
    public static void setArtist(TextView view, String artist) {
        TextViewBindingAdapter.setText(view, AppUtils.INSTANCE.isValidString(artist) ? artist : "");
    }

    /** Shows a duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static void setDuration(TextView view, long durationMs) {
        TextViewBindingAdapter.setText(view, DateUtils.formatElapsedTime(durationMs / 1000));
    }

    /** Shows a size in bytes in short form, e.g. "3.2 MB". */
    public static void setSize(TextView view, long sizeBytes) {
        TextViewBindingAdapter.setText(view, Formatter.formatShortFileSize(view.getContext(), sizeBytes));
    }

    /** Shows the animated indicator rawRes on the row of the item that is playing, and hides it on others. */
    public static void setPlayingIndicator(ImageView view, MusicItem item, int rawRes) {
        if (item != null && Boolean.TRUE.equals(item.isPlaying())) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).load(rawRes).into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
            view.setVisibility(View.GONE);
        }
    }

    /** Shows the icon iconRes when the item is a favourite, and hides the view otherwise. */
    public static void setStatusIcon(ImageView view, MusicItem item, int iconRes) {
        Integer favorite = item != null ? item.isFavorite() : null;
        if (favorite != null && favorite == 1) {
            view.setImageResource(iconRes);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the card of the playing item the half-transparent theme colour and every other card a
     * transparent background.
     */
    public static void setCardState(CardView card, MusicItem item) {
        Context context = card.getContext();
        int colorRes = R.color.transparent;
        if (item != null && Boolean.TRUE.equals(item.isPlaying()) && context instanceof ViewModelStoreOwner) {
            colorRes = new ViewModelProvider((ViewModelStoreOwner) context).get(ThemeViewModel.class).getTransparentThemeColor(context);
        }
        card.setCardBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Shows the folder that holds the file at songPath; no path shows nothing. */
    public static void setFolderPath(TextView view, String songPath) {
        String folderPath = AppUtils.INSTANCE.isValidString(songPath) ? new File(songPath).getParent() : null;
        TextViewBindingAdapter.setText(view, folderPath != null ? folderPath : "");
    }
}
