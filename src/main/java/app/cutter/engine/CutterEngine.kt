package app.cutter.engine

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.sqrt

/**
 * An audio file held as 16-bit little-endian PCM: a PCM WAV file is read as it is, anything else
 * is decoded with MediaExtractor and MediaCodec. The waveform reads one gain per frame of
 * samplesPerFrame samples; writeFile saves the samples of a range of frames as a PCM WAV file.
 */
class CutterEngine private constructor() {
    /**
     * Gets the loaded fraction, 0 to 1; returning false stops loading and keeps what was read.
     */
    interface CutterCallback {
        fun onProgress(fraction: Double): Boolean
    }

    /** The same callback under the name the Java callers use. */
    interface ProgressListener : CutterCallback

    var sampleRate = 0
        private set
    var channels = 0
        private set

    /** Interleaved samples, 2 bytes each, little-endian. */
    lateinit var pcm: ByteBuffer
        private set

    /** Root mean square of the samples of each frame. */
    lateinit var frameGains: IntArray
        private set

    val samplesPerFrame get() = SAMPLES_PER_FRAME

    /** Samples per channel. */
    val numSamples get() = pcm.limit() / 2 / channels
    val numFrames get() = frameGains.size

    /** Length in seconds. */
    val duration get() = numSamples.toDouble() / sampleRate

    /**
     * Writes the frames [startFrame, startFrame + numFrames) as a PCM WAV file.
     */
    fun writeFile(file: File, startFrame: Int, numFrames: Int) {
        val frameBytes = SAMPLES_PER_FRAME * channels * 2
        val from = minOf(startFrame * frameBytes, pcm.limit())
        val to = minOf((startFrame + numFrames) * frameBytes, pcm.limit())
        writeWav(file, pcm.array(), pcm.arrayOffset() + from, to - from, sampleRate, channels)
    }

    private fun setPcm(data: ByteBuffer, callback: CutterCallback) {
        pcm = data.order(ByteOrder.LITTLE_ENDIAN)
        val samples = pcm.asShortBuffer()
        val step = SAMPLES_PER_FRAME * channels
        frameGains = IntArray((samples.limit() + step - 1) / step)
        for (frame in frameGains.indices) {
            val end = minOf((frame + 1) * step, samples.limit())
            var sum = 0.0
            for (i in frame * step until end) {
                val sample = samples.get(i).toDouble()
                sum += sample * sample
            }
            frameGains[frame] = sqrt(sum / (end - frame * step)).toInt()
            if (frame % 256 == 0) callback.onProgress(frame.toDouble() / frameGains.size)
        }
    }

    /** Reads a RIFF/WAVE file with 16-bit PCM data; false if the file is anything else. */
    private fun readWav(file: File, callback: CutterCallback): Boolean {
        val bytes = file.readBytes()
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        fun tag(at: Int) = String(bytes, at, 4, Charsets.US_ASCII)
        if (bytes.size < 12 || tag(0) != "RIFF" || tag(8) != "WAVE") return false
        var at = 12
        var isPcm16 = false
        while (at + 8 <= bytes.size) {
            val length = buffer.getInt(at + 4)
            if (tag(at) == "fmt ") {
                isPcm16 = buffer.getShort(at + 8).toInt() == 1 && buffer.getShort(at + 22).toInt() == 16
                channels = buffer.getShort(at + 10).toInt()
                sampleRate = buffer.getInt(at + 12)
            } else if (tag(at) == "data" && isPcm16) {
                setPcm(ByteBuffer.wrap(bytes, at + 8, minOf(length, bytes.size - at - 8)).slice(), callback)
                return true
            }
            at += 8 + length + (length and 1)
        }
        return false
    }

    /** Decodes the first audio track to 16-bit PCM. */
    private fun decode(path: String, callback: CutterCallback) {
        val extractor = MediaExtractor()
        extractor.setDataSource(path)
        val track = (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        } ?: throw IOException("No audio track in $path")
        val format = extractor.getTrackFormat(track)
        extractor.selectTrack(track)
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
        val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        val out = ByteArrayOutputStream()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        while (true) {
            if (!inputDone) {
                val index = codec.dequeueInputBuffer(10000)
                if (index >= 0) {
                    val size = extractor.readSampleData(codec.getInputBuffer(index)!!, 0)
                    val more = size >= 0 && (durationUs <= 0 || callback.onProgress(extractor.sampleTime.toDouble() / durationUs))
                    if (more) {
                        codec.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                        extractor.advance()
                    } else {
                        codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    }
                }
            }
            val index = codec.dequeueOutputBuffer(info, 10000)
            if (index >= 0) {
                val chunk = ByteArray(info.size)
                val buffer = codec.getOutputBuffer(index)!!
                buffer.position(info.offset)
                buffer.get(chunk)
                out.write(chunk)
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                channels = codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                sampleRate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            }
        }
        codec.stop()
        codec.release()
        extractor.release()
        setPcm(ByteBuffer.wrap(out.toByteArray()), callback)
    }

    companion object {
        const val SAMPLES_PER_FRAME = 1024
        private val EXTENSIONS = listOf("mp3", "wav", "m4a", "aac", "3gp", "3gpp", "amr", "ogg", "flac", "opus")

        /**
         * Opens the file at path; null when its extension is not an audio type the engine reads.
         * Throws when the file cannot be read or decoded.
         */
        @JvmStatic
        fun create(path: String, callback: CutterCallback): CutterEngine? {
            if (path.substringAfterLast('.', "").lowercase(Locale.ROOT) !in EXTENSIONS) return null
            val engine = CutterEngine()
            if (!engine.readWav(File(path), callback)) engine.decode(path, callback)
            return engine
        }

        /** Writes length bytes of 16-bit PCM from data[offset] as a WAV file. */
        @JvmStatic
        fun writeWav(file: File, data: ByteArray, offset: Int, length: Int, sampleRate: Int, channels: Int) {
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + length).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(channels.toShort()).putInt(sampleRate).putInt(sampleRate * channels * 2)
                .putShort((channels * 2).toShort()).putShort(16).put("data".toByteArray()).putInt(length)
            FileOutputStream(file).use {
                it.write(header.array())
                it.write(data, offset, length)
            }
        }
    }
}
