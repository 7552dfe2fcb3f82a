/*
 * Shows a list of ThemeColor entries in a RecyclerView and reports the one the user taps.
 * onCreateViewHolder inflates a row binding and wraps it in a ThemeViewHolder. onBindViewHolder
 * puts the ThemeColor at that position into the binding and attaches a ThemeClickListener that
 * passes it to the ResultListener given to the constructor. The list is kept by reference, so
 * changes to it show only after the adapter is notified.
 */
package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResultListener;
import app.player.binding.ColorBarBaseBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * May be null at construction, but getItemCount then throws, so a list must be supplied before
     * the RecyclerView asks for a count.
     */
    public final ArrayList<ThemeColor> themeColors;
    public final ResultListener listener;
    public ThemeAdapter(Context context, ArrayList<ThemeColor> themeColors, ResultListener listener) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "onItemClickListener");
            throw null;
        } else {
            this.context = context;
            this.themeColors = themeColors;
            this.listener = listener;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            // No parent is passed to the inflater, so the row is inflated unattached and
            // RecyclerView attaches it later.
            ColorBarBaseBinding binding = (ColorBarBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.grid_adapter_list_row, null, false, null);
            Intrinsics.checkExpressionValueIsNotNull(binding, "GridAdapterListRowBindin\u2026tInflater.from(mContext))");
            return new ThemeViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
            ThemeColor theme = themeColors != null ? themeColors.get(position) : null;
            Intrinsics.checkExpressionValueIsNotNull(theme, "themeColors?.get(position)");
            final ColorBarBaseBinding b = themeHolder.binding;
            b.setTheme(theme);
            ResultListener listener = ThemeAdapter.this.listener;
            if (listener == null) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                throw null;
            } else {
                // A new listener is set on every bind, so a recycled row reports the ThemeColor it
                // shows now, not the one it was first bound to.
                b.colorLayout.setOnClickListener(new ThemeClickListener(listener, theme));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (themeColors != null) {
            return themeColors.size();
        } else {
            throw new NullPointerException();
        }
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding can reach the row's views and variables without looking them up again.
         */
        public final ColorBarBaseBinding binding;
        public ThemeViewHolder(ColorBarBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
