package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout that is measured with its width spec for both sides, keeping it square.
 * */
public final class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }
    /**
     * The height spec is ignored and the width spec is reused, so the view measures square. For
     * example, exactly 270px wide also gives 270px tall.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec,widthMeasureSpec);
    }
}
