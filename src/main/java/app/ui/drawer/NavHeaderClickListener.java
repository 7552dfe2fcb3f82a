/*
 * Reports a header tap to the drawer's navListener as position 0 with a null item, unlike item
 * rows, which report positions from 1 with their item.
 */
package app.ui.drawer;

import android.view.View;

public final class NavHeaderClickListener implements View.OnClickListener {

    public final DrawerAdapter.NavHeaderViewHolder holder;

    @Override
    public final void onClick(View v) {

        holder.adapter.navListener.onValueChanged(0, null);
    }

    public NavHeaderClickListener(DrawerAdapter.NavHeaderViewHolder holder) {
        this.holder = holder;
    }
}
