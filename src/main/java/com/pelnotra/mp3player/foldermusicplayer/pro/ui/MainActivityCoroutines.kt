package com.pelnotra.mp3player.foldermusicplayer.pro.ui

import android.view.View

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem

internal fun MainActivity.deleteMusicItem(item: MusicItem) {
    // The service is passed along with the item so the deletion can also involve the player.
    shareViewModel.deleteItem(this, item, playerService)
}

internal fun MainActivity.showPopupMenuAction(
    view: View, index: Int?,
    item: MusicItem?, receiverManager: Boolean
) {
    // Index and item may be null; this activity is passed as the last argument.
    this.showSongMenu(view, index, item, receiverManager, this)
}

// The song menu's delete confirmation: the song's file, queue entry and row go.
internal fun MainActivity.removeFavoriteSong(item: MusicItem, activity: MainActivity) =
    activity.deleteMusicItem(item)

internal fun MainActivity.openMenuOptions(view: View, index: Int?, item: MusicItem?, receiverManager: Boolean) =
    showPopupMenuAction(view, index, item, receiverManager)
