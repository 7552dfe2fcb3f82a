/*
 * Lists contacts in ChooseContactForSetRingtoneActivity. SimpleCursorAdapter builds and binds each
 * row from the cursor columns, and this class then styles the row. The name gets the white_font_16
 * text appearance, and the ring and star images get fixed drawables. The activity is used only as
 * the Context for the text appearance call before API 23.
 */
package app.cutter;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.ChooseContactForSetRingtoneActivity;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneContactAdapter extends SimpleCursorAdapter {
    public final ChooseContactForSetRingtoneActivity activity;

    public RingtoneContactAdapter(ChooseContactForSetRingtoneActivity activity, Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        // The c argument is ignored and null is passed instead, so the list shows no rows until a
        // cursor is given to the adapter later.
        super(context, layout, (Cursor) null, from, to, flags);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null parent throws from Kotlin's parameter check before any row is made.
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        View row = super.getView(position, convertView, parent);

        // Each lookup returns null in a layout without that id, which is why every view is
        // null-checked before use.
        if (row != null) {
            TextView txt = (TextView) row.findViewById(R.id.ccfrlrl_display_name_txt);
            ImageView ringImage = (ImageView) row.findViewById(R.id.ccfrlrl_ring_img);
            ImageView starImage = (ImageView) row.findViewById(R.id.ccfrlrl_starred_img);
            // setTextAppearance(int) exists only from API 23; older versions need the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT >= 23) {
                if (txt != null) {
                    txt.setTextAppearance(R.style.white_font_16);
                }
            } else if (txt != null) {
                txt.setTextAppearance(this.activity, R.style.white_font_16);
            }
            if (ringImage != null) {
                // The same drawable goes on every row, whatever the row's data.
                ringImage.setImageResource(2131230996);
            }
            if (starImage != null) {
                starImage.setImageResource(2131230975);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(row, "row");
        return row;
    }
}
