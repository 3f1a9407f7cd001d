/*
 * Shows the app's home page in a WebView and links the web content to native Android features.
 * onCreate first checks for a logged-in user and routes any notification or deep-link extras. It
 * then sets up the WebView with a client that handles custom URL schemes, two JavaScript bridges,
 * and a chrome client that builds a camera-plus-picker chooser for file inputs. The pending web
 * callbacks and the capture file paths live in fields, so onActivityResult can pick the right
 * callback by request code and answer it. The back key first walks WebView history, and leaving
 * the screen needs two presses within two seconds.
 */
package zenlabex.com.uiv3.mainV4

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import zenlabex.com.R
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.homePageBlockItems.RectangleItem
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.ActivityMainV4Binding
import zenlabex.com.uiv3.notificationUrlHandler.NotificationUrlHandlerActivity
import zenlabex.com.uiv3.signin.SignInActivity
import zenlabex.com.uiv3.splash.SplashActivity
import zenlabex.com.utils.AudioRecorder
import zenlabex.com.utils.NotificationCenter
import zenlabex.com.utils.SharedPrefHandler

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

class MainActivityV4 : AppCompatActivity() {
    /**
     * Single-URI callback stored by the legacy openFileChooser path and answered from the
     * pre-Lollipop branches of onActivityResult, which then clear it so it fires at most once.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-URI callback used by the FILE_CHOOSER branch on Lollipop and later; onShowFileChooser
     * cancels it with null before opening a new chooser, so the page never waits on two pickers.
     */
    private var uploadMessages: ValueCallback<Array<Uri>>? = null
    /**
     * Fallback path read only when a file-chooser result arrives with no intent at all.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Callback handed over by onShowFileChooser; the capture branch of onActivityResult delivers
     * the selected or captured URIs to it and then sets it to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * "file:"-prefixed absolute path of the temp .3gp file that the video capture intent was told
     * to write into; used when the result intent carries no data.
     */
    private var videoCapturePath: String? = null
    /**
     * "file:"-prefixed absolute path of the temp .jpg file given to the camera; the five-character
     * prefix is stripped again before the file is read or rotated.
     */
    private var photoCapturePath: String? = null
    /**
     * Assigned in onCreate; onKeyDown and the inner MyWebViewClient both read it, so they depend
     * on onCreate having run.
     */
    lateinit private var binding: ActivityMainV4Binding
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var userDao: UserDao

    companion object {
        /**
         * Request codes let onActivityResult tell the camera-plus-picker chooser apart from the
         * plain legacy file picker.
         */
        private const val CAPTURE_CHOOSER_REQUEST_CODE = 2
        private const val FILE_CHOOSER_REQUEST_CODE = 1
        private const val CDC = 3
        private val TAG: String = MainActivityV4::class.java.simpleName
    }

