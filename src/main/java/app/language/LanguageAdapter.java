/*
 * Shows a list of Language entries in a RecyclerView and reports a tapped entry to a
 * ResultListener. onCreateViewHolder inflates a data-bound row using the stored context.
 * onBindViewHolder gives that row's binding its Language as the model and attaches a
 * LanguageClickListener, carrying the same entry, to the row layout. The list may be null, in
 * which case the adapter shows no rows, but the context and listener must be non-null at
 * construction.
 */
package app.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResultListener;
import app.player.binding.ItemRowBaseBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * May be null; the count then falls to zero, so RecyclerView never asks for a row to be bound.
     */
    public final ArrayList<Language> languageList;

    public final ResultListener itemClickListener;

    @Override
    public int getItemCount() {
        ArrayList<Language> arrayList = languageList;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            if (holder instanceof LanguageAdapter.LanguageViewHolder) {
                LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
                // A null list or a null element fails the not-null check on the next line with an
                // exception.
                Language language = languageList != null ? languageList.get(position) : null;
                Intrinsics.checkExpressionValueIsNotNull(language, "languageList?.get(position)");
                ResultListener itemClickListener = this.itemClickListener;
                if (itemClickListener == null) {
                    Intrinsics.checkNotNullParameter(itemClickListener, "onItemClickListener");
                    throw null;
                }
                ItemRowBaseBinding itemRowBaseBinding = viewHolder.binding;

                if (itemRowBaseBinding != null) {
                    itemRowBaseBinding.setModel(language);
                }

                ItemRowBaseBinding mBinding = viewHolder.binding;
                if (mBinding != null) {
                    LinearLayout rowLayout = mBinding.rowLayout;
                    if (rowLayout != null) {
                        // A new listener is set on every bind, so a recycled row reports the entry
                        // bound most recently, not the one it first showed.
                        rowLayout.setOnClickListener(new LanguageClickListener(itemClickListener, language));
                    }
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {

            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflates with the adapter's context rather than the parent's, and attachToRoot is
            // false because RecyclerView attaches the row itself.
            ItemRowBaseBinding binding = (ItemRowBaseBinding) DataBindingUtil.inflate(inflater, R.layout.language_adapter_list_row, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "LanguageAdapterListRowBi\u2026m(mContext),parent,false)");
            return new LanguageAdapter.LanguageViewHolder(binding);
        }
    }

    public LanguageAdapter(Context context, ArrayList<Language> languageList, ResultListener itemClickListener) {

        super();
        // Context and listener are checked before any field is set; a null in either ends
        // construction with an exception, whereas a null list is kept.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        } else if (itemClickListener == null) {
            Intrinsics.checkNotNullParameter(itemClickListener, "onItemClickListener");
            throw null;
        } else {
            this.context = context;
            this.languageList = languageList;
            this.itemClickListener = itemClickListener;
        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {


        public LanguageViewHolder(ItemRowBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemRowBaseBinding binding;
    }
}
