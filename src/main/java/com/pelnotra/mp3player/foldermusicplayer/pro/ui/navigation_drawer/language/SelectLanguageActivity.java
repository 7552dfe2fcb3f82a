/*
 * Shows the languages from LanguageViewModel in a list whose adapter reports a tap back through
 * onResult. onResult compares the tapped language with the stored preference and writes it only
 * when it differs. Either way, the screen then closes through onBackPressed.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.language;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.language.Language;
import app.language.LanguageAdapter;
import app.language.LanguageViewModel;
import app.listener.ResultListener;
import app.listeners.PlayerActivity2;
import app.player.binding.RecyclerLayoutBinding;
import com.google.android.exoplayer2.ExoPlayer;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

/**
 * Lists the languages this device can draw. A tap stores the choice as custom_language, which
 * every screen applies in attachBaseContext, and returns RESULT_OK when it changed.
 */
public final class SelectLanguageActivity extends PlayerActivity2 implements ResultListener {

    @Override public void onResult(Object any) {
        if (any instanceof Language) {
            // Results that are not a Language are ignored and leave the screen open.
            String name = ((Language) any).language;
            SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
            // A null name, or the one already stored, changes nothing and sets no result, so the
            // caller sees no RESULT_OK for re-picking the current language.
            if (name != null && !name.equals(preferences.getString("custom_language", null))) {
                preferences.edit().putString("custom_language", name).apply();
                setResult(Activity.RESULT_OK);
            }
            // Closes after any Language tap, whether or not it changed.
            onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_laguage);
        RecyclerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        enableHomeButton();
        // The layout binding may have no background view; null is passed on then.
        applyBackground(binding.backgroundImage != null ? binding.backgroundImage.imageView : null, null, false, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LanguageViewModel viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        // Each new list replaces the whole adapter, with this activity as the tap listener.
        viewModel.languages.observe(this, languages ->
                binding.recyclerView.setAdapter(new LanguageAdapter(this, languages, this)));
    }

    /**
     * Empty: this screen connects nothing to the player.
     */
    @Override public void bindPlayerUi(ExoPlayer exoPlayer, PlayerMusicService musicService) {
    }
}
