package app.ui.drawer;

import android.content.Context;

import app.util.AppUtils;
import n.m.c.r;
import n.m.c.w;

/**
 * Tab pager whose page count and titles both come from the same getTitles array.
 */
public final class DrawerPagerAdapter extends w {


    @Override
    public CharSequence d(int position) {
        // position must be within titles, or an ArrayIndexOutOfBoundsException is thrown.
        return titles[position];
    }

    @Override
    public int c() {
        return titles.length;
    }

    public final String[] titles;

    public final Context context;


    public DrawerPagerAdapter(Context context, r fm) {
        super(fm);
        this.context = context;
        titles = AppUtils.INSTANCE.getTitles(context);
    }
}
