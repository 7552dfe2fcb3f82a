package app.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResultListener;
import app.player.binding.GridAdapterListRowBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import p.o.c.h;

/**
 * A grid of theme colour swatches; clicking a swatch reports its ThemeColor to the listener.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<ThemeColor> themeColors;
    public final ResultListener listener;
    public ThemeAdapter(Context context, ArrayList<ThemeColor> themeColors, ResultListener listener) {
        super();
        // Context and listener are required. themeColors is not checked here, but getItemCount
        // throws while it is null.
        if (context == null) {
            h.e("mContext");
            throw null;
        } else if (listener == null) {
            h.e("onItemClickListener");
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
            h.e("parent");
            throw null;
        } else {
            GridAdapterListRowBinding binding = (GridAdapterListRowBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.grid_adapter_list_row, null, false, null);
            h.b(binding, "GridAdapterListRowBindin\u2026tInflater.from(mContext))");
            return new ThemeViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            h.e("holder");
            throw null;
        } else if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
            // position must be a valid index into themeColors.
            ThemeColor theme = themeColors != null ? themeColors.get(position) : null;
            h.b(theme, "themeColors?.get(position)");
            final GridAdapterListRowBinding b = themeHolder.binding;
            b.setTheme(theme);
            ResultListener listener = ThemeAdapter.this.listener;
            if (listener == null) {
                h.e("listener");
                throw null;
            } else {
                // A new click listener is set on every bind, so a recycled row always reports the
                // colour it currently shows.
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

    /**
     * Keeps the row binding so binds can set data directly; the item view is the binding's root.
     */
    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {

        public final GridAdapterListRowBinding binding;
        public ThemeViewHolder(GridAdapterListRowBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }

    }
}
