/*
 * Top-level helper that forwards a drawable resource lookup to ArtworkUtils.getDrawable; the
 * result may be null.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

import app.util.ArtworkUtils

fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ArtworkUtils.getDrawable(context, id)
