/*
 * Hosts a web app in an AdvancedWebView, loading a per-user home page built from a stored base URL
 * and the logged-in user's token. Before the page loads, onCreate routes notification or deep-link
 * extras to other screens or the browser. The page reaches native code through WebAppInterface,
 * registered as "Android". Every link the page navigates to is intercepted by MyWebViewClient.
 * Back presses step back through web history and need a second press within two seconds to leave.
 */
package zenlabex.com.uiv3.modernWebView

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import zenlabex.com.R
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.homePageBlockItems.RectangleItem
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.ActivityModernWebViewBinding
import zenlabex.com.uiv3.notificationUrlHandler.NotificationUrlHandlerActivity
import zenlabex.com.utils.SharedPrefHandler

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import im.delight.android.webview.AdvancedWebView

class ModernWebViewActivity : AppCompatActivity(), AdvancedWebView.Listener {

    private lateinit var binding: ActivityModernWebViewBinding
    private lateinit var webView: AdvancedWebView
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var userDao: UserDao
    private var deepLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModernWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must run before handleReceivedNotification, which logs its analytics event through this
        // instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        userDao = AppDatabase.getAppDatabase(applicationContext).userDao

        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                Log.e("intent.extras ", "$key : ${(extras.get(key) ?: "NULL")}")
            }
        }

        handleReceivedNotification()

        webView = binding.wvContent
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.domStorageEnabled = true
        // Clears the cache on each launch, disk files included, unless the CLEAR_CACHE preference
        // is stored as false; the default when unset is true.
        binding.wvContent.clearCache(SharedPrefHandler.getBooleanPreference(applicationContext, "CLEAR_CACHE", true))

        binding.wvContent.addJavascriptInterface(WebAppInterface(applicationContext), "Android")
        binding.wvContent.webViewClient = MyWebViewClient(applicationContext)
        // The URL is the BASE_URL preference, then "home/", then the token, so a base B and token
        // abc give B + "home/abc"; B is expected to end with a slash.
        val token = userDao.currentLoginUser.token
        val baseUrl = (SharedPrefHandler.getStringPreference(applicationContext, "BASE_URL") + "home/")
        binding.wvContent.loadUrl(baseUrl + token)
    }


    // interface class to access methods in js file
    class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String?) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK is required because the context here is the application context, not an
            // activity.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(browserIntent)
        }

        @JavascriptInterface
        fun signOut() {
            // sign out current logged in user
            val dao = AppDatabase.getAppDatabase(mContext).userDao
            // Removes the stored users, but the activity and its loaded page stay as they are.
            dao.clearTable()
        }
    }

    private class MyWebViewClient(val context: Context) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url!!.startsWith("activity://")) { // Start other compatible activity

                val classPathName = url.substring(url.lastIndexOf("://") + 3)

                try {
                    val clazz = Class.forName(classPathName)
                    val intent = Intent(context, clazz)
                    // CLEAR_TASK together with NEW_TASK makes the started activity the root of a
                    // fresh task, closing this one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    Log.e("LOG_TAG", e.toString())
                }
            } else
            {
                return true
            }
            return true
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.wvContent.canGoBack()) {
                        binding.wvContent.goBack()
                    } else {
                        // On the first press at the start of web history the flag is set and a
                        // toast is shown; a second press within 2000 ms finishes the activity.
                        // That second press also sets the flag and shows the toast again.
                        if (doubleBackToExitPressedOnce) {
                            // This calls the superclass handler directly, bypassing this class's
                            // onBackPressed override.
                            super.onBackPressed()
                        }
                        doubleBackToExitPressedOnce = true
                        Toast.makeText(
                            applicationContext,
                            R.string.exit_app_toast_message,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The no-argument Handler posts the reset to the looper of the thread
                        // running onKeyDown.
                        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleReceivedNotification() {
        //NOTIFICATION
        if (intent.extras?.getString("notificationType") != null) {

            val bundle = Bundle()
            bundle.putString("NOTIFICATION_TYPE_TAG", intent.extras?.getString("notificationType"))
            bundle.putString("NOTIFICATION_TITLE_TAG", intent.extras?.getString("notificationTitle"))
            // The event carries the notification type and title whenever a type is present,
            // whichever branch follows.
            mFirebaseAnalytics.logEvent("kareto_notification_open", bundle)

            when (intent.extras?.getString("notificationType")) {
                "IN_APP" -> {
                    val gson = Gson()
                    // The notification payload is a JSON string mapped onto RectangleItem; only
                    // its actionValue is used.
                    val item = gson.fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )

                    val notificationClickIntent = Intent(applicationContext, NotificationUrlHandlerActivity::class.java)
                    notificationClickIntent.putExtra("URL", item.actionValue)
                    // This screen is opened on top, while this activity still goes on to load its
                    // own page underneath.
                    startActivity(notificationClickIntent)
                }
                "LINK" -> {
                    val gson = Gson()
                    val item = gson.fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )

                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(item.actionValue)))
                }
                else -> {
                    Log.e("extras ", "HERE else")
                }
            }
        } else {
             if(intent.getStringExtra("deepLink") != null){
                 Log.e("deepLinkKKKKKK", intent.getStringExtra("deepLink") + "/")
                 // A slash is appended before the prefix check, so a link equal to the bare prefix
                 // without its trailing slash still matches.
                 deepLink = intent.getStringExtra("deepLink") + "/"
                 // take(23) returns the whole string when it is shorter, so short links simply
                 // fail the match.
                 if (deepLink.take(23) == "https://app.ab.example/") {
                     val notificationClickIntent = Intent(applicationContext, NotificationUrlHandlerActivity::class.java)
                     // Passes the remainder after the 23-character prefix, so the prefix followed
                     // by offers/12 yields "offers/12/".
                     notificationClickIntent.putExtra("URL", deepLink.substring(23))
                     startActivity(notificationClickIntent)
                 }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is resumed after the activity and paused before it, in the reverse order.
        webView.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result is also handed to the view, which needs it for results of actions it
        // starts, such as file choosers.
        webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Shared with onKeyDown and reset by its delayed task.
     */
    var doubleBackToExitPressedOnce = false
    override fun onBackPressed() {
        // A false result from the view keeps the activity open; only true lets the default
        // handling close it.
        if (!webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        TODO("Not yet implemented")
    }

    override fun onPageFinished(url: String?) {
        TODO("Not yet implemented")
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        TODO("Not yet implemented")
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onExternalPageRequest(url: String?) {
        TODO("Not yet implemented")
    }
}
