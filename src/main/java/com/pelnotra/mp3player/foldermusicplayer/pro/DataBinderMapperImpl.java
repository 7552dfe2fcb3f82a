/*
 * Turns a layout resource id and its inflated root view into the matching data binding object.
 * LAYOUT_ID_LOOKUP first converts the resource id to a small index, and a switch on that index
 * picks the binding class. The switch then checks that the root view's tag is exactly the string
 * expected for that layout. The single-View getDataBinder does the work: an unknown layout id
 * gives null, a known id with an untagged root throws RuntimeException, and a known id with any
 * other tag throws IllegalArgumentException. The static table is filled once when the class loads,
 * so it is complete before either overload reads it. collectDependencies supplies the data binding
 * framework with one further mapper from the androidx base adapters library.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binding.AbPagerBinding;
import app.player.binding.AltLanguageListBinding;
import app.player.binding.AppScreenBinding;
import app.player.binding.AudioCutterBinding;
import app.player.binding.AudioEffectsBinding;
import app.player.binding.AudioPlayerBinding;
import app.player.binding.ColorBarBinding;
import app.player.binding.ContextPopupBinding;
import app.player.binding.ControlPagerBinding;
import app.player.binding.CountdownDialogBinding;
import app.player.binding.DrawerHeaderBinding;
import app.player.binding.FolderCardBindingImpl;
import app.player.binding.FolderItemBindingImpl;
import app.player.binding.GoBackBarBinding;
import app.player.binding.GoBackScreenBinding;
import app.player.binding.GoBackScreenBinding2;
import app.player.binding.ImageBinding;
import app.player.binding.LanguageItemBinding;
import app.player.binding.LanguageListBinding;
import app.player.binding.ListItemBinding;
import app.player.binding.ListScreenBindingImpl;
import app.player.binding.LoadingBinding;
import app.player.binding.MainActivityBinding;
import app.player.binding.MainScreenBinding;
import app.player.binding.MainScreenBinding2;
import app.player.binding.MiniPlayerBinding;
import app.player.binding.PlaybackControlsBinding;
import app.player.binding.PlayInBackgroundLayoutBinding;
import app.player.binding.PlaylistDialogBinding;
import app.player.binding.RecycleLayoutBinding;
import app.player.binding.RecycleScreenBinding;
import app.player.binding.RecycleViewContainerBinding;
import app.player.binding.RecyclerContainerBinding;
import app.player.binding.RecyclerPanelBinding;
import app.player.binding.SettingsListBinding;
import app.player.binding.ShuffleSortBinding;
import app.player.binding.SlideItemBinding;
import app.player.binding.SongInfoBinding;
import app.player.binding.SongItemBinding2;
import app.player.binding.SongItemBinding3;
import app.player.binding.SongItemBindingImpl;
import app.player.binding.SortDialogBinding;
import app.player.binding.ThumbItemBinding;
import app.player.binding.ToolbarContentBindingImpl;
import app.player.binding.VideoFolderGridBinding;
import app.player.binding.VideoFolderListBinding;
import app.player.binding.VideoPlayerBinding;
import app.player.binding.VideoPlayerBinding2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding framework calls these overrides of DataBinderMapper; nothing here keeps
 * per-call state, and the only shared data is the static lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to a dense index from 1 to 48, and the switch in getDataBinder() is keyed on that
     * index. A layout added here needs a matching case there, or it falls through to null without
     * an error. The capacity of 48 equals the number of entries.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(48);

    static {
        // The numbers only have to be unique and match the case labels in getDataBinder, not
        // follow any order of the layouts. For example, activity_main is stored as 5, so case 5
        // must be the one that checks the activity_main tag and builds its binding.
        LAYOUT_ID_LOOKUP.put(R.layout.activity_background, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_contact_for_set_ringtone, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player_view, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 5);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_mp3_cutter, 6);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_mp3_cutter_songs, 7);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_player, 8);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, 9);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_select_theme, 10);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, 11);
        LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, 12);
        LAYOUT_ID_LOOKUP.put(R.layout.add_to_playlist_layout, 13);
        LAYOUT_ID_LOOKUP.put(R.layout.album_fragment, 14);
        LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, 15);
        LAYOUT_ID_LOOKUP.put(R.layout.background_fragment, 16);
        LAYOUT_ID_LOOKUP.put(R.layout.background_image_layout, 17);
        LAYOUT_ID_LOOKUP.put(R.layout.background_pager_item_layout, 18);
        LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_view, 19);
        LAYOUT_ID_LOOKUP.put(R.layout.content_main, 20);
        LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_timer, 21);
        LAYOUT_ID_LOOKUP.put(R.layout.custom_exoplayer_player_view, 22);
        LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_anim_view, 23);
        // drawer_item_layout maps to index 24. Index 32, nav_header_main, is a separate entry, so
        // the drawer's item rows and its header use different bindings.
        LAYOUT_ID_LOOKUP.put(R.layout.drawer_item_layout, 24);
        LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, 25);
        LAYOUT_ID_LOOKUP.put(R.layout.folder_fragment, 26);
        LAYOUT_ID_LOOKUP.put(R.layout.folder_item_grid_row, 27);
        LAYOUT_ID_LOOKUP.put(R.layout.folder_item_list_row, 28);
        LAYOUT_ID_LOOKUP.put(R.layout.go_back_layout, 29);
        LAYOUT_ID_LOOKUP.put(R.layout.grid_adapter_list_row, 30);
        LAYOUT_ID_LOOKUP.put(R.layout.language_adapter_list_row, 31);
        LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, 32);
        LAYOUT_ID_LOOKUP.put(R.layout.play_row, 33);
        LAYOUT_ID_LOOKUP.put(R.layout.playlist_adapter_list_row, 34);
        LAYOUT_ID_LOOKUP.put(R.layout.playlist_fragment, 35);
        LAYOUT_ID_LOOKUP.put(R.layout.recent_added_fragment, 36);
        LAYOUT_ID_LOOKUP.put(R.layout.recent_played_fragment, 37);
        LAYOUT_ID_LOOKUP.put(R.layout.setting_menu, 38);
        LAYOUT_ID_LOOKUP.put(R.layout.song_item_grid_row, 39);
        LAYOUT_ID_LOOKUP.put(R.layout.song_item_list_row, 40);
        LAYOUT_ID_LOOKUP.put(R.layout.songlist_sorting_layout, 41);
        LAYOUT_ID_LOOKUP.put(R.layout.songs_fragment, 42);
        LAYOUT_ID_LOOKUP.put(R.layout.sort_setting_menu_popup_layout, 43);
        LAYOUT_ID_LOOKUP.put(R.layout.video_folder_item_grid_row, 44);
        LAYOUT_ID_LOOKUP.put(R.layout.video_folder_item_list_row, 45);
        LAYOUT_ID_LOOKUP.put(R.layout.video_item_grid_row, 46);
        LAYOUT_ID_LOOKUP.put(R.layout.video_item_list_row, 47);
        // This is the highest index and is equal to the initial capacity. A 49th layout would
        // still fit, because SparseIntArray grows on its own, but case 49 would be needed in the
        // switch.
        LAYOUT_ID_LOOKUP.put(R.layout.video_player_setting_menu_layout, 48);
    }

    /**
     * Returns a new one-element list on each call, so callers may change the list without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance of the androidx base adapters mapper is created on every call rather than
        // cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Callers must pass the root view of a layout inflated for layoutId. The method reads only
     * that view's tag and never walks the child views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and every stored index is at
        // least 1. So 0 clearly means the layout is not handled here. For example, a layout id not
        // listed above gives 0, skips the block and reaches the final return null.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. A view from some
            // other layout with no tag therefore returns null instead of throwing.
            final Object tag = view.getTag();
            // The null check runs before the switch, so every case below sees a non-null tag. A
            // missing tag throws RuntimeException, while a wrong but present tag throws
            // IllegalArgumentException, and callers can tell the two apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default. Every case either returns or throws, and the table only
            // ever yields 1 to 48, so a handled layout never falls through to the final null.
            switch(localizedLayoutId) {
                case 1: {
                    // The string literal is the receiver of equals, so the match is exact and
                    // case-sensitive. A root tagged layout/activity_main_0 fails here even though
                    // it is valid for index 5, because the tag must belong to the same layout that
                    // was looked up.
                    if("layout/activity_background_0".equals(tag)) {
                        return new AbPagerBinding(bindingComponent, view);
                    }
                    // The received tag is passed into the message so the error shows what was
                    // actually found. The message names the layout resource, not the binding
                    // class.
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_background is invalid. Received: ", tag));
                }
                case 2: {
                    // Here, as in many cases below, the binding class name does not follow the
                    // layout name. The pairing exists only in this case, so renaming the layout
                    // means changing the lookup key, the literal tag and the message together.
                    if("layout/activity_choose_contact_for_set_ringtone_0".equals(tag)) {
                        return new ListScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_choose_contact_for_set_ringtone is invalid. Received: ", tag));
                }
                case 3: {
                    if("layout/activity_equalizer_0".equals(tag)) {
                        return new AudioEffectsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_equalizer is invalid. Received: ", tag));
                }
                case 4: {
                    // activity_exo_player_view builds VideoPlayerBinding, while
                    // activity_video_player in case 11 builds VideoPlayerBinding2. Each
                    // constructor is tied to exactly one tag, so the two must not be swapped.
                    if("layout/activity_exo_player_view_0".equals(tag)) {
                        return new VideoPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_exo_player_view is invalid. Received: ", tag));
                }
                case 5: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
                }
                case 6: {
                    // The two mp3 cutter layouts get different classes. activity_mp3_cutter builds
                    // AudioCutterBinding, and activity_mp3_cutter_songs in case 7 builds
                    // MainScreenBinding.
                    if("layout/activity_mp3_cutter_0".equals(tag)) {
                        return new AudioCutterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_mp3_cutter is invalid. Received: ", tag));
                }
                case 7: {
                    if("layout/activity_mp3_cutter_songs_0".equals(tag)) {
                        // MainScreenBinding belongs to activity_mp3_cutter_songs, while
                        // MainScreenBinding2 belongs to activity_videos in case 12. The numeric
                        // suffix alone does not tell which layout a class serves.
                        return new MainScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_mp3_cutter_songs is invalid. Received: ", tag));
                }
                case 8: {
                    if("layout/activity_player_0".equals(tag)) {
                        return new AudioPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_player is invalid. Received: ", tag));
                }
                case 9: {
                    if("layout/activity_select_language_0".equals(tag)) {
                        return new LanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_select_language is invalid. Received: ", tag));
                }
                case 10: {
                    if("layout/activity_select_theme_0".equals(tag)) {
                        // activity_select_theme builds AltLanguageListBinding, a different class
                        // from the LanguageListBinding used by activity_select_language in case 9.
                        return new AltLanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_select_theme is invalid. Received: ", tag));
                }
                case 11: {
                    if("layout/activity_video_player_0".equals(tag)) {
                        return new VideoPlayerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_video_player is invalid. Received: ", tag));
                }
                case 12: {
                    if("layout/activity_videos_0".equals(tag)) {
                        return new MainScreenBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_videos is invalid. Received: ", tag));
                }
                case 13: {
                    if("layout/add_to_playlist_layout_0".equals(tag)) {
                        return new PlaylistDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for add_to_playlist_layout is invalid. Received: ", tag));
                }
                case 14: {
                    if("layout/album_fragment_0".equals(tag)) {
                        // album_fragment builds GoBackScreenBinding, and folder_fragment in case
                        // 26 builds GoBackScreenBinding2. Each one is reached only through its own
                        // tag.
                        return new GoBackScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for album_fragment is invalid. Received: ", tag));
                }
                case 15: {
                    if("layout/app_bar_main_0".equals(tag)) {
                        // app_bar_main and several other layouts here use a class ending in Impl.
                        // The constructor is called with the same two arguments as every other
                        // case.
                        return new ToolbarContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for app_bar_main is invalid. Received: ", tag));
                }
                case 16: {
                    if("layout/background_fragment_0".equals(tag)) {
                        return new AppScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for background_fragment is invalid. Received: ", tag));
                }
                case 17: {
                    if("layout/background_image_layout_0".equals(tag)) {
                        return new ImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for background_image_layout is invalid. Received: ", tag));
                }
                case 18: {
                    if("layout/background_pager_item_layout_0".equals(tag)) {
                        return new SlideItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for background_pager_item_layout is invalid. Received: ", tag));
                }
                case 19: {
                    if("layout/common_recycle_view_0".equals(tag)) {
                        // common_recycle_view, favorite_fragment, recent_added_fragment,
                        // recent_played_fragment and songs_fragment each have their own index and
                        // binding class. So cases 19, 25, 36, 37 and 42 are not interchangeable
                        // even though the class names are alike.
                        return new RecyclerContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for common_recycle_view is invalid. Received: ", tag));
                }
                case 20: {
                    if("layout/content_main_0".equals(tag)) {
                        return new ControlPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for content_main is invalid. Received: ", tag));
                }
                case 21: {
                    if("layout/custom_dialog_timer_0".equals(tag)) {
                        return new CountdownDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for custom_dialog_timer is invalid. Received: ", tag));
                }
                case 22: {
                    if("layout/custom_exoplayer_player_view_0".equals(tag)) {
                        // custom_exoplayer_player_view builds PlaybackControlsBinding. It is kept
                        // separate from the full-screen player layouts in cases 4 and 11.
                        return new PlaybackControlsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for custom_exoplayer_player_view is invalid. Received: ", tag));
                }
                case 23: {
                    if("layout/custom_loading_anim_view_0".equals(tag)) {
                        return new LoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for custom_loading_anim_view is invalid. Received: ", tag));
                }
                case 24: {
                    if("layout/drawer_item_layout_0".equals(tag)) {
                        return new ThumbItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for drawer_item_layout is invalid. Received: ", tag));
                }
                case 25: {
                    if("layout/favorite_fragment_0".equals(tag)) {
                        return new RecycleScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for favorite_fragment is invalid. Received: ", tag));
                }
                case 26: {
                    if("layout/folder_fragment_0".equals(tag)) {
                        return new GoBackScreenBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for folder_fragment is invalid. Received: ", tag));
                }
                case 27: {
                    if("layout/folder_item_grid_row_0".equals(tag)) {
                        // The grid and list rows for folders are separate layouts with separate
                        // indices, 27 and 28. A grid row tagged layout/folder_item_list_row_0
                        // would throw here rather than bind as a list row.
                        return new FolderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for folder_item_grid_row is invalid. Received: ", tag));
                }
                case 28: {
                    if("layout/folder_item_list_row_0".equals(tag)) {
                        return new FolderCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for folder_item_list_row is invalid. Received: ", tag));
                }
                case 29: {
                    if("layout/go_back_layout_0".equals(tag)) {
                        return new GoBackBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for go_back_layout is invalid. Received: ", tag));
                }
                case 30: {
                    if("layout/grid_adapter_list_row_0".equals(tag)) {
                        return new ColorBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for grid_adapter_list_row is invalid. Received: ", tag));
                }
                case 31: {
                    if("layout/language_adapter_list_row_0".equals(tag)) {
                        return new LanguageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for language_adapter_list_row is invalid. Received: ", tag));
                }
                case 32: {
                    if("layout/nav_header_main_0".equals(tag)) {
                        return new DrawerHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for nav_header_main is invalid. Received: ", tag));
                }
                case 33: {
                    if("layout/play_row_0".equals(tag)) {
                        // play_row builds MiniPlayerBinding. Like every case, a missing tag is
                        // already rejected above, so this comparison only ever sees a non-null
                        // tag.
                        return new MiniPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for play_row is invalid. Received: ", tag));
                }
                case 34: {
                    if("layout/playlist_adapter_list_row_0".equals(tag)) {
                        return new SongInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for playlist_adapter_list_row is invalid. Received: ", tag));
                }
                case 35: {
                    if("layout/playlist_fragment_0".equals(tag)) {
                        // playlist_fragment builds SettingsListBinding, while
                        // playlist_adapter_list_row in case 34 builds SongInfoBinding. The screen
                        // and its rows never share a binding class.
                        return new SettingsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for playlist_fragment is invalid. Received: ", tag));
                }
                case 36: {
                    if("layout/recent_added_fragment_0".equals(tag)) {
                        return new RecyclerPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for recent_added_fragment is invalid. Received: ", tag));
                }
                case 37: {
                    if("layout/recent_played_fragment_0".equals(tag)) {
                        return new RecycleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for recent_played_fragment is invalid. Received: ", tag));
                }
                case 38: {
                    if("layout/setting_menu_0".equals(tag)) {
                        // setting_menu builds ContextPopupBinding, and
                        // sort_setting_menu_popup_layout in case 43 builds ShuffleSortBinding. The
                        // two popups are told apart only by their tags.
                        return new ContextPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for setting_menu is invalid. Received: ", tag));
                }
                case 39: {
                    if("layout/song_item_grid_row_0".equals(tag)) {
                        // Three row layouts share one class-name family. song_item_grid_row builds
                        // SongItemBinding3, song_item_list_row in case 40 builds
                        // SongItemBindingImpl, and video_item_grid_row in case 46 builds
                        // SongItemBinding2.
                        return new SongItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for song_item_grid_row is invalid. Received: ", tag));
                }
                case 40: {
                    if("layout/song_item_list_row_0".equals(tag)) {
                        return new SongItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for song_item_list_row is invalid. Received: ", tag));
                }
                case 41: {
                    if("layout/songlist_sorting_layout_0".equals(tag)) {
                        return new SortDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for songlist_sorting_layout is invalid. Received: ", tag));
                }
                case 42: {
                    if("layout/songs_fragment_0".equals(tag)) {
                        return new RecycleViewContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for songs_fragment is invalid. Received: ", tag));
                }
                case 43: {
                    if("layout/sort_setting_menu_popup_layout_0".equals(tag)) {
                        return new ShuffleSortBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for sort_setting_menu_popup_layout is invalid. Received: ", tag));
                }
                case 44: {
                    if("layout/video_folder_item_grid_row_0".equals(tag)) {
                        // The video folder grid and list rows, indices 44 and 45, use
                        // VideoFolderGridBinding and VideoFolderListBinding. They mirror the audio
                        // folder rows in cases 27 and 28 but with distinct classes.
                        return new VideoFolderGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_folder_item_grid_row is invalid. Received: ", tag));
                }
                case 45: {
                    if("layout/video_folder_item_list_row_0".equals(tag)) {
                        return new VideoFolderListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_folder_item_list_row is invalid. Received: ", tag));
                }
                case 46: {
                    if("layout/video_item_grid_row_0".equals(tag)) {
                        return new SongItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_item_grid_row is invalid. Received: ", tag));
                }
                case 47: {
                    if("layout/video_item_list_row_0".equals(tag)) {
                        // video_item_list_row builds ListItemBinding, which is not part of the
                        // SongItem family used for the video grid row in case 46.
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_item_list_row is invalid. Received: ", tag));
                }
                case 48: {
                    if("layout/video_player_setting_menu_layout_0".equals(tag)) {
                        // This is the last index in the table. video_player_setting_menu_layout
                        // builds PlayInBackgroundLayoutBinding, and its tag is checked the same
                        // way as in every other case.
                        return new PlayInBackgroundLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for video_player_setting_menu_layout is invalid. Received: ", tag));
                }
            }
        }
        // Only reached when the lookup gave 0, that is, when layoutId is not one of the 48 layouts
        // registered in the static block.
        return null;
    }

    /**
     * This is the overload for several root views. It does the same lookup and tag-presence check
     * as the single-View version but builds no binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before the lookup. This ensures views[0] below always
        // exists and keeps an empty call from throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as the single-View overload, with the same meaning for a
        // result of 0.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        // Same rule as in getDataBinder(View): 0 from the lookup means the layout is not handled here, and the tag
        // check is skipped.
        if(localizedLayoutId > 0) {
            // Only the first view in the array is read. The tags of any further views are never
            // examined, so a missing tag on them goes unnoticed.
            final Object tag = views[0].getTag();
            // As in the single-View overload, a handled layout whose first view has no tag throws
            // RuntimeException before the method can return.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
