/*
 * Runs scanAudioFiles for a given MainActivity on the IO dispatcher, waits for it, then switches
 * to the main thread to touch the activity. doRefresh and its alias refreshSongs call
 * updateFragment(1, null) after the scan. loadSongs instead wires the tab pager from the
 * activity's binding and then starts RecentSongsLoader. Both do nothing for a null activity and
 * return Unit at once, without waiting for the launched coroutine.
 */
package app.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.scanAudioFiles
import app.data.repository.asCoroutineBlock
import app.listeners.MainPagerChangeListener
import app.ui.drawer.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel : ViewModel() {

    var songs = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField
    var retryCount = 0

    fun doRefresh(mainActivity: MainActivity?): Any {
        if (mainActivity != null) {
            viewModelScope.launch (Dispatchers.IO){
                // await suspends until the scan completes, so the main-thread step below only runs
                // after it.
                CoroutineScope(Dispatchers.IO).async { scanAudioFiles(mainActivity) }.await()
                // View updates must run on the main thread, hence the switch back from IO.
                withContext(Dispatchers.Main) { mainActivity.updateFragment(1,null) }
            }
        }
        return Unit
    }

    /**
     * Same behaviour as doRefresh.
     */
    fun refreshSongs(mainActivity: MainActivity?): Any = doRefresh(mainActivity)

    fun loadSongs(mainActivity: MainActivity?): Any {
        if (mainActivity != null) {
            viewModelScope.launch(Dispatchers.IO) {
                CoroutineScope(Dispatchers.IO).async {
                    scanAudioFiles(mainActivity)
                }.await()
                withContext(Dispatchers.Main){
                    val adapter = TabPagerAdapter(mainActivity, mainActivity.supportFragmentManager)
                    mainActivity.viewPager = mainActivity.mBinding.toolbar.contentBinding.viewPager
                    // The adapter is set before setupWithViewPager, because the tab layout builds
                    // its tabs from the pager's adapter.
                    mainActivity.viewPager?.adapter = adapter
                    mainActivity.tabLayout = mainActivity.mBinding.toolbar.contentBinding.tabLayout
                    mainActivity.tabLayout?.setupWithViewPager(mainActivity.viewPager)
                    mainActivity.tabLayout?.setSelectedTabIndicatorColor(
                        Color.parseColor("#FFFFFF"))
                    // Selected and unselected text are both white, so tabs differ only by the
                    // indicator.
                    mainActivity.tabLayout?.setTabTextColors(
                            Color.parseColor("#FFFFFF"),
                            Color.parseColor("#FFFFFF")
                    )
                    mainActivity.viewPager?.let { viewPager ->
                        val pagerChangeListener = MainPagerChangeListener(mainActivity)
                        viewPager.addOnPageChangeListener(pagerChangeListener)
                    }
                    val mainActivityViewModel = mainActivity.mainActivityViewModel
                    // Launches in the scope of the view model held by the activity, not
                    // necessarily this instance's own scope.
                    mainActivityViewModel.viewModelScope.launch (Dispatchers.IO){
                        RecentSongsLoader(mainActivity, null, mainActivityViewModel).asCoroutineBlock()(this)
                    }
                }
            }
        }
        return Unit
    }
}
