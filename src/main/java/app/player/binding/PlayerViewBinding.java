/*
 * Abstract base for a video player layout binding. It exposes the PlayerView that
 * VideoPlayerBinding2 supplies from index 1 of its mapped array.
 */
package app.player.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {
   public final PlayerView playerView;
   public PlayerViewBinding(Object bindingComponent, View root, int localFieldCount, PlayerView playerView, TextView positionText, TextureView textureView) {
      super(bindingComponent, root, localFieldCount);
      this.playerView = playerView;
   }
}
