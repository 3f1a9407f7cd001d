/*
 * The page drives one recorder at a time. startRecording stops any recording in progress before it
 * starts a new one into a fresh cache file, isRecording reports whether one is running, and
 * stopRecording releases it and reads the file back. The file reference outlives the recorder, so
 * getRecordingPath still returns the last file after stopping.
 */
package zenlabex.com.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Records audio for the web app (the page calls it as AudioRecorder): startRecording asks for the
 * microphone permission when it is missing, stopRecording hands the recording back as Base64.
 */
class AudioRecorder(private val activity: Activity, private val context: Context) {

    private var recorder: MediaRecorder? = null
    private var file: File? = null

    @JavascriptInterface
    fun startRecording(): Boolean {
        // Without the permission, the call returns false at once and starts nothing. The page has
        // to call again once permission is granted; the grant result comes to the activity under
        // RECORD_AUDIO_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
            return false
        }
        // The Base64 of any earlier recording is dropped here.
        stopRecording()
        val output = File(context.cacheDir, "audio_" + System.currentTimeMillis() + ".m4a")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(output.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            // The recorder is stored only after start succeeds; on failure it is released and
            // isRecording stays false.
            recorder = mediaRecorder
            file = output
            true
        } catch (e: Exception) {
            mediaRecorder.release()
            false
        }
    }

    @JavascriptInterface
    fun isRecording(): Boolean = recorder != null

    @JavascriptInterface
    fun stopRecording(): String {
        val mediaRecorder = recorder ?: return ""
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded; the file is still handed back.
        } finally {
            mediaRecorder.release()
        }
        val recorded = file ?: return ""
        return if (recorded.exists()) Base64.encodeToString(recorded.readBytes(), Base64.NO_WRAP) else ""
    }

    @JavascriptInterface
    fun getRecordingPath(): String = file?.absolutePath ?: ""

    companion object {
        const val RECORD_AUDIO_REQUEST_CODE = 300
    }
}
