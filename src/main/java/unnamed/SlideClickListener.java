/*
 * Routes clicks in a BackgroundPagerAdapter page to a ViewClickListener, along with the page
 * position fixed at construction. The action code picks which view of the holder's
 * PlayerControlsBaseBinding is reported: 0 reports controlsLayout and 1 reports firstImage.
 */
package unnamed;

import android.view.View;

import app.player.binding.PlayerControlsBaseBinding;
import app.listener.ViewClickListener;
import app.ui.background.BackgroundPagerAdapter;

public final class SlideClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object listener;
    public final int position;

    /**
     * The constructor takes action, position, holder, then listener. The holder must be a
     * BackgroundPagerAdapter.BackgroundViewHolder.
     */
    public SlideClickListener(int i, int i2, Object obj, Object obj2) {
        this.action = i;
        this.holder = obj;
        this.position = i2;
        this.listener = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewClickListener viewClickListener = (ViewClickListener) this.listener;
                // A null listener drops the click. A null binding still calls the listener, but
                // with a null view.
                if (viewClickListener != null) {
                    PlayerControlsBaseBinding playerControlsBaseBinding = ((BackgroundPagerAdapter.BackgroundViewHolder) this.holder).binding;
                    View view2 = playerControlsBaseBinding != null ? playerControlsBaseBinding.controlsLayout : null;
                    viewClickListener.onViewClick(view2, this.position);
                    return;
                }
                return;
            case 1:
                ViewClickListener viewClickListener2 = (ViewClickListener) this.listener;
                if (viewClickListener2 != null) {
                    PlayerControlsBaseBinding playerControlsBaseBinding2 = ((BackgroundPagerAdapter.BackgroundViewHolder) this.holder).binding;
                    View view3 = playerControlsBaseBinding2 != null ? playerControlsBaseBinding2.firstImage : null;
                    viewClickListener2.onViewClick(view3, this.position);
                    return;
                }
                return;
            default:
                // throw null raises a NullPointerException for any action code other than 0 or 1.
                throw null;
        }
    }
}
