/*
 * Shows a four-column grid of theme colours and saves the tapped one to shared preferences under
 * "custom_theme". onCreate sets up the view model, binding and grid. It then observes the view
 * model's theme list and installs a fresh ThemeAdapter on every emission, passing this activity as
 * the result listener. A tap comes back through onResult, which writes the theme name only when it
 * is valid, non-empty and differs from the saved name ignoring case; only then does it set
 * RESULT_OK and leave the screen.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.binding.LanguageRecyclerBinding;
import com.pelnotra.mp3player.foldermusicplayer.pro.helper.CommonHelper;
import app.listener.ResultListener;
import app.listeners.PlayerActivity2;
import app.theme.ThemeAdapter;
import app.theme.ThemeColor;
import app.theme.ThemeViewModel;
import com.google.android.exoplayer2.ExoPlayer;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;

/**
 * A Activity to select different themes.
 * */
public final class SelectThemeActivity extends PlayerActivity2 implements ResultListener {
    public ThemeViewModel viewModel;
    public LanguageRecyclerBinding binding;
    public RecyclerView themeRecyclerView;
    public GridLayoutManager gridLayoutManager;

    /**
     * Returns to the caller only after a save; tapping the theme already saved leaves the screen
     * open and the result unset.
     */
    @Override public void onResult(Object any) {
        boolean result = false;
        if (any instanceof ThemeColor) {
            if (viewModel!=null) {
                ThemeColor themeColor = (ThemeColor) any;
                CommonHelper helper = CommonHelper.INSTANCE;
                // Only a valid, named theme that differs from the saved one is stored
                if (helper.isValidTheme(themeColor) && helper.hasText(themeColor.name)) {
                    SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
                    String savedTheme = preferences.getString("custom_theme", null);
                    // The comparison ignores case: saved "Blue" and tapped "blue" count as equal,
                    // so nothing is written and result stays false.
                    if (!helper.hasText(savedTheme) || !StringsKt.equals(savedTheme, themeColor.name, true)) {
                        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();
                        editor.putString("custom_theme", themeColor.name).apply();
                        result = true;
                    }
                }
            }
            if (result) {
                // The result is set before onBackPressed so it is already in place when back
                // navigation closes the screen.
                setResult(Activity.RESULT_OK);
                onBackPressed();
            }
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_theme_color);
        viewModel=new ViewModelProvider(this).get(ThemeViewModel.class);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_select_theme);
        enableHomeButton();
        // The binding may have no background image; null is then passed instead of its image view.
        applyBackground(binding.backgroundImage!=null?binding.backgroundImage.imageView:null,null,false,null);
        themeRecyclerView=binding.recyclerView;
        gridLayoutManager=new GridLayoutManager(this,4,RecyclerView.VERTICAL,
                false);
        themeRecyclerView.setLayoutManager(gridLayoutManager);
        // If the view model has no theme list, no adapter is ever set and the grid stays empty.
        if (viewModel.themes!=null) {
            viewModel.themes.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    // Each emission replaces the whole adapter rather than updating the previous
                    // one.
                    ArrayList<ThemeColor> themeColors = (ArrayList<ThemeColor>) o;
                    themeRecyclerView.setAdapter(new ThemeAdapter(SelectThemeActivity.this,themeColors,SelectThemeActivity.this));
                }
            });
        }
    }

    /**
     * Left empty, so this screen does nothing with the player or the service it is given.
     */
    @Override public void bindPlayerUi(ExoPlayer exoPlayer, PlayerMusicService musicService) {
    }
}
