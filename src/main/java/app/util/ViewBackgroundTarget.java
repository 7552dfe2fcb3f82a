/*
 * Glide target that applies a loaded drawable as a view's background instead of an ImageView
 * source. A null resource throws.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBackgroundTarget extends CustomTarget<Drawable> {
    public final View view;

    @Override
    public void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        if (obj != null) {
            view.setBackground(obj);
        } else {
            Intrinsics.checkNotNullParameter(obj, "resource");
            throw null;
        }
    }

    /**
     * Clearing the load leaves the current background in place rather than resetting it.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public ViewBackgroundTarget(View view) {
        super();
        this.view = view;
    }
}
