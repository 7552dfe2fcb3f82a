package app.util.extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog

import app.util.AppUtils

/**
 * The alert dialog builder every screen uses (AppUtils.createAlertDialog), for Kotlin callers that
 * import it as an extension.
 */
fun Activity.createAlertDialog(): AlertDialog.Builder = AppUtils.createAlertDialog(this)
