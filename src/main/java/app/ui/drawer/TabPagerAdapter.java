/*
 * Supplies the main screen's tab pages. The titles come from AppUtils.getTitles and set the page
 * count, while getItem builds a new fragment for each position it is asked for.
 */
package app.ui.drawer;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.album.fragment.AlbumFragment;
import app.favorite.viewmodel.FavoriteFragment;
import app.folders.ui.FolderFragment;
import app.ui.playlist.PlaylistFragment;
import app.ui.recentadded.RecentAddedFragment;
import app.ui.recentplayed.RecentPlayedFragment;
import app.ui.songs.SongsFragment;
import app.util.AppUtils;

public final class TabPagerAdapter extends FragmentPagerAdapter {


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions index titles directly, so titles must be in the same order as the getItem
        // cases.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    // Pages follow the order in which MainActivity.updateFragment dispatches to the fragments.
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 5 each have their own fragment, and every other position, including 6,
        // gets a PlaylistFragment; FragmentPagerAdapter asks for a page only when it holds none
        // for that position.
        switch (position) {
            case 0:
                return new SongsFragment();
            case 1:
                return new FolderFragment();
            case 2:
                return new AlbumFragment();
            case 3:
                return new RecentAddedFragment();
            case 4:
                return new RecentPlayedFragment();
            case 5:
                return new FavoriteFragment();
            default:
                return new PlaylistFragment();
        }
    }

    public final String[] titles;

    public final Context context;


    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        titles = AppUtils.INSTANCE.getTitles(context);
    }
}
