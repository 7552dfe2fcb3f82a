/*
 * Sets the ringtone chosen in ChooseContactForSetRingtoneActivity on the contact the user taps. On
 * a tap it reads the row's _id and display_name from the activity's cursor adapter. It then writes
 * the activity's ringtoneUri into that contact's custom_ringtone column through the content
 * resolver. Last, it logs and toasts a success text ending in the contact's name and finishes the
 * activity. The adapter must be set before any tap, since a null adapter throws
 * NullPointerException.
 */
package app.cutter;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.ChooseContactForSetRingtoneActivity;

import androidx.cursoradapter.widget.CursorAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRingtoneItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseContactForSetRingtoneActivity activity;

    public ContactRingtoneItemClickListener(ChooseContactForSetRingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChooseContactForSetRingtoneActivity activity = this.activity;
        CursorAdapter adapter = activity.adapter;
        if (adapter != null) {
            // Reads the cursor at the tapped row.
            Cursor cursor = (Cursor) adapter.getItem(position);
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the
            // column, so the adapter's cursor must include both _id and display_name.
            String contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));

            Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
            ContentValues values = new ContentValues();
            // Concatenating with "" turns a null ringtoneUri into the text "null" rather than a
            // null value.
            String ringtone = activity.ringtoneUri + "";
            values.put("custom_ringtone", ringtone);

            // No selection is passed, so the URI alone picks the row. The count of updated rows is
            // not checked.
            activity.getContentResolver().update(contactUri, values, null, null);

            String str = activity.getResources().getText(R.string.success_contact_ringtone).toString() + " " + displayName;
            AppUtils.logMessage(activity.tag, str);
            activity.showToast(str);
            activity.finish();
        } else {
            // Reached only when the activity has no adapter, and throws NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
