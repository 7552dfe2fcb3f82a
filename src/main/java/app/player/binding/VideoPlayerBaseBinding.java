/*
 * Base for the video player screen's binding. It exposes the ZoomableExoplayerView, which the
 * subclass finds by resource id and hands to this constructor.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.ZoomableExoplayerView playerView;

    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.ZoomableExoplayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
