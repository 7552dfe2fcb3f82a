package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: plays the part of the Android system around the app (permissions, the bound player service, the clock). */
public final class TestHost {
    public static PlayerMusicService service;
    private static ServiceController<PlayerMusicService> controller;

    private TestHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Storage granted and the player service running, as on a phone where the user allowed storage. */
    public static PlayerMusicService prepare() {
        Application app = app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildService(PlayerMusicService.class).create();
        service = controller.get();
        Intent bind = new Intent(app, PlayerMusicService.class).putExtra("is_binding", true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerMusicService.class), service.onBind(bind));
        return service;
    }

    /** Ends the player service, as Android does when the app goes, so that its player thread posts nothing into the next test. */
    public static void finish() {
        if (controller != null) controller.destroy();
        controller = null;
    }

    /** Hands each intent the app started for the player service to the running service, as Android does. */
    public static void deliverServiceStarts() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (service != null && PlayerMusicService.class.getName().equals(intent.getComponent().getClassName())) {
                service.onStartCommand(intent, 0, 1);
            }
        }
    }

    /** Lets the main looper, the background threads and the service run until the condition holds (or the time is up; a slow machine gets three times as long). */
    public static boolean runUntil(BooleanSupplier condition, int seconds) {
        long deadline = System.currentTimeMillis() + seconds * 3000L;
        while (System.currentTimeMillis() < deadline) {
            deliverServiceStarts();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The shown list of the main screen's current tab (null before the tabs exist). */
    public static RecyclerView tabList(MainActivity main) {
        Fragment fragment = main.getViewPager() == null ? null : main.getCurrentFragment();
        return fragment == null || fragment.getView() == null ? null : shownList(fragment.getView());
    }

    /** The number of rows that list holds, or -1 while there is none. */
    public static int tabRows(MainActivity main) {
        RecyclerView list = tabList(main);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The first shown list under the view. */
    public static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under the view (or itself) that reacts to a click. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, top to bottom. */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the view with the id in the list's row that shows the text. */
    public static void tapRow(RecyclerView list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, new ArrayList<>()).contains(text)) {
                row.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text + " in " + texts(list, new ArrayList<>()));
    }

    /** Lays the list out on a 720 x 4000 px screen, so that it binds its rows. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** Taps the row of the main screen's drawer list at this position (0 is the header). */
    public static void drawerRow(MainActivity main, int position) {
        clickable(layOut(main.findViewById(R.id.menu_items_recyle_view)).findViewHolderForAdapterPosition(position).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's settings file. */
    public static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getString(R.string.app_name), 0);
    }
}
