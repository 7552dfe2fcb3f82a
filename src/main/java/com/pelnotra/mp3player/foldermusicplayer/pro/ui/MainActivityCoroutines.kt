/*
 * Adds MainActivity helpers that pass song deletion to the shared view model and open the song
 * menu for a view.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui

import android.view.View

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem

internal fun MainActivity.deleteMusicItem(item: MusicItem) {
    shareViewModel.deleteItem(this, item, playerService)
}

/**
 * The nullable index and item are forwarded unchanged, with no null check here.
 */
internal fun MainActivity.showPopupMenuAction(
    view: View, index: Int?,
    item: MusicItem?, isPlaylist: Boolean
) {
    this.showSongMenu(view, index, item, isPlaylist, this)
}
