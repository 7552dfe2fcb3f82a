/*
 * Checks, requests and follows up runtime permissions for one activity, reporting a full grant to
 * an optional listener and answering denials with dialogs. requestPermissions and the storage and
 * write-settings helpers ask the system only for what is still missing. onPermissionsResult then
 * reads the system's answer, remembers the denied names and either calls onGranted or shows an
 * AlertDialogHelper dialog for each denied permission, with this object as its callback.
 * onPositive and onNegative finish that round trip: a rationale dialog asks again for the
 * remembered names, a settings dialog opens the app's details screen, and declining either dialog
 * finishes the activity.
 */
package app.permission.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.extensions.createAlertDialog
import com.pelnotra.mp3player.foldermusicplayer.pro.R

/**
 * Holds the activity used for checks, dialogs and launches; callback may be null, in which case a
 * full grant goes unreported.
 */
class PermissionManager(private val activity: Activity, private  val callback: PermissionListener?):
    DialogCallback {

    /** The permissions denied in the last result, asked for again from the dialog. */
    private var deniedPermissions: List<String> = emptyList()

    /**
     * Returns true at once when every permission is already granted, which includes an empty list;
     * otherwise asks the system only for the missing ones under requestCode and returns false,
     * since the user's answer is not known yet.
     */
    fun requestPermissions(context: Context, permissions: List<String>, requestCode: Int): Boolean {
        val permissionsList: MutableList<String> = ArrayList()
        for (p in permissions) {
            val result = ContextCompat.checkSelfPermission(context, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(p)
            }
        }
        if (permissionsList.size > 0) {
            val newPermissions = permissionsList.toTypedArray()
            ActivityCompat.requestPermissions(activity, newPermissions, requestCode)
            return false
        }
        return true
    }

    /**
     * Same check as requestPermissions without asking: true only when no entry is ungranted, so an
     * empty array gives true.
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        val permissionsList: MutableList<String> = ArrayList()
        for (p in permissions) {
            val result = ContextCompat.checkSelfPermission(context, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(p)
            }
        }
        return permissionsList.size <= 0
    }

    /**
     * permissions and result are parallel arrays, so result[i] belongs to permissions[i];
     * requestType is the code the request was made with and picks the rationale message.
     */
    fun onPermissionsResult(requestType: Int, permissions: Array<out String>, result: IntArray) {
        getPermissionMessage(requestType)
        activity.getString(R.string.you_have_denied_some_permission)
        val deniedPerm: MutableMap<String, Int> = HashMap()
        var deniedCount = 0
        // Example: permissions [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] with result
        // [GRANTED, DENIED] leaves only WRITE_EXTERNAL_STORAGE in deniedPerm and deniedCount at 1,
        // so exactly one dialog follows.
        for (i in result.indices) {
            if (result[i] == PackageManager.PERMISSION_DENIED) {
                deniedPerm[permissions[i]] = result[i]
                deniedCount++
            }
        }
        // Kept so a later positive answer on a rationale dialog can ask again for exactly these
        // names.
        deniedPermissions = deniedPerm.keys.toList()
        // An empty result array means the request was interrupted, so nothing is reported.
        if (deniedCount == 0 && result.isNotEmpty()) {
            callback?.onGranted(requestType)
            return
        }
        val settingsMessage = "You have denied some permissions. Allow all permissions at [Setting] > [Permissions]"
        var positiveText = ""
        var negativeText = ""
        // One dialog is shown per denied permission, and the texts are chosen per entry, so two
        // denied names can produce dialogs of different types; with an empty result deniedPerm is
        // empty and no dialog appears.
        for ((key, _) in deniedPerm) {
            val dialogType: DialogType
            var title: String
            var message = ""
            // From Android M, a permission the system still offers a rationale for gets a
            // DIALOG_ONE asking to try again, while one it no longer offers a rationale for gets a
            // DIALOG_TWO pointing to settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity.shouldShowRequestPermissionRationale(key)) {
                    title = activity.getString(R.string.enable_permission)
                    message = getPermissionMessage(requestType)
                    positiveText = activity.getString(R.string.yes)
                    negativeText = activity.getString(R.string.no)
                    dialogType = DialogType.DIALOG_ONE
                } else {
                    title = activity.getString(R.string.settings)
                    message = settingsMessage
                    positiveText = activity.getString(R.string.go_to_settings)
                    negativeText = activity.getString(R.string.no_exit_app)
                    dialogType = DialogType.DIALOG_TWO
                }
            } else {
                // Below Android M there is no rationale check, so every denial takes the settings
                // path.
                title = activity.getString(R.string.settings)
                dialogType = DialogType.DIALOG_TWO
                positiveText = activity.getString(R.string.go_to_settings)
                negativeText = activity.getString(R.string.no_exit_app)
                message = settingsMessage
            }

            // this is passed as the callback, so the buttons lead back to onPositive or onNegative
            // with the dialogType chosen above.
            val dialogHelper = AlertDialogHelper(activity)
            dialogHelper.showDialog(
                activity,
                title,
                message, positiveText,
                negativeText,
                false,
                this,
                dialogType,
                requestType
            )
        }
    }

    // Maps a request code to the message explaining why the permission is needed
    fun getPermissionMessage(type: Int): String {
        // Codes with no entry, such as 7 or 15, fall to the generic storage message, the same text
        // code 6 gets.
        return when (type) {
            3 -> activity.getString(R.string.read_storage_permission_msg_for_background_img_camera)
            2 -> activity.getString(R.string.read_storage_permission_msg_for_profile_img_camera)
            5 -> activity.getString(R.string.read_storage_permission_msg_for_background_img_gallery)
            4 -> activity.getString(R.string.read_storage_permission_msg_for_profile_img_gallery)
            6 -> activity.getString(R.string.read_storage_permission_msg)
            10 -> activity.getString(R.string.please_allow_modify_system_settings_to_change_alarm_ringtone)
            11 -> activity.getString(R.string.please_allow_modify_system_settings_to_change_notification_ringtone)
            12 -> activity.getString(R.string.please_allow_modify_system_settings_to_change_default_ringtone)
            8 -> activity.getString(R.string.read_storage_permission_msg_ringtone_cutter)
            9 -> activity.getString(R.string.read_storage_permission_msg_mp3_cutter)
            16->{
               activity.getString(R.string.read_storage_permission_msg_for_equalizer)
            }
            13-> activity.getString(R.string.read_contact_permission_msg)
            14-> activity.getString(R.string.record_audio_permission_msg)

            else -> activity.getString(R.string.read_storage_permission_msg)
        }
    }

    /**
     * From M the system's write-settings flag decides; below M the manifest grant is checked like
     * any other permission.
     */
    fun canWriteSettings(): Boolean {
        val permissions = arrayOf(Manifest.permission.WRITE_SETTINGS)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(activity)
        } else hasAllPermissions(activity, permissions)
    }

    /**
     * Returns true only when settings can already be written. From M it shows a dialog and returns
     * false; below M it falls back to a normal request, which returns false while anything is
     * missing.
     */
    fun requestWriteSettings(requestType: Int): Boolean {
        val permissions = arrayOf(Manifest.permission.WRITE_SETTINGS)
        if (canWriteSettings()) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Codes 10, 11 and 12 give the dialog a title; any other code leaves the title empty.
            val type = when (requestType) {
                10 -> activity.getString(R.string.type_alarm)
                11 -> activity.getString(R.string.type_notification)
                12 -> activity.getString(R.string.type_ringtone)
                else -> ""
            }
            val allowPermissionMessage = getPermissionMessage(requestType)
            val builder = activity.createAlertDialog()
            var drawableId = 0
            // Example: code 15 gets an empty title, the generic storage message and the info icon;
            // codes without a listed icon keep drawableId 0.
            if (requestType == 10 || requestType == 11 || requestType == 12
            )
                drawableId = R.drawable.ic_brightness_yellow_24dp
            else if (requestType == 15) drawableId = R.drawable.ic_info
            builder.setTitle(type).setMessage(allowPermissionMessage)
                .setPositiveButton(R.string.ok, SettingsClickListener(requestType, type, allowPermissionMessage, activity))
                .setNegativeButton(R.string.cancel, NoOpClickListener())
                .setIcon(drawableId)
                .show()
            return false
        } else {
            return requestPermissions(activity, listOf(*permissions), requestType)
        }
    }

    /**
     * Any request code routes to the storage request; the code only travels on with it.
     */
    fun requestPermission(requestType: Int): Boolean = requestStoragePermissions(requestType)

    /**
     * Asks for both external storage permissions together, skipping whichever is already granted.
     */
    fun requestStoragePermissions(requestType: Int): Boolean {
        return requestPermissions(activity,
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestType
        )
    }

    /**
     * DIALOG_ONE repeats the request for the permissions denied in the last result, under the same
     * request code.
     */
    override fun onPositive(di: DialogInterface?, dialogType: DialogType, requestCode: Int) {
        if (dialogType === DialogType.DIALOG_ONE) {
            requestPermissions(activity, deniedPermissions, requestCode)
        } else if (dialogType === DialogType.DIALOG_TWO) {
            di?.dismiss()
            // DIALOG_TWO opens this app's details page in system settings as a new task, then
            // finishes the activity.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Declining either known dialog type dismisses it and finishes the activity; any other type
     * returns without finishing.
     */
    override fun onNegative(di: DialogInterface?, dialogType: DialogType) {
        if (dialogType === DialogType.DIALOG_ONE) {
            di?.dismiss()
        } else if (dialogType === DialogType.DIALOG_TWO) {
            di?.dismiss()
        } else {
            return
        }
        activity.finish()
    }
}
