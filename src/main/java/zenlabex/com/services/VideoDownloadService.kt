/*
 * Runs a started service that downloads queued videos one at a time with the Fetch library, then
 * stores each as an AES-encrypted copy. Work starts and stops through local broadcasts with the
 * action "DOWNLOAD", which carry either a DownloadFile or a CancelDownload extra. downloadFile
 * always takes the head of the DAO queue. Each finish path (completion, error or cancel of the
 * running item) deletes that item and calls downloadFile again until the queue is empty.
 * filesIsDownloading guards against a second chain, and notification id 1 carries the foreground
 * and progress state. Every outcome is reported to the app as a "REFRESH_APP" local broadcast.
 */
package zenlabex.com.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Base64
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import zenlabex.com.ZenlaBex
import zenlabex.com.R
import zenlabex.com.data.model.download.DownloadVideoDoa
import zenlabex.com.data.model.download.DownloadVideoModel
import zenlabex.com.utils.SharedPrefHandler

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

import kotlin.math.ln
import kotlin.math.pow

class VideoDownloadService : Service() {

    private lateinit var fetch: Fetch
    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var downloadVideoDao: DownloadVideoDoa
    /**
     * Snapshot of the queue, re-read at the start of each downloadFile call; the
     * MalformedURLException handler reports the head of this snapshot.
     */
    private lateinit var downloadList: List<DownloadVideoModel>
    var stackProgress: Int = 0

    /**
     * Set just before the URL is checked and cleared when the queue drains or the URL is
     * malformed; the receiver reads it so a repeated DownloadFile broadcast cannot start a
     * parallel chain.
     */
    var filesIsDownloading: Boolean = false

    var cancelCurrentDownloading: Boolean = false

