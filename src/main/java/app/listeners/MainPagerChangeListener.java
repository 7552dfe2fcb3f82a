/*
 * Resets the main screen's title and search whenever the view pager settles on a new page; scroll
 * events are ignored. On selection it shows the title at that page's index, collapses the search
 * item and empties the query. It then calls updateFragment(8, null) and clearSearch on
 * MainActivity.
 */
package app.listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

public final class MainPagerChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public MainPagerChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    // Updates the title for the given page and resets the search.
    @Override
    public void onPageSelected(int position) {
        Activity activity = this.activity;
        // The titles array needs an entry for every page index, or this throws
        // ArrayIndexOutOfBoundsException.
        activity.setTitle(AppUtils.getTitles(activity)[position]);
        MenuItem searchMenuItem = this.activity.searchMenuItem;
        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
        SearchView searchView = this.activity.searchView;
        if (searchView != null) {
            // false clears the text without submitting it as a search.
            searchView.setQuery("", false);
        }
        this.activity.updateFragment(8, null);
        this.activity.clearSearch();
    }
}
