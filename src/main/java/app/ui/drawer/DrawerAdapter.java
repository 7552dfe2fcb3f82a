/*
 * Builds a navigation drawer list whose first row is a profile header and whose remaining rows are
 * MenuItemInfo entries. getItemViewType tags the header and the items, and onCreateViewHolder
 * inflates the matching data-bound layout. onBindViewHolder either fills the header from string
 * resources and the saved profile image, or binds the item found one index back in drawerItems.
 * Taps go through NavHeaderClickListener and DrawerItemClickListener, which reach navListener
 * through the holder's reference to this adapter.
 */
package app.ui.drawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ValueListener;
import app.model.MenuItemInfo;
import app.player.binding.AbstractDrawerHeaderBinding;
import app.player.binding.AlbumItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // The header sits at position 0, drawer items follow it
    @Override
    public int getItemViewType(int position) {
        // 19 marks the header and 1 a menu item; onCreateViewHolder tests only for 19, so any
        // other type gets an item row.
        return position == 0 ? 19 : 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        if (holder instanceof NavHeaderViewHolder) {
            NavHeaderViewHolder viewHolder = (NavHeaderViewHolder) holder;
            // The header's click listener is replaced on each bind; it reports position 0 with no
            // item.
            viewHolder.binding.headerLayout.setOnClickListener(new NavHeaderClickListener(viewHolder));
            AbstractDrawerHeaderBinding binding = viewHolder.binding;

            TextView title = binding.titleText;


            if (title != null) {
                View view = binding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(view, "mBinding.root");
                // The title shows the app_name string, read through the root view's context.
                title.setText(String.valueOf(view.getContext().getString(R.string.app_name)));
            }

            RelativeLayout layout = viewHolder.binding.profileLayout;


            if (layout != null) {
                layout.setBackground(AppCompatResources.getDrawable(layout.getContext(), R.drawable.circle_vector_icon));
            }
            View header = viewHolder.binding.profileView;

            if (header != null) {
                header.setBackground(AppCompatResources.getDrawable(header.getContext(), R.drawable.ic_user));
            }
            AbstractDrawerHeaderBinding headerBinding = viewHolder.binding;
            ImageView avatarImage = headerBinding.avatarImage;
            View rootView = headerBinding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "mBinding.root");
            Context context = rootView.getContext();

            // The avatar load starts only when the preferences hold a "profile_image" string;
            // otherwise no request is made and the view is left as it is.
            if (context != null && avatarImage != null) {
                // Reads the preferences file named by app_name in mode 0 (private), the same file
                // the background pages read.
                SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(preferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                String imagePath = preferences.getString("profile_image", null);
                if (imagePath != null) {
                    // The stored string is parsed as a Uri, then loaded and circle-cropped into
                    // the avatar.
                    Uri uri = Uri.parse(imagePath);
                    if (uri != null) {
                        RequestBuilder request = Glide.with(context).load(uri);
                        // A new timestamp string is passed on every bind. ic_user is given to both
                        // placeholder and error.
                        request.apply(RequestOptions.circleCropTransform()
                                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_user))
                                .error(AppCompatResources.getDrawable(context, R.drawable.ic_user))).into(avatarImage);
                    }
                }
            }

        } else if (holder instanceof DrawerItemViewHolder) {

            DrawerItemViewHolder viewHolder = (DrawerItemViewHolder) holder;

            // Position 0 is the header, so row p shows drawerItems.get(p - 1); for example, row 3
            // shows index 2.
            Object item = drawerItems.get(position - 1);

            Intrinsics.checkExpressionValueIsNotNull(item, "drawerItems.get(position-1)");
            MenuItemInfo menuItemInfo = (MenuItemInfo) item;

            viewHolder.binding.setAlbum(menuItemInfo);

            RelativeLayout container = viewHolder.binding.albumContainer;

            if (container != null) {
                // Only the container takes the tap; the listener gets this holder so it can read
                // the live adapter position.
                container.setOnClickListener(new DrawerItemClickListener(viewHolder, menuItemInfo));
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            // The inflater comes from the parent's context, unlike the other adapters, which keep
            // their own context.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder;
            if (viewType == 19) {
                AbstractDrawerHeaderBinding headerBinding = (AbstractDrawerHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.nav_header_main, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(headerBinding, "NavHeaderMainBinding.inf\u2026(inflater, parent, false)");
                viewHolder = new NavHeaderViewHolder(headerBinding);


            } else {

                // A second inflater from the same parent context is made for item rows.
                LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
                AlbumItemBinding itemBinding = (AlbumItemBinding) DataBindingUtil.inflate(itemInflater, R.layout.drawer_item_layout, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(itemBinding, "DrawerItemLayoutBinding.\u2026.context), parent, false)");
                viewHolder = new DrawerItemViewHolder(itemBinding);

            }

            return viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: an empty list gives 1, and five items give 6.
        byte ret = 1;

        return ret + drawerItems.size();
    }

    /**
     * Menu entries in display order, offset by one row for the header; it must be non-null, since
     * the count reads its size.
     */
    public final ArrayList<MenuItemInfo> drawerItems;
    /**
     * Receives header and item taps, through the holders' adapter references.
     */
    public final ValueListener navListener;

    public DrawerAdapter(ValueListener navListener, ArrayList<MenuItemInfo> drawerItems) {

        this.navListener = navListener;
        this.drawerItems = drawerItems;
    }


    public final class NavHeaderViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, used by the click listener
        final DrawerAdapter adapter = DrawerAdapter.this;

        /**
         * Keeps the header binding so each bind can reach its title, profile views and avatar.
         */
        public NavHeaderViewHolder(AbstractDrawerHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractDrawerHeaderBinding binding;
    }


    public final class DrawerItemViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, used by the click listener
        final DrawerAdapter adapter = DrawerAdapter.this;

        public DrawerItemViewHolder(AlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AlbumItemBinding binding;
    }
}