    /**
     * Routes each returned result to whichever web callback is pending, chosen by request code and
     * SDK level. Each branch calls its callback once and then clears it, because a WebView file
     * input stays blocked until its callback is answered.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == CAPTURE_CHOOSER_REQUEST_CODE) {
            Log.e("WHERE", "onActivityResult  CCC")
            // On Lollipop and later the capture chooser answers the multi-URI callback; the status
            // bar colour is set again after returning from the external camera or picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = resources.getColor(R.color.colorPrimary)
                var results: Array<Uri>? = null
                // A cancelled chooser still answers with null, so the page's file input is
                // released and can be opened again.
                if (resultCode == RESULT_CANCELED && requestCode == CAPTURE_CHOOSER_REQUEST_CODE) {
                    filePathCallback!!.onReceiveValue(null)
                    return
                } else if (resultCode == RESULT_OK) {
                    if (filePathCallback == null) return
                    var clipData: ClipData?
                    var dataString: String?
                    try {
                        clipData = intent!!.clipData
                        dataString = intent!!.dataString
                    } catch (e: Exception) {
                        clipData = null
                        dataString = null
                    }
                    // No clip data and no data string, but a capture path was recorded, means the
                    // camera wrote straight into one of the temp files.
                    if (clipData == null && dataString == null &&
                        !(photoCapturePath == null && videoCapturePath == null)
                    ) {
                        // The photo wins when there is no video path or the photo file is not
                        // empty. removeRange(0, 5) drops the "file:" prefix, so
                        // "file:/sdcard/x.jpg" becomes "/sdcard/x.jpg", which is rotated upright
                        // before "file:" is put back.
                        val filePath =
                            if (photoCapturePath != null &&
                                (videoCapturePath == null || File(photoCapturePath!!.removeRange(0, 5)).length() > 0)
                            ) {
                                "file:" + getRightAngleImage(photoCapturePath!!.removeRange(0, 5))
                            } else {
                                videoCapturePath
                            }
                        results = arrayOf(Uri.parse(filePath))
                    } else {
                        // Otherwise the intent may carry a thumbnail bitmap in the "data" extra.
                        // It is inserted into MediaStore and the returned URI string replaces
                        // dataString. If any step throws, dataString keeps the intent's own value.
                        try {
                            val photo = intent!!.extras!!["data"] as Bitmap?
                            val bs = ByteArrayOutputStream()
                            photo!!.compress(Bitmap.CompressFormat.JPEG, 40, bs)
                            dataString =
                                MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    photo,
                                    null,
                                    null,
                                )
                        } catch (e: Exception) {
                        }
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
                // Result codes other than OK and CANCELED reach this point with results still
                // null, so the page receives null.
                filePathCallback!!.onReceiveValue(results)
                filePathCallback = null
            } else if (requestCode == CAPTURE_CHOOSER_REQUEST_CODE) {
                if (uploadMessage == null) return
                val result =
                    if (intent == null || resultCode != RESULT_OK) {
                        null
                    } else {
                        intent.data
                    }
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK && requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (uploadMessages == null) {
                    return
                }
                // With no intent, the only candidate is cameraPhotoPath; otherwise the intent's
                // data string becomes the single result URI.
                if (intent == null) {
                    if (cameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                } else {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // Reached for every result code, so a cancelled pick still delivers null.
            uploadMessages!!.onReceiveValue(results)
            uploadMessages = null
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null) {
                return
            }
            val result =
                if (intent == null || resultCode != RESULT_OK) {
                    null
                } else {
                    intent.data
                }
            uploadMessage!!.onReceiveValue(result)
            uploadMessage = null
        }

    }

    /**
     * Creates an empty .jpg in the external cache directory for the camera to fill. createTempFile
     * adds a random part after the "file_<stamp>_" prefix, so two calls with the same stamp still
     * get different files. It throws IOException if the directory is missing or not writable.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String =
            SimpleDateFormat("yyyy_mm_ss").format(Date())
        val imageFileName = "file_" + timeStamp + "_"
        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val storageDir = externalCacheDir
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir,
        )
    }

    /**
     * Same naming scheme as createImageFile, but with a .3gp suffix, placed in the app-specific
     * external Pictures directory. That directory is null when external storage is unavailable,
     * and createTempFile then falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createVideoFile(): File {
        val videoFileName: String =
            "file_" +
                SimpleDateFormat("yyyy_mm_ss").format(
                    Date(),
                ) +
                "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            videoFileName,
            ".3gp",
            storageDir,
        )
    }

    /**
     * Reads the EXIF orientation tag and maps ROTATE_90, ROTATE_180 and ROTATE_270 to degrees;
     * every other value, including undefined, maps to 0. Returns the same path, rewritten in place
     * when a rotation applies. Any exception leaves the file as it was and returns the path
     * unchanged.
     */
    private fun getRightAngleImage(photoPath: String): String {
        try {
            val exif = ExifInterface(photoPath)
            val degree: Int =
                when (
                    exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED,
                    )
                ) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        180
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        270
                    }
                    else -> {
                        0
                    }
                }
            Log.e(
                "degree",
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    .toString(),
            )
            return rotateImage(degree, photoPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return photoPath
    }

    /**
     * Rewrites the image at imagePath rotated clockwise by degree and returns the same path, so
     * callers can treat the result as a new image location.
     */
    private fun rotateImage(
        degree: Int,
        imagePath: String,
    ): String {
        // Zero, or the defensive negative case, needs no work, so the file is not decoded at all.
        if (degree <= 0) {
            return imagePath
        }
        Log.e("imagePath", imagePath)
        try {
            var original = BitmapFactory.decodeFile(imagePath)
            original = BitmapFactory.decodeFile(imagePath)
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // The rotation matrix with filtering on produces a rotated copy; for 90 or 270 degrees
            // width and height swap, so a 4000x3000 photo becomes 3000x4000.
            val rotated = Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
            val fOut = FileOutputStream(imagePath)
            // The extension is taken after the last slash and then after the last dot:
            // "/dir/file_a_1.jpg" gives name "file_a_1.jpg" and type "jpg".
            val nameStart: Int = imagePath.lastIndexOf("/") + 1
            val pictureName =
                imagePath.substring(
                    nameStart,
                )
            val extensionStart: Int = pictureName.lastIndexOf(".") + 1
            val fileType =
                pictureName.substring(
                    extensionStart,
                )
            val out = FileOutputStream(imagePath)
            // PNG files are written back as PNG and jpg/jpeg files as JPEG, both at quality 40
            // (PNG ignores the quality value). Any other extension is not re-encoded.
            if (fileType.equals("png", ignoreCase = true)) {
                rotated.compress(Bitmap.CompressFormat.PNG, 40, out)
            } else if (fileType.equals("jpeg", ignoreCase = true) ||
                fileType.equals(
                    "jpg",
                    ignoreCase = true,
                )
            ) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 40, out)
            }
            fOut.flush()
            fOut.close()
            // Frees the rotated bitmap's pixel memory right away, since it is no longer needed
            // once encoded.
            rotated.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imagePath
    }

    /**
     * Order matters: the login check comes before anything reads the user. Notification routing
     * comes before WebView setup. The clients and bridges are attached before loadUrl, so the
     * first page already has them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        userDao =
            AppDatabase.getAppDatabase(
                applicationContext,
            ).userDao
        // With no stored login user the screen cannot build its URL, so it shows a toast, opens
        // sign-in, finishes, and returns before any WebView setup.
        if (userDao.currentLoginUser == null) {
            Toast.makeText(
                applicationContext,
                "حساب کاربری شما دچار مشکل شده است. لطفا مجددا وارد اپلیکیشن شوید",
                Toast.LENGTH_LONG,
            )
                .show()
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
            return
        }
        val token = userDao.currentLoginUser!!.token
        // The home address is the stored BASE_URL, then "home/", then the user's token; a base of
        // "base/" and token "abc" give "base/home/abc".
        val url = SharedPrefHandler.getStringPreference(applicationContext, "BASE_URL") + "home/"
        val homePageAddress = url + token
        // This may start another activity for a notification or deep link; this activity keeps
        // going and still loads the home page behind it.
        handleReceivedNotification()
        // JavaScript must be on for the "Android" and "AudioRecorder" bridges to be callable; DOM
        // storage lets the page keep local state.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        // Mixed-content mode exists only from Lollipop, so it is set inside the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.settings.mixedContentMode =
                android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // chromium, enable hardware acceleration
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // older android version, enable hardware acceleration as well
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
        // A WebView holds a single WebViewClient, so the MyWebViewClient assigned below replaces
        // this one.
        binding.webView.webViewClient = Callback()
        // The flag decides whether disk-cached files are cleared as well as memory; the
        // CLEAR_CACHE preference defaults to true.
        binding.webView.clearCache(SharedPrefHandler.getBooleanPreference(applicationContext, "CLEAR_CACHE", true))
        Log.e("MainActivityV4", url)
        binding.webView.webViewClient =
            MyWebViewClient(
                applicationContext,
            )
        // Each object is exposed to page scripts under the given name, so the page calls
        // window.Android.showToast(...) and similar.
        binding.webView.addJavascriptInterface(WebAppInterface(applicationContext), "Android")
        binding.webView.addJavascriptInterface(AudioRecorder(this@MainActivityV4, this), "AudioRecorder")
        binding.webView.webChromeClient =
            object : WebChromeClient() {
                // Runs when the page opens a file input. It returns true only after launching the
                // chooser, which commits to calling filePathCb later. Without camera permission it
                // requests the permission and returns false, and filePathCb is not kept.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCb: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {

                    if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {

                        if (uploadMessages != null) {
                            uploadMessages!!.onReceiveValue(null)
                        }

                        filePathCallback = filePathCb


                        var takePictureIntent: Intent? = null
                        var takeVideoIntent: Intent? = null
                        var includeVideo = false
                        var includePhoto = false
                        var mimeType = "*/*"
                        /*-- checking the accept parameter to determine which intent(s) to include --*/
                        paramCheck@ for (acceptTypes in fileChooserParams.acceptTypes) {
                            val splitTypes =
                                acceptTypes.split(", ?+".toRegex()).toTypedArray()

                            for (acceptType in splitTypes) {
                                when (acceptType) {
                                    "*/*" -> {
                                        mimeType = "*/*"
                                        includePhoto = true
                                        includeVideo = true
                                        break@paramCheck
                                    }
                                    "image/*" -> {
                                        mimeType = "image/*"
                                        includePhoto = true
                                    }
                                    "video/*" -> {
                                        mimeType = "video/*"
                                        includeVideo = true
                                    }
                                }
                            }
                        }
                        // An input with no accept attribute gives an empty array, and then both
                        // photo and video capture are offered.
                        if (fileChooserParams.acceptTypes.size == 0) {
                            //no `accept` parameter was specified, allow both photo and video
                            includePhoto = true
                            includeVideo = true
                        }
                        // A capture intent is kept only if some camera app resolves it and its
                        // output file was created; otherwise it is set to null and left out of the
                        // chooser.
                        if (includePhoto) {
                            takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(packageManager) != null) {
                                // Create the File where the photo should go
                                var photoFile: File? = null
                                try {
                                    photoFile = createImageFile()
                                    takePictureIntent.putExtra("PhotoPath", photoCapturePath)
                                } catch (ex: IOException) {
                                    // Error occurred while creating the File
                                    Log.e("FragmentActivity.TAG", "Image file creation failed", ex)
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // Recorded with the "file:" prefix so onActivityResult can
                                    // find the file the camera writes to when the result carries
                                    // no data.
                                    photoCapturePath = "file:" + photoFile.absolutePath
                                    takePictureIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(photoFile),
                                    )
                                } else {
                                    takePictureIntent = null
                                }
                            }
                        }
                        if (includeVideo) {
                            takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            if (takeVideoIntent.resolveActivity(packageManager) != null) {
                                var videoFile: File? = null
                                try {
                                    videoFile = createVideoFile()
                                } catch (ex: IOException) {
                                    Log.e("FragmentActivity.TAG", "Video file creation failed", ex)
                                }
                                if (videoFile != null) {
                                    videoCapturePath = "file:" + videoFile.absolutePath
                                    takeVideoIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(videoFile),
                                    )
                                } else {
                                    takeVideoIntent = null
                                }
                            }
                        }
                        // The picker is limited to mimeType, and the capture intents go in as
                        // initial intents, so the system chooser lists the camera options next to
                        // the file pickers.
                        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                        contentSelectionIntent.type = mimeType//the mimetype (image/* or video/* or */*)
                        val intentArray: Array<Intent?>
                        intentArray =
                            if (takePictureIntent != null && takeVideoIntent != null) {
                                arrayOf(takePictureIntent, takeVideoIntent)
                            } else if (takePictureIntent != null) {
                                arrayOf(takePictureIntent)
                            } else if (takeVideoIntent != null) {
                                arrayOf(takeVideoIntent)
                            } else {
                                arrayOfNulls(0)
                            }
                        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "انتخاب فایل")
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                        // The answer arrives in onActivityResult under
                        // CAPTURE_CHOOSER_REQUEST_CODE, where filePathCallback is answered.
                        startActivityForResult(chooserIntent, CAPTURE_CHOOSER_REQUEST_CODE)
                        return true
                    } else {
                        // The permission outcome goes to the permission-result callback, not
                        // onActivityResult; the user has to tap the file input again after
                        // granting.
                        ActivityCompat.requestPermissions(this@MainActivityV4, arrayOf(Manifest.permission.CAMERA), 1)
                        return false
                    }
                }

                // legacy file chooser entry point
                @Suppress("VIRTUAL_MEMBER_HIDDEN") // android-all, the build's android.jar, declares it hidden
                fun openFileChooser(
                    uploadMsg: ValueCallback<Uri>?,
                    acceptType: String?,
                    capture: String?,
                ) {
                    uploadMessage = uploadMsg
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.type = "*/*"
                    startActivityForResult(Intent.createChooser(i, "انتخاب فایل"), FILE_CHOOSER_REQUEST_CODE)
                }
            }
        binding.webView.loadUrl(homePageAddress)
    }

    /**
     * Shows a toast for load errors reported through the older errorCode/description callback.
     */
    inner class Callback : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            Toast.makeText(applicationContext, "Failed loading app!", Toast.LENGTH_SHORT).show()
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * When a notificationType extra is present, the open is logged to Firebase Analytics with type
     * and title. LINK opens the item's actionValue in an outside viewer and IN_APP passes it to
     * NotificationUrlHandlerActivity; other types are only logged. Without that extra, a deepLink
     * extra is checked instead.
     */
    private fun handleReceivedNotification() {
        val bundle: Bundle
        if (intent.extras?.getString("notificationType") != null) {
            bundle = Bundle()
            bundle.putString(
                "NOTIFICATION_TYPE_TAG",
                intent.extras?.getString("notificationType"),
            )
            bundle.putString(
                "NOTIFICATION_TITLE_TAG",
                intent.extras?.getString("notificationTitle"),
            )
            mFirebaseAnalytics.logEvent(
                "kareto_notification_open",
                bundle,
            )
            when (intent.extras?.getString("notificationType")) {
                "LINK" -> {
                    // Gson parses the notificationDataObject JSON into a RectangleItem; only its
                    // actionValue is used as the target URI.
                    val item =
                        Gson()
                            .fromJson(
                                intent.extras?.getString(
                                    "notificationDataObject",
                                ),
                                RectangleItem::class.java,
                            )
                    val browserIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.actionValue),
                        )
                    startActivity(
                        browserIntent,
                    )
                    return
                }
                "IN_APP" -> {
                    val item =
                        Gson()
                            .fromJson(
                                intent.extras?.getString(
                                    "notificationDataObject",
                                ),
                                RectangleItem::class.java,
                            )
                    val urlHandlerIntent =
                        Intent(
                            applicationContext,
                            NotificationUrlHandlerActivity::class.java,
                        )
                    urlHandlerIntent.putExtra("URL", item.actionValue)
                    startActivity(urlHandlerIntent)
                    return
                }
            }
            Log.e("extras ", "HERE else")
        } else {
            // A "/" is appended before matching. The https prefix is 23 characters and the http
            // prefix 22, so each substring keeps only the path after the host: a path "offers/12"
            // becomes "offers/12/". Links to any other host are ignored.
            if (intent.getStringExtra("deepLink") != null) {
                Log.e("deepLinkKKKKKK", intent.getStringExtra("deepLink") + "/")
                val deepLinkURL = intent.getStringExtra("deepLink") + "/"
                if (deepLinkURL.startsWith("https://app.ab.example/")) {
                    val urlHandlerIntent =
                        Intent(
                            applicationContext,
                            NotificationUrlHandlerActivity::class.java,
                        )
                    urlHandlerIntent.putExtra("URL", deepLinkURL.substring(23))
                    startActivity(urlHandlerIntent)
                } else if (deepLinkURL.startsWith("http://app.ab.example/")) {
                    val urlHandlerIntent =
                        Intent(
                            applicationContext,
                            NotificationUrlHandlerActivity::class.java,
                        )
                    urlHandlerIntent.putExtra("URL", deepLinkURL.substring(22))
                    startActivity(urlHandlerIntent)
                }
            }
        }
    }

    /**
     * Back first walks WebView history; once there is none, the first press shows a toast and arms
     * the flag, and a second press within 2000 ms runs the default back handling. The key is
     * consumed in every back case.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: android.view.KeyEvent,
    ): Boolean {
        if (event.action == android.view.KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                android.view.KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView
                            .canGoBack()
                    ) {
                        binding.webView
                            .goBack()
                    } else {
                        if (doubleBackToExitPressedOnce) {
                            super.onBackPressed()
                        } else {
                            doubleBackToExitPressedOnce = true
                            Toast.makeText(
                                applicationContext,
                                R.string.exit_app_toast_message,
                                Toast.LENGTH_SHORT,
                            ).show()
                            // A Handler created here uses the main thread's looper and disarms the
                            // flag after 2000 ms, so a late second press counts as a new first
                            // press.
                            Handler().postDelayed(
                                object : Runnable {
                                    override fun run() {
                                        doubleBackToExitPressedOnce = false
                                    }
                                },
                                2000,
                            )
                        }
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Set by the first back press at the root of WebView history; cleared again by the delayed
     * runnable.
     */
    var doubleBackToExitPressedOnce = false

    /**
     * Intercepts page navigation to turn custom URL schemes into native actions. It holds the
     * application context, so every activity it starts needs FLAG_ACTIVITY_NEW_TASK.
     */
    inner class MyWebViewClient(val context: Context) : WebViewClient() {
        // Picasso holds its Target weakly: this keeps the image share's target until it is called.
        private var shareTarget: com.squareup.picasso.Target? = null

        /**
         * Returns false only for http and https, so the WebView loads those itself. Every other
         * URL, including schemes matched by no branch, returns true and is not loaded.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?,
        ): Boolean {
            try {
                if (url!!.startsWith("activity://")) {
                    val activityName = url.substring(url.lastIndexOf("://") + 3)
                    try {
                        val activityClass = Class.forName(activityName)
                        val intent = Intent(context, activityClass)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    } catch (ex: ClassNotFoundException) {
                        Log.e("LOG_TAG", ex.toString())
                    }
                } else if (url.startsWith("copytoclipboard://")) {
                    val value = url.substring(url.lastIndexOf("://") + 3)
                    Toast.makeText(context, "کپی شد", Toast.LENGTH_SHORT).show()
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    val clip = android.content.ClipData.newPlainText("kareto", value)
                    clipboard.setPrimaryClip(clip)
                    Log.e("copytoclipboard", url)
                } else if (url.startsWith("sendnotification://")) {
                    Log.e("sendNotification", url)
                    // All five query parameters are read with non-null assertions, so each one
                    // must be present in the URL.
                    val uri = Uri.parse(url)
                    NotificationCenter.NormalNotification.sendImportantNotification(
                        context,
                        uri.getQueryParameter("NOTIFICATION_TYPE_TAG")!!,
                        uri.getQueryParameter("NOTIFICATION_TITLE_TAG")!!,
                        uri.getQueryParameter("NOTIFICATION_BODY_TAG")!!,
                        uri.getQueryParameter("NOTIFICATION_IMAGE_URL_TAG")!!,
                        uri.getQueryParameter("NOTIFICATION_DATA_OBJECT_TAG")!!,
                    )
                } else if (url.startsWith("tel:")) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    val intent =
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(url),
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (url.startsWith("rate:")) {
                    // Tries the store app's market URI first and falls back to the web store page
                    // when no activity handles it.
                    val appPackageName = context.packageName
                    try {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "market://details?id=$appPackageName",
                                ),
                            )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (anfe: android.content.ActivityNotFoundException) {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=$appPackageName",
                                ),
                            )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                } else if (url.startsWith("share:")) {
                    val sendIntent =
                        Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    // The subject is the current page title; the shared text is empty.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, view?.title)
                    val textToShare = ""
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "به اشتراک گذاری",
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } else if (url.startsWith("sharetoinstagram://")) {
                    val value = url.substring(url.lastIndexOf("://") + 3)
                    Toast.makeText(context, "در حال آماده سازی. لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show()
                    val imageUrl = URL("https://" + value)
                    var uri: Uri? = null
                    try {
                        uri = Uri.parse(imageUrl.toURI().toString())
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    var target =
                        object : com.squareup.picasso.Target {
                            override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
                            }

                            override fun onBitmapFailed(
                                e: java.lang.Exception,
                                errorDrawable: android.graphics.drawable.Drawable?,
                            ) {
                            }

                            // Writes the bitmap as a timestamped JPEG at quality 40 in the app's
                            // external Pictures directory. It then shares it through FileProvider,
                            // so receivers get a content URI. A null bitmap still produces an
                            // empty file that is shared.
                            override fun onBitmapLoaded(
                                bitmap: Bitmap?,
                                from: com.squareup.picasso.Picasso.LoadedFrom?,
                            ) {
                                try {
                                    // Create a file in the pictures directory
                                    val imagePath =
                                        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_${System.currentTimeMillis()}.jpg")
                                    val fos = FileOutputStream(imagePath)

                                    // Compress the bitmap to the file
                                    if (bitmap != null) {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)
                                    }

                                    fos.close()

                                    // Get the URI of the image file using FileProvider
                                    val imageUri =
                                        FileProvider.getUriForFile(context, "zenlabex.com.provider", imagePath)

                                    // Create a share intent
                                    val intent = Intent(Intent.ACTION_SEND)
                                    intent.type = "image/*"
                                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)

                                    // Start it in a new task, since the context is not an activity
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                                    // Start the share activity
                                    val chooser = Intent.createChooser(intent, "Share Image")
                                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(chooser)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    // Each new share replaces the target kept from the previous one.
                    shareTarget = target
                    Picasso.get().load(uri).into(target)
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false
                }
            } catch (ex: ClassNotFoundException) {
                Log.e("LOG_TAG", ex.toString())
            }
            return true
        }

        /**
         * Hides the loading overlay when the first page finishes; later pages find it already
         * gone.
         */
        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            if (binding.rlLoading.visibility == View.VISIBLE) {
                binding.rlLoading.visibility = View.GONE
            }
        }
    }

    class WebAppInterface(var mContext: Context) {
        // Picasso holds its Target weakly: this keeps the image share's target until it is called.
        private var shareTarget: com.squareup.picasso.Target? = null

        @JavascriptInterface
        fun showToast(toast: String?) {
            Log.e("showToast", toast)
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun cancelNotification(notificationId: String?) {
            Log.e("cancelNotification", notificationId)
            // The page passes the id as text; it must parse as an Int, or toInt throws
            // NumberFormatException.
            NotificationManagerCompat.from(mContext).cancel(notificationId?.toInt()!!)
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String?) {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url),
                )
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(browserIntent)
        }

        @JavascriptInterface
        fun signOut() {
            val db =
                AppDatabase.getAppDatabase(
                    mContext,
                )
            val userDao =
                db
                    .userDao
            userDao.clearTable()
            mContext.startActivity(
                Intent(
                    mContext,
                    SplashActivity::class.java,
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }

        @JavascriptInterface
        fun sharetoinstagram(url: String?) {
            try {


                Toast.makeText(mContext, "در حال آماده سازی. لطفا کمی صبر کنید", Toast.LENGTH_SHORT).show()
                var uri: Uri? = null
                try {
                    uri = Uri.parse(URL(url).toURI().toString())
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
                var target =
                    object : com.squareup.picasso.Target {
                        override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
                        }

                        override fun onBitmapFailed(
                            e: java.lang.Exception,
                            errorDrawable: android.graphics.drawable.Drawable?,
                        ) {
                        }

                        override fun onBitmapLoaded(
                            bitmap: Bitmap?,
                            from: com.squareup.picasso.Picasso.LoadedFrom?,
                        ) {
                            try {
                                // Create a file in the pictures directory
                                val imagePath =
                                    File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_${System.currentTimeMillis()}.jpg")
                                val fos = FileOutputStream(imagePath)

                                // Compress the bitmap to the file
                                if (bitmap != null) {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)
                                }

                                fos.close()

                                // Get the URI of the image file using FileProvider
                                val imageUri =
                                    FileProvider.getUriForFile(mContext, "zenlabex.com.provider", imagePath)

                                // Create a share intent
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "image/*"
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri)

                                // Start it in a new task, since the context is not an activity
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                                // Start the share activity
                                val chooser = Intent.createChooser(intent, "به اشتراک گذاری")
                                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mContext.startActivity(chooser)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                shareTarget = target
                // Picasso's into(Target) must run on the main thread, and bridge methods run on a
                // background thread, so the load is posted to the main looper.
                Handler(mContext.mainLooper).post { Picasso.get().load(uri).into(target) }



            } catch (ex: ClassNotFoundException) {
                Log.e("LOG_TAG", ex.toString())
            }
        }
    }
}
