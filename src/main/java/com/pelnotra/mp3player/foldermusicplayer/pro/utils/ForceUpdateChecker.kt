package com.pelnotra.mp3player.foldermusicplayer.pro.utils

/**
 * Names the forced-update check (remote config keys force_update_*) in MainActivity's log tag.
 */
class ForceUpdateChecker
