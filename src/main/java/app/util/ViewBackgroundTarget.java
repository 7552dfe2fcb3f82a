package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import p.o.c.h;

/**
 * Applies a loaded Drawable as the view's background rather than its image content.
 */
public final class ViewBackgroundTarget extends c.c.a.p.h.c_2 {
    public final View view;

    @Override
    public void c(Object obj, c.c.a.p.i.d transition) {
        if (obj != null) {
            // The resource is cast to Drawable; any other type throws ClassCastException.
            view.setBackground((Drawable) obj);
        } else {
            h.e("resource");
            throw null;
        }
    }

    @Override
    public void g(Drawable drawable) {
    }

    public ViewBackgroundTarget(View view) {
        super();
        this.view = view;
    }
}
