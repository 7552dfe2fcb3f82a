/*
 * Lists the device's contacts so the user can pick one for the ringtone whose Uri arrives as the
 * launching intent's data. onCreate stores that Uri, builds a cursor adapter that has no cursor
 * yet, and starts loader 0. The contacts cursor from that loader reaches the list only when
 * onLoadFinished swaps it in. Each change of the search text restarts loader 0 with a "filter"
 * argument, which onCreateLoader turns into a name match. Row clicks go to
 * ContactRingtoneItemClickListener, which is handed this activity.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.google.android.exoplayer2.ExoPlayer
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import app.player.binding.BackgroundImageBinding
import app.player.binding.ListScreenBinding
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import app.listeners.PlayerActivity2
import app.cutter.ContactRingtoneItemClickListener
import app.cutter.RingtoneContactAdapter
import app.cutter.RingtoneContactViewBinder

/**
 * The class handle ring-tone to contacts distribution
 */
class ChooseContactForSetRingtoneActivity : PlayerActivity2(), LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val intent: Intent = getIntent()
        // Null when the launching intent carries no data Uri.
        ringtoneUri = intent.getData()
        binding = DataBindingUtil.setContentView<ListScreenBinding>(this, R.layout.activity_choose_contact_for_set_ringtone)
        listView = binding?.listView
        enableHomeButton()
        val ivLayout: BackgroundImageBinding? = binding?.backgroundImageBinding
        applyBackground(ivLayout?.imageView, null, false, null)
        try {
            // Columns and view ids pair up by position: CUSTOM_RINGTONE fills ccfrlrl_ring_img,
            // STARRED fills ccfrlrl_starred_img and DISPLAY_NAME fills ccfrlrl_display_name_txt.
            // The null cursor and flags 0 leave the list empty, and not watching for content
            // changes, until a loader cursor is swapped in.
            val contactAdapter = RingtoneContactAdapter(
                this,
                this, R.layout.choose_contact_for_ringtone_list_row_layout, null,
                arrayOf(
                    ContactsContract.Contacts.CUSTOM_RINGTONE, ContactsContract.Contacts.STARRED,
                    ContactsContract.Contacts.DISPLAY_NAME
                ),
                intArrayOf(
                    R.id.ccfrlrl_ring_img, R.id.ccfrlrl_starred_img,
                    R.id.ccfrlrl_display_name_txt
                ), 0
            )
            adapter = contactAdapter
            // For each mapped column the shared binder is asked first, before the adapter's
            // default text or image binding.
            contactAdapter.setViewBinder(RingtoneContactViewBinder.INSTANCE)
            listView?.setAdapter(contactAdapter)
            listView?.setOnItemClickListener(ContactRingtoneItemClickListener(this))
            // Null args make onCreateLoader build an unfiltered query; onQueryTextChange later
            // restarts this same id 0.
            LoaderManager.getInstance(this).initLoader(0, null, this)
        } catch (e: SecurityException) {
            Log.e(tag, e.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.choose_contact_menu, menu)
        val searchItem: MenuItem = menu.findItem(R.id.ccm_action_search_contact_view)
        // Both lookups use the same id, so searchView and searchMenuItem come from one menu item.
        searchView = searchItem.getActionView() as SearchView
        searchMenuItem = menu.findItem(R.id.ccm_action_search_contact_view)
        searchView?.setQueryHint(getResources().getString(R.string.search_contact_here))
        searchView?.setOnQueryTextListener(this)
        return true
    }

    /**
     * Filtering already happens on every keystroke, so submit is left to the SearchView's default
     * handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The text becomes the loader's filter; an empty one lists every contact again.
        LoaderManager.getInstance(this).restartLoader(0, Bundle().apply { putString("filter", newText) }, this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /** on navigate up a level  */
    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like Back.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // args is null on the first load from onCreate, so that load has no filter.
        val filterString: String? = if (args != null) args.getString("filter") else null
        // The filter text is passed as an argument, never spliced into the SQL
        val select: String? = if (filterString != null && filterString.length > 0) "(DISPLAY_NAME LIKE ?)" else null
        // The text is wrapped in wildcards, so "an" becomes "%an%" and matches any name containing
        // it, such as "Dana". Empty or null text leaves both selection and arguments null, so
        // every contact is returned.
        val selectArgs: Array<String>? = if (select != null) arrayOf("%" + filterString + "%") else null
        // _ID is included because the cursor adapter needs an _id column. The sort puts starred
        // contacts first, then the most often and most recently contacted, then names A to Z.
        return CursorLoader(
            this,
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.CUSTOM_RINGTONE,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LAST_TIME_CONTACTED, ContactsContract.Contacts.STARRED,
                ContactsContract.Contacts.TIMES_CONTACTED
            ),
            select, selectArgs,
            "STARRED DESC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // Logs "null contacts" when the loader delivers no cursor.
        Log.v(tag, data?.count.toString() + " contacts")
        // swapCursor does not close the previous cursor; the loader manages the cursors it
        // delivers.
        adapter?.swapCursor(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Drops the adapter's hold on the cursor the loader is releasing.
        adapter!!.swapCursor(null)
    }

    override fun bindPlayerUi(exoPlayer: ExoPlayer, service: PlayerMusicService?) {
        // Nothing to bind on this screen
    }

    /**
     * Tag for debugging
     */
    @JvmField
    val tag: String = ChooseContactForSetRingtoneActivity::class.java.getSimpleName()

    /**
     * Uri of the ring-tone
     */
    @JvmField
    var ringtoneUri: Uri? = null

    /**
     * ListView
     */
    var listView: ListView? = null

    /**
     * Cursor adapter for ListView
     */
    @JvmField
    var adapter: SimpleCursorAdapter? = null

    /**
     * Data binding variable
     */
    var binding: ListScreenBinding? = null

    /**
     * Search View
     */
    var searchView: SearchView? = null

    /**
     * Search Menu Item
     */
    var searchMenuItem: MenuItem? = null
}
