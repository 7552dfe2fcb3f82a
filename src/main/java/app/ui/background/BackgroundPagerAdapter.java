/*
 * Pages through background choices, each page drawing one image into a data-bound layout and
 * wiring two tap targets to a ViewClickListener. The constructor fills the list of drawable ids
 * from GradientBackgrounds, and that list sets the page count. On page 0, a bind shows the image
 * path saved under "background_image" in the app-name preferences if AppUtils.isValidString
 * accepts it; in every other case it loads the drawable id for the position. Page 0 also shows the
 * firstImage circle, which stays gone on other pages. Each bind installs SlideClickListeners
 * carrying an action code, the position and the holder.
 */
package app.ui.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ViewClickListener;
import app.player.binding.PlayerControlsBaseBinding;
import app.util.AppUtils;
import app.util.GradientBackgrounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SlideClickListener;

public final class BackgroundPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate pages and checked for null on each bind; it is not final, so it can be
     * replaced after construction.
     */
    public Context context;

    public final ViewClickListener itemClickListener;

    public final ImageView pagerImage;
    /**
     * Drawable resource ids, one per page; index 0 is also the slot the saved custom image takes
     * over.
     */
    public ArrayList<Integer> images;

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlsBaseBinding binding;

        public BackgroundViewHolder(PlayerControlsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public int getItemCount() {
        ArrayList<Integer> arrayList = images;
        return arrayList != null ? arrayList.size() : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            if (holder instanceof BackgroundViewHolder) {
                BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;

                ArrayList<Integer> arrayList = images;

                Integer image = arrayList != null ? arrayList.get(position) : null;
                Intrinsics.checkExpressionValueIsNotNull(image, "images?.get(position)");

                // Unboxes the id for this page, so page n shows images.get(n); a null list or
                // element has already been rejected by the check above.
                int imageId = image;

                Context context = this.context;
                ViewClickListener itemClickListener = this.itemClickListener;
                // Context and listener are checked on every bind, after the image id is read, so a
                // missing one fails the bind before any view changes.
                if (context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                } else if (itemClickListener == null) {
                    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
                    throw null;
                } else {
                    PlayerControlsBaseBinding binding = viewHolder.binding;
                    ImageView secondImage;

                    if (binding != null) {

                        // A null binding leaves secondImage null, which skips the image load
                        // entirely but not the steps that follow.
                        secondImage = binding.secondImage;
                    } else {
                        secondImage = null;
                    }

                    Integer url = imageId;


                    if (secondImage != null && url != null) {
                        Context imageContext = secondImage.getContext();
                        String imagePath;
                        if (imageContext != null) {
                            // Reads the preferences file named by the app_name string, opened with
                            // mode 0 (private), on each bind.
                            SharedPreferences preferences = imageContext.getSharedPreferences(imageContext.getString(R.string.app_name), 0);
                            Intrinsics.checkExpressionValueIsNotNull(preferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                            imagePath = preferences.getString("background_image", null);
                        } else {
                            imagePath = null;
                        }
                        // The first page shows the saved custom background, if there is one
                        if (AppUtils.INSTANCE.isValidString(imagePath) && position == 0) {


                            // The custom path is used only on page 0. A fresh
                            // System.currentTimeMillis string is passed on each bind, so it never
                            // repeats the previous bind's value. R.drawable.bg is given to both placeholder
                            // and error.
                            Glide.with(secondImage.getContext())
                                    .load(imagePath)
                                    .centerCrop()
                                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                    .placeholder(R.drawable.bg)
                                    .error(R.drawable.bg)
                                    .into(secondImage);

                        } else {


                            // Reached for pages after the first, and for page 0 when no usable
                            // saved path exists, so page 0 then falls back to its own drawable id.
                            Glide.with(secondImage.getContext())
                                    .asDrawable()
                                    .load(url)
                                    .centerCrop()
                                    .into(secondImage);

                        }
                    }

                    PlayerControlsBaseBinding playerControlsBaseBinding = viewHolder.binding;
                    View view;

                    if (playerControlsBaseBinding != null) {

                        view = playerControlsBaseBinding.firstImage;
                    } else {
                        view = null;
                    }


                    if (view != null) {
                        // The circle background is set on every page, even those where the view is
                        // then hidden below.
                        view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.circle_vector_icon));
                    }

                    PlayerControlsBaseBinding visibilityBinding = viewHolder.binding;

                    // Visibility values 0 and 8 are View.VISIBLE and View.GONE. A recycled holder
                    // moving from page 0 to page 2 is hidden again here; otherwise the visible
                    // state would carry over.
                    if (position == 0) {
                        if (visibilityBinding != null) {
                            ImageView firstImage = visibilityBinding.firstImage;
                            if (firstImage != null) {
                                firstImage.setVisibility(0);
                            }
                        }
                    } else if (visibilityBinding != null) {
                        ImageView firstImage = visibilityBinding.firstImage;
                        if (firstImage != null) {
                            firstImage.setVisibility(8);
                        }
                    }

                    View clickView;

                    playerControlsBaseBinding = viewHolder.binding;
                    if (playerControlsBaseBinding != null) {

                        clickView = playerControlsBaseBinding.controlsLayout;
                    } else {
                        clickView = null;
                    }
                    // Action code 0 marks a tap on the whole controls layout; the listener also
                    // gets the bind-time position and the holder.
                    clickView.setOnClickListener(new SlideClickListener(0, position, viewHolder, itemClickListener));

                    playerControlsBaseBinding = viewHolder.binding;
                    if (playerControlsBaseBinding != null) {

                        clickView = playerControlsBaseBinding.firstImage;

                    } else {

                        clickView = null;
                    }

                    // Action code 1 marks a tap on the circle image, which is visible, and so
                    // tappable, only on page 0.
                    clickView.setOnClickListener(new SlideClickListener(1, position, viewHolder, itemClickListener));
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
            // attachToRoot is false because RecyclerView attaches the page root itself; the
            // adapter's stored context supplies the inflater.
            PlayerControlsBaseBinding binding = (PlayerControlsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.background_pager_item_layout, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "BackgroundPagerItemLayou\u2026m(mContext),parent,false)");
            return new BackgroundViewHolder(binding);
        }
    }


    public BackgroundPagerAdapter(Context context, ImageView pagerImage, ViewClickListener itemClickListener) {
        this.context = context;
        this.pagerImage = pagerImage;
        this.itemClickListener = itemClickListener;
        // Loads the page ids once; the count and every bind then read this list.
        this.images = GradientBackgrounds.instance.getBackgroundIds(context);
    }

}
