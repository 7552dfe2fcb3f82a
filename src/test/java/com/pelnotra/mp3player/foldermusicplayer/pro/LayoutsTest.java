/*
 * Checks, under Robolectric on a fixed 360x640 dp xhdpi screen, that the generated data-binding
 * code fits the app's layouts and that resource ids written as literal numbers resolve to the
 * resources named beside them. The first test walks every key of the mapper's layout lookup table.
 * For each layout it inflates once through DataBindingUtil and once plainly, compares binding
 * classes and requires every public final view field to be set. It then starts the main activity
 * and checks that its content root carries the activity's binding. The second test resolves a
 * table of literal ids by name and type, and loads each drawable.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** Layouts and their bindings (issue 4) and the resource ids the code writes as numbers (issue 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutsTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, including one that fails, so each test ends with
        // TestHost.finish.
        TestHost.finish();
    }

    // Each layout of the mapper inflates through DataBindingUtil into the class the mapper makes, with every view set;
    // the main screen's content is bound the same way.
    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        // Inflation resolves theme attributes from this context, so every layout is inflated under
        // the app's own AppTheme.
        Context context = new ContextThemeWrapper(TestHost.app(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        SparseIntArray layouts = DataBinderMapperImpl.LAYOUT_ID_LOOKUP;
        // Pins the number of layouts with bindings at 48, so a layout added to or dropped from the
        // mapper fails here instead of being looped over unnoticed.
        assertEquals(48, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            // The entry name labels every failure message, so a failing assertion names the layout
            // it came from.
            String name = context.getResources().getResourceEntryName(layout);
            // The FrameLayout parent only supplies layout params; attachToRoot false keeps the
            // inflated view out of it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            // A separate plain inflation gives the mapper its own freshly inflated view, so
            // getDataBinder builds a binding whose class can be compared with the one
            // DataBindingUtil produced.
            View fresh = inflater.inflate(layout, new FrameLayout(context), false);
            assertSame(name, mapper.getDataBinder(null, fresh, layout).getClass(), binding.getClass());
            for (Field field : binding.getClass().getFields()) {
                // Only public final instance fields holding a View or a nested binding are
                // checked, since these are the fields a binding fills from the layout's views;
                // static and other fields are skipped.
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // The activity half of the test needs the host prepared before MainActivity is built.
        TestHost.prepare();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of android.R.id.content is the root view the activity set as its
        // content.
        View content = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding returns the binding tagged on that root, which must be the very instance the
        // activity holds, not a second binding of the same layout.
        assertSame(main.getMBinding(), DataBindingUtil.getBinding(content));
    }

    // The numbers in the code name the resources public.xml pins for them.
    @Test
    public void pinnedNumericIdsNameTheirResources() {
        Resources res = TestHost.app().getResources();
        // Each entry holds a literal id, the resource type it must have and the entry name it must
        // resolve to.
        Object[][] pinned = {{2131296655, "id", "pager"}, {0x7f0800e7, "drawable", "ic_resize_zoom"},
                {0x7f0800e9, "drawable", "ic_resize_fixed_height"}, {0x7f0800ea, "drawable", "ic_resize_fixed_width"},
                {0x7f0800ee, "drawable", "ic_resize_fit"}, {0x7f0800f8, "drawable", "ic_resize_fill"},
                {0x7f0800fc, "drawable", "ic_playlist_remove"}, {0x7f0800ff, "drawable", "ic_favorite"},
                {0x7f080101, "drawable", "ic_unfavorite"}, {0x7f080102, "drawable", "icon_grid_view_menu"},
                {0x7f080106, "drawable", "icon_list_view_menu"}, {0x7f08010d, "drawable", "ic_pause"},
                {0x7f08010e, "drawable", "ic_play"}, {0x7f08010f, "drawable", "ic_playlist_add"},
                {0x7f080114, "drawable", "ic_ringtone"}};
        for (Object[] pin : pinned) {
            int id = (Integer) pin[0];
            // Both the entry name and the type are compared, so an id that now points at a renamed
            // resource, or at one of the same name but another type, fails.
            assertEquals(pin[2], res.getResourceEntryName(id));
            assertEquals(pin[1], res.getResourceTypeName(id));
            if (pin[1].equals("drawable")) {
                // Loading each drawable checks that the id yields a usable drawable and not only a
                // name.
                assertNotNull(pin[2].toString(), res.getDrawable(id, null));
            }
        }
    }
}
