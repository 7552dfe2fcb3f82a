/*
 * Runs off the UI thread to build the activity's cutterEngine from mFile and, when that works, a
 * CutterPlayer that reports through markerCallback. Failures become an error dialog posted through
 * activity.handler, so the dialog is created on that handler's thread and not on this one. mFile,
 * progressDialog and handler must be non-null before start(), because each is dereferenced with
 * !!. After a good load, updateStatus is posted while keepLoading is still set; otherwise the
 * activity finishes if finishRequested was set, and if neither flag is set nothing more happens.
 */
package app.cutter

import app.cutter.engine.CutterEngine
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity
import java.util.Locale

/**
 * Worker thread that opens the file in a CutterEngine and, on success, wraps it in a
 * CutterPlayer; every exit path dismisses the progress dialog.
 */
class CutterLoader(private val activity: Mp3CutterActivity, private val callback: CutterEngine.CutterCallback) : Thread() {
    override fun run() {
        try {
            activity.cutterEngine = CutterEngine.create(activity.mFile!!.absolutePath, callback)
            val engine = activity.cutterEngine
            if (engine == null) {
                activity.progressDialog!!.dismiss()
                val name = activity.mFile!!.name
                // A null engine is explained by the file extension. For "Song.MP3" the parts are
                // ["song", "mp3"], so the text is bad_extension_error followed by " mp3". For
                // "track" there is only one part, so no_extension_error is used.
                val components = name.lowercase(Locale.getDefault()).split("\\.".toRegex()).toTypedArray()
                val errorMessage: String
                errorMessage = if (components.size < 2) {
                    activity.resources.getString(R.string.no_extension_error)
                } else {
                    (activity.resources.getString(R.string.bad_extension_error)
                            + " " + components[components.size - 1])
                }
                activity.handler!!.post {
                    // Create a dummy exception for UI
                    val ex = Exception()
                    activity.showErrorDialog(ex, errorMessage)
                }
                return
            } else {
                activity.player = CutterPlayer(engine, activity.markerCallback)
            }
        } catch (e: Exception) {
            activity.progressDialog!!.dismiss()
            e.printStackTrace()
            activity.errorMessage = e.toString()
            // The info text is set on the UI thread first, so the error string is still on screen
            // after the dialog closes.
            activity.runOnUiThread { activity.binding?.infoText?.text = activity.errorMessage }
            activity.handler!!.post {
                activity.showErrorDialog(
                    e,
                    activity.resources.getText(R.string.read_error)
                )
            }
            return
        }
        activity.progressDialog!!.dismiss()
        if (activity.keepLoading) {
            activity.handler!!.post { activity.updateStatus() }
        } else if (activity.finishRequested) {
            activity.activity.finish()
        }
    }
}
