/*
 * Runs each message on the handler's looper, storing arg1 as the activity's statusCode and then
 * showing obj, which must be a CharSequence, through updateInfoText.
 */
package app.cutter

import android.os.Handler
import android.os.Message
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity

class CutterHandler(private val activity: Mp3CutterActivity) : Handler() {
    override fun handleMessage(response: Message) {
        val text = response.obj as CharSequence
        activity.statusCode = response.arg1
        activity.updateInfoText(text)
    }
}
