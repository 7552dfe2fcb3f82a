/*
 * Drives an audio-effects screen that sets the bound player service's equalizer bands, bass boost,
 * reverb preset and music stream volume. onCreate links each rotary AnalogController to a SeekBar
 * through the to… converters, so turning a knob moves its bar, and the bar's listener applies the
 * effect. Once the player is bound, bindPlayerUi calls initEqualizer, which builds one row per
 * band, restores saved bass, reverb and volume, and fills the preset spinner. Settings persist in
 * SharedPreferences and as a per-preset JSON array of bar positions. The menu's save, reset and
 * cancel actions run only after a confirm dialog calls back into onDialogOptionWithData.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer

import android.content.DialogInterface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ExoPlayer

import com.pelnotra.mp3player.foldermusicplayer.pro.R
import app.player.binding.AudioEffectsBaseBinding
import app.listener.DialogCallback
import c.a.a.a.a.model.MainMenuAction
import c.a.a.a.a.prefs.PreferenceUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import app.listeners.DialogClickListener
import app.listeners.PlayerActivity2
import app.ui.equalizer.EqualizerSeekListener
import app.util.AppUtils

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EqualizerActivity : PlayerActivity2(), SeekBar.OnSeekBarChangeListener, DialogCallback {
    lateinit var mBinding: AudioEffectsBaseBinding
    val TAG: String = EqualizerActivity::class.java.simpleName
    /**
     * Set in bindPlayerUi. initEqualizer reads the equalizer from it, while the bass, reverb and
     * reset paths use the inherited playerService instead.
     */
    @JvmField var boundService: PlayerMusicService? = null
    var volumeSeekBar: SeekBar? = null
    lateinit var volume_label: TextView
    lateinit var bass_boost_label: TextView
    lateinit var mSeekBarBassBoost: SeekBar
    lateinit var mReverb_3d_label: TextView
    lateinit var mSeekBarReverb_3d: SeekBar

    /**
     * Knob progress is treated as a 0–19 scale by every conversion in this class.
     */
    var volumeController: AnalogController? = null
    lateinit var bassController: AnalogController
    lateinit var reverbController: AnalogController
    @JvmField var audioManager: AudioManager? = null
    /**
     * Filled in initEqualizer from STREAM_MUSIC, and toVolumeLevel scales knob steps by it, so it
     * stays 0 until initEqualizer has run.
     */
    var maxVolume = 0
    var currentVolume = 0

    var presetSpinner: Spinner? = null

    var bandsLayout: LinearLayout? = null
    /**
     * The level range is in millibels. Bars store level minus minBandLevel, so a bar at 0 means
     * the lowest level.
     */
    var bandCount = 0.toShort()
    @JvmField var minBandLevel = 0.toShort()
    var maxBandLevel: Short = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.equalizer)
        // setContentView must run before any binding view is read below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_equalizer)
        setupWindow()
        setupToolbar(null, null, false, null)

        volumeSeekBar = mBinding.aeVolumeSb
        volume_label = mBinding.aeVolumeLabel
        mSeekBarBassBoost = mBinding.aeBassBoostSb
        mSeekBarBassBoost.setOnSeekBarChangeListener(this)
        bass_boost_label = mBinding.aeBassBoostLabel
        mSeekBarReverb_3d = mBinding.aeReverb3dSb
        mSeekBarReverb_3d.setOnSeekBarChangeListener(this)
        mReverb_3d_label = mBinding.aeReverb3dLabel
        presetSpinner = mBinding.presetSpinner

        // One theme colour is applied to the circle and progress paints of all three knobs.
        val color = AnalogController.themeColor

        //Bass controller
        bassController = mBinding.controllerBass
        bassController.label = getString(R.string.bass)
        // The paints are nullable, so the colour applies only where the controller has created
        // them; invalidate forces a redraw with the new colour.
        bassController.circlePaint?.color = color
        bassController.progressPaint?.color = color
        bassController.invalidate()

        //Volume controller
        volumeController = mBinding.controllerVolume
        volumeController?.label = getString(R.string.volume)
        volumeController?.circlePaint?.color = color
        volumeController?.progressPaint?.color = color
        volumeController?.invalidate()

        //3D controller
        reverbController = mBinding.controller3D
        reverbController.label = getString(R.string.three_D)
        reverbController.circlePaint?.color = color
        reverbController.progressPaint?.color = color
        reverbController.invalidate()

        // Knob changes only move the paired SeekBars; the bars' onProgressChanged is what actually
        // changes volume, bass and reverb.
        volumeController?.setOnProgressChangedListener { progress ->
            volumeSeekBar?.progress = toVolumeLevel(progress)
        }
        bassController.setOnProgressChangedListener { progress ->
            mSeekBarBassBoost.progress = toBassStrength(progress).toInt()
        }
        reverbController.setOnProgressChangedListener { progress ->
            mSeekBarReverb_3d.progress = toReverbPreset(progress).toInt()
        }
    }

    /**
     * Any exception while building the UI is logged and shown as a toast, and the shared
     * EqualizerSeekListener state is cleared.
     */
    override fun bindPlayerUi(exoPlayer: ExoPlayer, service: PlayerMusicService?) {

        try {
            boundService = service
            initEqualizer()
        } catch (e1: Exception) {
            e1.printStackTrace()
            logMessage(TAG, e1.message.toString())
            val title = getString(R.string.equalizer_error)
            showToast(title)
            EqualizerSeekListener.clear()
        }
    }

    /**
     * Rebuilds the effects UI from the service. Volume, bass, reverb and spinner setup below run
     * whether the equalizer is missing, disabled or enabled.
     */
    fun initEqualizer() {
        //init
        if (AppUtils.isNotNull(boundService?.equalizer)) {

            if (boundService?.equalizer!!.enabled) {

                // Old rows are cleared before rebuilding, so a second call does not stack
                // duplicate band rows.
                if (bandsLayout != null) {
                    bandsLayout!!.removeAllViews()
                }
                bandsLayout = mBinding.equalizerLayout

                bandCount = boundService?.equalizer!!.numberOfBands
                // bandLevelRange holds [min, max] in millibels; e.g. -1500 and 1500 give labels
                // "-15 dB" and "15 dB" and a bar max of 3000.
                minBandLevel = boundService?.equalizer!!.bandLevelRange.get(0)
                maxBandLevel = boundService?.equalizer!!.bandLevelRange.get(1)

                //init preset
                var jsonArray: JSONArray? = null

                // The spinner's adapter is attached only further down in this method, so on a
                // first pass no item is expected and the bars take the live band levels. A saved
                // JSON array is used once a preset is selected.
                if (AppUtils.isNotNull(presetSpinner?.selectedItem)) {
                    val preset: JSONObject? =
                        AppUtils.getEqualizerPreset(this, presetSpinner?.selectedItem?.toString())

                    if (AppUtils.isNotNull(preset) && preset != null) {
                        try {
                            jsonArray = preset.getJSONArray(presetSpinner?.selectedItem?.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                //Create Seek Bar
                var band = 0.toShort()
                while (band < bandCount) {
                    //middle Text
                    val middleText = TextView(this)
                    middleText.setTextAppearance(this, R.style.theme_font_12)
                    middleText.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    middleText.gravity = Gravity.CENTER_HORIZONTAL
                    // getCenterFreq reports milliHertz, so dividing by 1000 gives Hz; e.g. 60000
                    // is shown as "60 Hz".
                    middleText.text =
                        (boundService?.equalizer!!.getCenterFreq(band) / 1000).toString() + " Hz"
                    middleText.setTextAppearance(this, R.style.white_font_14)
                    bandsLayout?.addView(middleText)

                    //Band Bar
                    //Bar Layout Container
                    val barLayout = LinearLayout(this)
                    barLayout.orientation = LinearLayout.HORIZONTAL

                    //Min Text
                    val minText = TextView(this)
                    minText.setTextAppearance(this, R.style.theme_font_12)
                    minText.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    minText.text = (minBandLevel / 100).toString() + " dB"
                    minText.setTextAppearance(this, R.style.white_font_14)

                    //Max Text
                    val maxText = TextView(this)
                    maxText.setTextAppearance(this, R.style.theme_font_12)
                    maxText.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    maxText.text = (maxBandLevel / 100).toString() + " dB"
                    maxText.setTextAppearance(this, R.style.white_font_14)

                    //create a seek bar
                    val barParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    barParams.weight = 1f

                    val bar = SeekBar(this)
                    bar.progressDrawable =
                        resources.getDrawable(R.drawable.apptheme_scrubber_progress)
                    bar.thumb = AppCompatResources.getDrawable(this, R.drawable.apptheme_scrubber_control)
                    // The band index doubles as the view id, and restoreBandLevels finds bars with
                    // findViewById(i) relying on this.
                    bar.id = band.toInt()
                    bar.layoutParams = barParams
                    // Progress is an offset from minBandLevel, not a millibel value; with range
                    // -1500..1500, progress 1500 stands for 0 mB.
                    bar.max = maxBandLevel - minBandLevel

                    //check saved preset
                    if (AppUtils.isNotNull(jsonArray) && jsonArray!!.length() > band) {
                        try {
                            bar.progress = jsonArray.getInt(band.toInt())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        bar.progress = boundService?.equalizer!!.getBandLevel(band) - minBandLevel
                    }
                    // Each bar gets its own listener that holds this band's index.
                    bar.setOnSeekBarChangeListener(EqualizerSeekListener(this, band))

                    //create layout to hold everything
                    val margin =
                        resources.getDimension(R.dimen.padding_5).toInt()
                    barLayout.setPadding(0, margin, 0, margin)
                    barLayout.addView(minText)
                    barLayout.addView(bar)
                    barLayout.addView(maxText)

                    bandsLayout?.addView(barLayout)
                    boundService?.equalizer?.enabled = true
                    band++
                }
            } else {
                // The equalizer exists but is not enabled: a non-cancelable dialog whose OK
                // reports back as NOT_SUPPORT_EQUALIZER.
                val title = getString(R.string.equalizer_error)
                val message =
                    getString(R.string.your_equalizer_does_not_support_equalizer)
                val ok = getString(R.string.ok)
                val action = MainMenuAction.NOT_SUPPORT_EQUALIZER
                val builder = AppUtils.createAlertDialog(this)
                if (message != null) {
                    builder.setMessage(message)
                }
                if (title != null) {
                    builder.setTitle(title)
                }
                builder.setCancelable(false)
                builder.setPositiveButton(ok, DialogClickListener(this, action, null))
                builder.show()
            }
        } else {
            val message =
                getString(R.string.please_play_song_for_enable_equalizer)
            showToast(message)
        }

        // Bass views are hidden when the service has no BassBoost. restoreBassBoost checks the
        // same condition, so hidden views are never restored.
        if (playerService?.bassBoost == null) {
            mSeekBarBassBoost.visibility = View.GONE
            bass_boost_label.visibility = View.GONE
            bassController.visibility = View.GONE
        }

        //get volume ranges
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)

        //show current volume
        volumeSeekBar!!.max = maxVolume
        volumeSeekBar!!.progress = currentVolume
        // The listener is attached after the progress is set, so on the first call showing the
        // current volume does not call setStreamVolume.
        volumeSeekBar!!.setOnSeekBarChangeListener(this)
        volumeController?.isActivated = true
        if (volumeController != null) {
            //controller works in 19 steps
            val controllerProgress = currentVolume * 19 / maxVolume
            logMessage(TAG, "pass progress is $currentVolume")
            logMessage(TAG, "get convert progress is $controllerProgress")
            volumeController!!.progress = controllerProgress
        }

//Restore the Bass Boost UI
        restoreBassBoost()

        if (playerService?.presetReverb == null) {
            mSeekBarReverb_3d.visibility = View.GONE
            mReverb_3d_label.visibility = View.GONE
            reverbController.visibility = View.GONE
        }//Restore the presets Reverb UI
        restoreReverb()

        if (boundService?.equalizer != null) {

            var presets: ArrayList<String?>? = null
            if (AppUtils.isNotNull(boundService!!.equalizer)) {
                presets = ArrayList()
                // Preset names come from the equalizer itself, so the spinner index equals the
                // equalizer's preset number.
                for (p in 0 until boundService!!.equalizer!!.numberOfPresets) {
                    presets.add(boundService!!.equalizer!!.getPresetName(p.toShort()))
                }
            }
            if (AppUtils.isNotNull(presets) && presets != null) {
                val presetAdapter =
                    ArrayAdapter(this, R.layout.spinner_item, presets)
                presetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                presetSpinner!!.adapter = presetAdapter
                // Reselects the last saved preset index, or 0 if none was saved.
                presetSpinner!!.setSelection(
                    getSharedPreferences(
                        getString(R.string.app_name),
                        MODE_PRIVATE
                    ).getInt("equalizer_position", 0)
                )
            }

        }

        //Set spinner listener
        try {
            if (presetSpinner != null) {
                // Selecting an item saves its position and name, then reapplies that preset's
                // saved bar offsets.
                presetSpinner!!.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (AppUtils.isNotNull(boundService?.equalizer)) {
                            val preset = presetSpinner?.selectedItem as String?

                            if (preset != null && AppUtils.isValidString(preset)) {
                                //save preset position
                                getSharedPreferences(
                                    getString(R.string.app_name),
                                    MODE_PRIVATE
                                )
                                    .edit().putInt("equalizer_position", position).apply()

                                //save preset name
                                getSharedPreferences(
                                    getString(R.string.app_name),
                                    MODE_PRIVATE
                                )
                                    .edit().putString("equalizer_preset_name", preset).apply()
                            }

                            // This runs whenever the equalizer exists, even if the name check
                            // above failed.
                            restoreBandLevels()
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {}
                }
            }
        } catch (e: Exception) {
            //Do nothing
        }
        bass_boost_label.setTextAppearance(this, R.style.white_font_14)
        volume_label.setTextAppearance(this, R.style.white_font_14)
        mReverb_3d_label.setTextAppearance(this, R.style.white_font_14)
    }

    /**
     * Reads the strength saved by the save action (0 when absent) and maps it to the 19-step knob,
     * e.g. 500*19/1000 = 9. Setting the bar's progress also reaches onProgressChanged, whose
     * listener was attached in onCreate, so the saved strength is applied to the effect.
     */
    fun restoreBassBoost() {
        if (playerService?.bassBoost != null) {
            val progress =
                getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                    .getInt("bass_progress", 0)
            mSeekBarBassBoost.progress = progress
            bassController.isActivated = true
            val controllerProgress = progress * 19 / 1000
            logMessage(TAG, "pass progress is $progress")
            logMessage(TAG, "get convert progress is $controllerProgress")
            bassController.progress = controllerProgress
        }
    }

    /**
     * Reads the saved reverb slider position (0 when absent) and maps it to the knob as
     * progress*19/6, e.g. 3 becomes 9. Setting the bar also applies the preset through
     * onProgressChanged.
     */
    fun restoreReverb() {
        if (playerService?.presetReverb != null) {
            val progress =
                getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                    .getInt("preset_reverb__three_d", 0)
            mSeekBarReverb_3d.progress = progress
            reverbController.isActivated = true
            val controllerProgress = progress * 19 / 6
            logMessage(TAG, "pass progress is $progress")
            logMessage(TAG, "get convert progress is $controllerProgress")
            reverbController.progress = controllerProgress
        }
    }

    /**
     * Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        //inflate menu xml
        menuInflater.inflate(R.menu.equalizer_menu, menu)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu()
        }

        return true
    }

    /**
     * Each item only opens a confirm dialog carrying its action. The work happens in
     * onDialogOptionWithData when the dialog reports back.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val message: String
        val title: String
        val positive: String
        val negative: String
        val action: MainMenuAction
        when (item.itemId) {
            R.id.em_save -> {
                message = getString(R.string.are_you_sure)
                title = getString(R.string.save_this_setting)
                positive = getString(R.string.ok)
                negative = getString(R.string.cancel)
                action = MainMenuAction.SAVE_EQUALIZER
                buildConfirmDialog(
                    title,
                    message,
                    positive,
                    negative,
                    false,
                    this,
                    action,
                    null
                )
            }
            R.id.em_reset_all -> {
                message = getString(R.string.are_you_sure)
                title = getString(R.string.reset_all_settings)
                positive = getString(R.string.ok)
                negative = getString(R.string.cancel)
                action = MainMenuAction.RESET_ALL_EQUALIZER
                buildConfirmDialog(
                    title,
                    message,
                    positive,
                    negative,
                    false,
                    this,
                    action,
                    null
                )
            }
            R.id.em_cancel -> {
                message = getString(R.string.are_you_sure)
                title = getString(R.string.cancel_this_setting)
                positive = getString(R.string.ok)
                negative = getString(R.string.cancel)
                action = MainMenuAction.CANCEL_EQUALIZER
                buildConfirmDialog(
                    title,
                    message,
                    positive,
                    negative,
                    false,
                    this,
                    action,
                    null
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Converts a knob step to a reverb slider position by a factor of about 6/19, truncating; e.g.
     * step 10 gives 3.157, then 3.
     */
    fun toReverbPreset(progress: Int): Short {
        val i = (progress * 0.31578946f).toInt().toShort()
        logMessage(TAG, "pass progress is $progress")
        logMessage(TAG, "set convert progress is $i")
        return i
    }

    /**
     * Converts a knob step to a bass strength by a factor of about 1000/19, truncating; e.g. step
     * 10 gives 526.
     */
    fun toBassStrength(progress: Int): Short {
        val i = (progress * 52.631580f).toInt().toShort()
        logMessage(TAG, "pass progress is $progress")
        logMessage(TAG, "set convert progress is $i")
        return i
    }

    /**
     * Scales a knob step to the stream volume; e.g. with maxVolume 15, step 10 gives 15/19*10 =
     * 7.89, then 7.
     */
    fun toVolumeLevel(progress: Int): Int {
        val i = (maxVolume.toFloat() / 19 * progress).toInt()
        logMessage(TAG, "pass progress is $progress")
        logMessage(TAG, "set convert progress is $i")
        return i
    }

    /**
     * fromuser is ignored, so this fires for drags and programmatic setProgress calls alike. The
     * bars are told apart by their layout ids.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromuser: Boolean) {
        when (seekBar.id) {
            // Flags of 0 set the volume without showing the system volume UI.
            R.id.ae_volume_sb -> audioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                progress,
                0
            )
            R.id.ae_bass_boost_sb ->
                if (playerService?.bassBoost != null) {
                    // Bass is switched off at strength 0 and on for any positive strength.
                    playerService?.bassBoost?.setEnabled(progress > 0)
                    playerService?.bassBoost?.setStrength(progress.toShort())
                }
            R.id.ae_reverb_3d_sb -> playerService?.setReverbPreset(progress.toShort())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    override fun onSupportNavigateUp(): Boolean {
        // Shared listener state is cleared before leaving the screen.
        EqualizerSeekListener.clear()

        return super.onSupportNavigateUp()
    }

    override fun onDialogCancel(dialog: DialogInterface?, actionId: MainMenuAction?) {}
    /**
     * Runs the confirmed action. Each branch dismisses the dialog first.
     */
    override fun onDialogOptionWithData(dialog: DialogInterface?, actionId: MainMenuAction?, data: Any?) {
        if (null != actionId) {
            when (actionId) {
                MainMenuAction.SAVE_EQUALIZER -> {
                    dialog?.dismiss()

                    //save bass boost strength
                    if (AppUtils.isNotNull(playerService?.bassBoost)) {
                        // roundedStrength is stored, and restoreBassBoost later feeds it back into
                        // the bar and knob.
                        val strength = playerService?.bassBoost?.roundedStrength!!
                        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                            .edit().putInt("bass_progress", strength.toInt()).apply()
                    }

                    //save reverb preset as 3D seek bar position
                    val service = playerService
                    if (service != null) {
                        // Maps the effect's current preset value back to its slider position, e.g.
                        // preset 3 becomes position 2. Unknown or absent presets leave the stored
                        // position unchanged.
                        val reverbProgress = when (service.presetReverb?.preset) {
                            0.toShort() -> 0
                            5.toShort() -> 1
                            3.toShort() -> 2
                            4.toShort() -> 3
                            2.toShort() -> 4
                            6.toShort() -> 5
                            1.toShort() -> 6
                            else -> null
                        }
                        if (reverbProgress != null) {
                            getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                                .edit().putInt("preset_reverb__three_d", reverbProgress).apply()
                        }
                        AppUtils.logMessage(
                            service.TAG,
                            "save reverb is " + getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
                                .getInt("preset_reverb__three_d", 0)
                        )
                    }

                    //save band levels
                    if (AppUtils.isNotNull(bandsLayout)) {
                        val preset = presetSpinner?.selectedItem as String?
                        if (preset != null) {

                            val equalizerRange = JSONArray()
                            // Rows are walked in layout order. Only LinearLayout rows hold a
                            // SeekBar, since frequency labels are plain TextViews, so the array
                            // gets one offset per band in band order.
                            for (i in 0 until bandsLayout!!.childCount) {
                                val view = bandsLayout!!.getChildAt(i)
                                if (view is LinearLayout) {
                                    val barContainer = view
                                    for (j in 0 until barContainer.childCount) {
                                        if (barContainer.getChildAt(j) is SeekBar) {
                                            val progress =
                                                (barContainer.getChildAt(j) as SeekBar?)!!.progress
                                            equalizerRange.put(progress)
                                            AppUtils.logMessage(TAG, "progress is $progress")
                                        }
                                    }
                                }
                            }
                            // Nothing is written if no bars were found.
                            if (equalizerRange.length() > 0) {
                                val editPreset = JSONObject()
                                try {
                                    editPreset.put(preset, equalizerRange)
                                    AppUtils.updateEqualizerPreset(this, preset, editPreset)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                MainMenuAction.RESET_ALL_EQUALIZER -> {
                    dialog?.dismiss()

                    // The reset path requires a bound playerService.
                    val service = playerService!!

                    //Remove All Settings and Restart UI
                    val positionEditor = PreferenceUtils.getEditor(this)
                    positionEditor.remove("equalizer_position")
                    positionEditor.commit()
                    val presetNameEditor = PreferenceUtils.getEditor(this)
                    presetNameEditor.remove("equalizer_preset_name")
                    presetNameEditor.commit()
                    val presetsEditor = PreferenceUtils.getEditor(this)
                    presetsEditor.remove("equalizer_presets")
                    presetsEditor.commit()
                    val bassEditor = PreferenceUtils.getEditor(this)
                    bassEditor.remove("bass_progress")
                    bassEditor.commit()
                    val reverbEditor = PreferenceUtils.getEditor(this)
                    reverbEditor.remove("preset_reverb__three_d")
                    reverbEditor.commit()

                    // The equalizer is disabled, released, and recreated by the service on the
                    // same audio session.
                    if (service.equalizer != null) {
                        service.equalizer!!.enabled = false
                        service.equalizer?.release()
                        service.equalizer = null
                        service.initEqualizer(service.audioSessionId)
                    }

                    //restore UI
                    restoreBandLevels()
                    if (playerService?.bassBoost != null) {
                        mSeekBarBassBoost.progress = 0
                        bassController.isActivated = true
                        bassController.progress = 0
                    }
                    if (playerService?.presetReverb != null) {
                        mSeekBarReverb_3d.progress = 0
                        reverbController.isActivated = true
                        reverbController.progress = 0
                    }
                    // The activity restarts so the whole UI is rebuilt from the reset state.
                    AppUtils.restartActivity(this, false)
                }
                MainMenuAction.CANCEL_EQUALIZER -> {
                    dialog?.dismiss()

                    // Cancel re-reads the last saved values, overwriting any unsaved bar and knob
                    // changes.
                    restoreBassBoost()
                    restoreReverb()
                    restoreBandLevels()
                }
                MainMenuAction.NOT_SUPPORT_EQUALIZER -> {
                    dialog?.dismiss()
                    EqualizerSeekListener.clear()
                }
                else -> {}
            }
        }
    }

    /**
     * The plain option callback only dismisses. The save, reset and cancel work runs in
     * onDialogOptionWithData.
     */
    override fun onDialogOption(dialog: DialogInterface?, actionId: MainMenuAction?) {
        if (actionId != null) {
            when (actionId) {
                MainMenuAction.SAVE_EQUALIZER, MainMenuAction.CANCEL_EQUALIZER, MainMenuAction.RESET_ALL_EQUALIZER ->
                    dialog?.dismiss()
                else -> {}
            }
        }
    }

    /**
     * Applies the selected preset's saved offsets to bars found by their band-index ids. With no
     * saved entry for the preset, the bars keep their current values.
     */
    fun restoreBandLevels() {
        if (AppUtils.isNotNull(presetSpinner)) {
            val preset = presetSpinner?.selectedItem as String?
            if (preset != null) {
                val jsonObject = AppUtils.getEqualizerPreset(this, preset)
                if (null != jsonObject && jsonObject.has(preset)) {
                    val range: JSONArray
                    try {
                        range = jsonObject.getJSONArray(preset)
                        for (i in 0 until range.length()) {
                            val bar = findViewById<View>(i) as SeekBar?
                            if (null != bar) {
                                bar.setProgress(range.getInt(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

// The binding names these views by role; this screen reads them by their ids.
private val AudioEffectsBaseBinding.aeVolumeSb get() = volumeSeekBar
private val AudioEffectsBaseBinding.aeVolumeLabel get() = volumeLabel
private val AudioEffectsBaseBinding.aeBassBoostSb get() = bassBoostSeekBar
private val AudioEffectsBaseBinding.aeBassBoostLabel get() = bassBoostLabel
private val AudioEffectsBaseBinding.aeReverb3dSb get() = reverb3dSeekBar
private val AudioEffectsBaseBinding.aeReverb3dLabel get() = reverb3dLabel
/**
 * Resolves to the binding's equalizerSpinner, which initEqualizer fills with the equalizer's
 * preset names.
 */
private val AudioEffectsBaseBinding.presetSpinner get() = equalizerSpinner
