package app.ui.drawer;

import android.view.View;

import app.model.MenuItemInfo;

public final class DrawerItemClickListener implements View.OnClickListener {

    public final DrawerAdapter.DrawerItemViewHolder holder;
    public final MenuItemInfo item;

    @Override
    public final void onClick(View v) {

        // Reports the holder's getAdapterPosition() together with the item captured at bind time. The next bind
        // replaces this listener.
        holder.adapter.navListener.onValueChanged(holder.getAdapterPosition(), item);
    }

    public DrawerItemClickListener(DrawerAdapter.DrawerItemViewHolder holder, MenuItemInfo item) {
        this.holder = holder;
        this.item = item;
    }

}