    override fun onCreate() {
        super.onCreate()
        downloadVideoDao = ZenlaBex.getDownloadVideoDao()
        LocalBroadcastManager.getInstance(ZenlaBex.getContext())
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only the presence of the extra matters, not its value; while a chain is
                    // running the request is ignored because every finish path calls downloadFile
                    // itself.
                    if (intent.hasExtra("DownloadFile")) {
                        if (!filesIsDownloading){
                            downloadFile()
                        }
                    }

                    // AppId is read as an Int with default 0 and widened to Long to match videoId
                    // comparisons in cancelDownload; an intent carrying both extras starts the
                    // chain first and then cancels.
                    if (intent.hasExtra("CancelDownload")) {
                        cancelDownload(
                            intent.getIntExtra("AppId", 0).toLong()
                        )
                    }
                }
            }, IntentFilter("DOWNLOAD"))

    }

    /**
     * Does nothing and leaves the flag unchanged when the queue is empty; otherwise posts the
     * notification, enters the foreground and enqueues exactly one request for the head item.
     */
    fun downloadFile() {
        downloadList = downloadVideoDao.getList()
        try {
            if (downloadList.isNotEmpty()) {
                val modelDownloadFile = downloadList.first()
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationBuilder =
                    NotificationCompat.Builder(this, "CHANEL_ID_1")
                        .setSmallIcon(R.drawable.ic_download)
                        .setContentTitle(modelDownloadFile.title)
                        .setContentText("در حال آماده سازی ...")
                        .setSound(null)
                        .setVibrate(null)
                        .setAutoCancel(true)
                // On API 26 and above the channel must exist before notify; it is created with low
                // importance and no sound or vibration, and below 26 the builder is rebuilt, so
                // the title and icon are set again afterwards for both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name: CharSequence = "Channel human readable title"
                    val importance = NotificationManager.IMPORTANCE_LOW
                    val mChannel =
                        NotificationChannel("CHANEL_ID_1", name, importance)
                    mChannel.setSound(null, null)
                    mChannel.enableVibration(false)
                    notificationManager.createNotificationChannel(mChannel)
                } else {
                    notificationBuilder =
                        NotificationCompat.Builder(this, "CHANEL_ID_1")
                }
                notificationBuilder.setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(false)
                notificationBuilder.setOngoing(true).setSmallIcon(R.mipmap.ic_launcher)
                notificationManager.notify(1, notificationBuilder.build())
                // The same id 1 is reused by notifyNotification for progress and by encryptFile
                // and cancelDownload to remove the notification.
                startForeground(1, notificationBuilder.build())
                val fetchConfiguration: FetchConfiguration =
                    FetchConfiguration.Builder(this)
                        .setDownloadConcurrentLimit(3)
                        .build()
                // Set before URL(url) so the catch below can reset it when validation throws.
                filesIsDownloading = true
                val url = modelDownloadFile.url
                // Only validates the address; throws MalformedURLException when it is invalid
                URL(url)
                val fileType = url.substring(url.lastIndexOf('.') + 1)
                // The !! throws NullPointerException when external storage is unavailable, and
                // that exception is not caught by the MalformedURLException handler.
                val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                val directory = File(externalFilesDir.path)
                if (!directory.exists()) {
                    directory.mkdir()
                }
                val fileName = modelDownloadFile.fileName
                val finalFileName = "${fileName}.${fileType}"
                val targetFile = File(directory, finalFileName)
                fetch = Fetch.getInstance(fetchConfiguration)
                var request = Request(url, targetFile.path)
                request.priority = Priority.HIGH
                request.networkType = NetworkType.ALL
                // A new listener is added on every call, so the completion, error and cancel
                // callbacks each remove it to keep it from reacting to later downloads.
                val fetchListener = object : FetchListener {
                    override fun onProgress(
                        download: Download,
                        etaInMilliSeconds: Long,
                        downloadedBytesPerSecond: Long
                    ) {
                        onDownloading(
                            download.downloaded,
                            download.progress,
                            download.total,
                            modelDownloadFile
                        )
                    }

                    override fun onCompleted(download: Download) {
                        fetch.removeListener(this)
                        // The plain file's name (fileName.ext) is reused unchanged as the name of
                        // the encrypted copy.
                        completeDownload(targetFile, targetFile.name, modelDownloadFile)

                    }

                    override fun onAdded(download: Download) {}
                    override fun onCancelled(download: Download) {
                        fetch.removeListener(this)
                    }

                    override fun onDeleted(download: Download) {}

                    override fun onDownloadBlockUpdated(
                        download: Download,
                        downloadBlock: DownloadBlock,
                        totalBlocks: Int
                    ) {
                    }

                    override fun onError(
                        download: Download,
                        error: Error,
                        throwable: Throwable?
                    ) {
                        fetch.removeListener(this)
                        errorDownload(modelDownloadFile, error)

                    }
                    override fun onPaused(download: Download) {}

                    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}

                    override fun onRemoved(download: Download) {}

                    override fun onResumed(download: Download) {}

                    override fun onStarted(
                        download: Download,
                        downloadBlocks: List<DownloadBlock>,
                        totalBlocks: Int
                    ) {
                    }

                    override fun onWaitingNetwork(download: Download) {}
                }
                fetch.addListener(fetchListener)
                // The success callback only swaps in Fetch's updated request; an enqueue failure
                // goes through errorDownload, which drops the item and moves on.
                fetch.enqueue(
                    request,
                    { updatedRequest ->
                        request = updatedRequest
                    },
                    { error: Error ->
                        errorDownload(modelDownloadFile, error)
                    })
            }
        } catch (exc: MalformedURLException) {
            // The item is not deleted here, so the head stays queued and the next DownloadFile
            // broadcast retries it; the title is sent empty, unlike errorDownload.
            exc.printStackTrace()
            sendBroadCastDownloadFailed(
                downloadList.first().videoId,
                "",
                "خطا در دانلود فایل"
            )
            filesIsDownloading = false
        }

    }


    /**
     * Deletes the failed item before re-reading the queue, so the recursive downloadFile call
     * picks the next entry instead of the same one; errorMessage is null when the Error carries no
     * throwable.
     */
    private fun errorDownload(modelDownloadFile: DownloadVideoModel, error: Error) {
        downloadVideoDao.delete(modelDownloadFile)

        sendBroadCastDownloadFailed(
            modelDownloadFile.videoId,
            modelDownloadFile.title,
            errorMessage = error.throwable?.message
        )

        if (downloadVideoDao.getList().isNotEmpty()) {
            downloadFile()
        } else {
            filesIsDownloading = false
        }
    }


    /**
     * Runs the blocking encryption on a plain thread; if encryptFile throws, onResult never runs,
     * so the item stays queued and filesIsDownloading stays true.
     */
    private fun completeDownload(targetFile: File, fileName: String, videoModel: DownloadVideoModel) {

        // The whole file is encrypted off the main thread; the steps after it run on the main thread.
        Thread {
            encryptFile(
                targetFile, fileName
            ) {
                // After the encrypted copy is closed, the plain file is deleted, then the queue
                // entry is deleted and the app is told about success before the next item starts.
                Handler(Looper.getMainLooper()).post {
                    targetFile.delete()
                    downloadVideoDao.delete(videoModel)
                    sendBroadCastDownloadSuccess(videoModel.videoId, fileName)

                    if (downloadVideoDao.getList().isNotEmpty()) {
                        downloadFile()
                    } else {
                        filesIsDownloading = false
                    }
                }
            }
        }.start()
    }

    /**
     * Stores the percentage on the model so notifyNotification can read it; downloaded is narrowed
     * to Int for the broadcast and wraps for counts above Int.MAX_VALUE (about 2 GiB).
     */
    private fun onDownloading(
        downloaded: Long,
        progress: Int,
        size: Long,
        modelDownloadFile: DownloadVideoModel
    ) {
        modelDownloadFile.downloadPresent = progress

        notifyNotification(downloaded, modelDownloadFile)

        sendBroadCastStreamingDownload(
            modelDownloadFile.videoId,
            modelDownloadFile.title,
            modelDownloadFile.fileSize,
            downloaded.toInt(),
            progress
        )
    }

    /**
     * Ensures a key exists, clears the progress notification, then streams the source through a
     * CipherInputStream into videoDownloaded/<name>, overwriting an existing file of that name;
     * onResult runs only after the output is closed.
     */
    private fun encryptFile(file: File, name: String, onResult: () -> Unit) {

        initSecretKey()

        notificationManager.cancel(1)

        val sourceStream = FileInputStream(File(file.path))

        val encryptedDir =
            File("${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/videoDownloaded")

        val encryptedFile = File("${encryptedDir.path}/$name")

        if (!encryptedDir.exists()) {
            encryptedDir.mkdirs()
        }
        if (!encryptedFile.exists()) {
            encryptedFile.createNewFile()
        }
        val targetStream = FileOutputStream(encryptedFile)

        // "AES" alone leaves mode and padding to the provider default, so any reader must request
        // the same transformation to decrypt.
        val encryptCipher = Cipher.getInstance("AES")
        // The key bytes are the first 16 bytes of the stored preference text as written, not its
        // Base64-decoded value; SecretKeySpec throws IllegalArgumentException if that text is
        // shorter than 16 bytes.
        val secretKeySpec = SecretKeySpec(
            (SharedPrefHandler.getStringPreference(
                applicationContext,
                "SECRET_KEY"
            )).toString().toByteArray(), 0,
            16, "AES"
        )

        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val encryptInputStream = CipherInputStream(sourceStream, encryptCipher)

        val buffer = ByteArray(1024)

        var bytesRead: Int
        // read returns -1 at end of stream; only bytesRead bytes of the 1024-byte buffer are
        // written each pass.
        while (encryptInputStream.read(buffer).also { bytesRead = it } >= 0) {
            targetStream.write(buffer, 0, bytesRead)

            targetStream.flush()
        }
        targetStream.close()
        onResult()
    }


    /**
     * An id not in the queue returns with no broadcast; a queued but not running item is only
     * removed; the running head also has its Fetch download cancelled and the next item started.
     */
    fun cancelDownload(id: Long) {

        val queue = downloadVideoDao.getList()
        val video = queue.firstOrNull { it.videoId.toLong() == id } ?: return

        if (filesIsDownloading && video == queue.first()) {
            cancelCurrentDownloading = true
            // Cancels every Fetch download, which fires onCancelled so the current listener
            // removes itself.
            fetch.cancelAll()
            if (notificationManager != null)
                notificationManager.cancel(1)
            downloadVideoDao.delete(video)
            if (downloadVideoDao.getList().isNotEmpty()) {
                downloadFile()
            } else {
                filesIsDownloading = false
            }
        } else {
            downloadVideoDao.delete(video)
        }
        sendBroadCastDownloadCancel(video.videoId, video.title)

    }

    /**
     * All four senders use the "REFRESH_APP" action and mark the event by which key is present,
     * each with the value "0"; receivers tell them apart by the key, not the value.
     */
    fun sendBroadCastDownloadSuccess(id: Int, title: String?) {
        val intent = Intent("REFRESH_APP")
        intent.putExtra("id", id)
        intent.putExtra("DownloadSuccess", "0")
        intent.putExtra("title", title)
        LocalBroadcastManager.getInstance(ZenlaBex.getContext()).sendBroadcast(intent)
    }


    fun sendBroadCastDownloadFailed(id: Int, title: String?, errorMessage: String?) {
        val intent = Intent("REFRESH_APP")
        intent.putExtra("DownloadFailed", "0")
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        intent.putExtra("errorMessage", errorMessage)
        LocalBroadcastManager.getInstance(ZenlaBex.getContext()).sendBroadcast(intent)
    }


    fun sendBroadCastDownloadCancel(id: Int, title: String?) {
        val intent = Intent("REFRESH_APP")
        intent.putExtra("id", id)
        intent.putExtra("DownloadCancel", "0")
        intent.putExtra("title", title)
        LocalBroadcastManager.getInstance(ZenlaBex.getContext()).sendBroadcast(intent)
    }

    /**
     * id is nullable here, and totalFileSize is the model's stored fileSize rather than Fetch's
     * byte total.
     */
    fun sendBroadCastStreamingDownload(
        id: Int?,
        title: String?,
        totalFileSize: Int,
        downloaded: Int,
        progress: Int
    ) {
        val intent = Intent("REFRESH_APP")
        intent.putExtra("StreamingDownload", "0")
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        intent.putExtra("totalFileSize", totalFileSize)
        intent.putExtra("downloaded", downloaded)
        intent.putExtra("progress", progress)
        LocalBroadcastManager.getInstance(ZenlaBex.getContext()).sendBroadcast(intent)
    }


    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Determinate bar with max 100 driven by downloadPresent; the text pairs getSize of the
     * received bytes with the model's fileSize as stored.
     */
    fun notifyNotification(downloaded: Long, videoModel: DownloadVideoModel) {
        notificationBuilder.setProgress(100, videoModel.downloadPresent, false)
        notificationBuilder.setContentText(
            getSize(downloaded) + " مگابایت /" + videoModel.fileSize + " مگابایت ( %" + videoModel.downloadPresent + " )"

        )
        notificationManager.notify(1, notificationBuilder.build())
    }

    /**
     * exp is the whole part of log base unit of bytes, e.g. 1,572,864 with si false gives 2.06 → 2
     * and 1,572,864 / 1024² = "1.5" with no unit; values below unit keep the "B" suffix. The
     * decimal separator follows the default locale.
     */
    fun convertByteWithOutFormat(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        return String.format(
            "%.1f", (bytes.toDouble() / unit.toDouble().pow(exp))
        )
    }

    /**
     * Same scaling with a prefix letter at exp - 1, e.g. 1,500,000 with si true gives "1.5 MB",
     * and 1,572,864 with si false gives "1.5 MiB".
     */
    fun convertByteWithFormat(bytes: Long, si: Boolean): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = ((if (si) "kMGTPE" else "KMGTPE")[exp - 1]).toString() + if (si) "" else "i"
        return String.format("%.1f %sB", bytes.toDouble() / unit.toDouble().pow(exp), pre)
    }

    /**
     * Generates and stores a key only when none or an empty one is saved, so every file is
     * encrypted with the same persisted key until that preference changes.
     */
    private fun initSecretKey() {
        val prefKey = SharedPrefHandler.getStringPreference(applicationContext, "SECRET_KEY")

        if (prefKey == null || prefKey.isEmpty()) {
            val secretKey = KeyGenerator.getInstance("AES").generateKey()
            SharedPrefHandler.setStringPreference(
                applicationContext,
                "SECRET_KEY",
                Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP)
            )
        }
    }

    /**
     * Integer division truncates to whole KB before conversion, e.g. 1,572,864 → 1536 KB → "1.50"
     * and 1,000 → 0 KB → "0.00"; each call also writes an error-level log line.
     */
    private fun getSize(byteSize: Long): String {
        val sizeInKB: Double = (byteSize / 1024).toDouble()
        val sizeInMB = sizeInKB / 1024
        val sizeInGB = sizeInMB / 1024
        Log.e(
            "TAG",
            "Available memory : Byte -> $byteSize - KB -> $sizeInKB - MB -> $sizeInMB - GB -> $sizeInGB"
        )
        return String.format("%.2f", sizeInMB)
    }
}
