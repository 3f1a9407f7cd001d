package zenlabex.com.uiv3.main

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import zenlabex.com.databinding.ActivityMainV3Binding
import zenlabex.com.uiv3.notificationUrlHandler.NotificationUrlHandlerActivity
import zenlabex.com.utils.SharedPrefHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class MainV3Activity : AppCompatActivity() {
    private lateinit var binding: ActivityMainV3Binding
    /**
     * Set by a back press when the WebView has no history; a posted Runnable clears it 2000 ms
     * later.
     */
    var doubleBackToExitPressedOnce = false
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var userDao: UserDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        userDao = AppDatabase.getAppDatabase(applicationContext).userDao

        intent.extras?.keySet()?.forEach {
            Log.e("intent.extras ", it + " : " + (intent.extras!![it] ?: "NULL"))
        }
        // Runs before the WebView is set up, so a notification or deep-link target is started
        // before the home page begins loading.
        this.handleReceivedNotification()
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.domStorageEnabled = true
        // CLEAR_CACHE defaults to true when unset, and true also clears the WebView's disk cache.
        binding.wvContent.clearCache(
            SharedPrefHandler.getBooleanPreference(
                applicationContext, "CLEAR_CACHE", true
            )
        )
        // Page scripts reach this object as window.Android; only methods marked
        // @JavascriptInterface are callable.
        binding.wvContent.addJavascriptInterface(WebAppInterface(applicationContext), "Android")

        binding.wvContent.webViewClient = MyWebViewClient(applicationContext)
        // The token is appended after "home/", so BASE_URL must end with a slash to give a URL of
        // the form <base>home/<token>.
        val currentLoginUser = userDao.getCurrentLoginUser()
        val token = currentLoginUser.token
        val url = SharedPrefHandler.getStringPreference(
            applicationContext,
            "BASE_URL"
        ) + "home/"

        binding.wvContent.loadUrl(url + token)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN events are handled here; any other event, or any key other than back,
        // goes to super.onKeyDown.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {

                    return if (binding.wvContent.canGoBack()) {
                        binding.wvContent.goBack()
                        true
                    } else {
                        // A second press inside the 2-second window calls super.onBackPressed; the
                        // flag, toast and reset timer below still run on every press.
                        if (doubleBackToExitPressedOnce) {
                            super.onBackPressed()
                        }
                        doubleBackToExitPressedOnce = true
                        Toast.makeText(
                            applicationContext,
                            R.string.exit_app_toast_message,
                            Toast.LENGTH_SHORT
                        ).show()
                        Handler().postDelayed(
                            Runnable { doubleBackToExitPressedOnce = false },
                            2000
                        )
                        true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleReceivedNotification() {
        // A notificationType extra takes priority, so deepLink is only read when no type is
        // present.
        if (intent.extras?.getString("notificationType") != null) {
            val bundle = Bundle()
            bundle.putString(
                "NOTIFICATION_TYPE_TAG",
                intent.extras?.getString("notificationType")
            )
            bundle.putString(
                "NOTIFICATION_TITLE_TAG",
                intent.extras?.getString("notificationTitle")
            )
            // The open event is logged with type and title for every type, including unrecognised
            // ones, before routing.
            mFirebaseAnalytics.logEvent("kareto_notification_open", bundle)
            when (intent.extras?.getString("notificationType")) {
                "LINK" -> {
                    val gson = Gson()
                    // notificationDataObject is parsed as JSON into RectangleItem, and only its
                    // actionValue is used, here as the ACTION_VIEW target.
                    val notificationItem = gson.fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(notificationItem.actionValue))
                    startActivity(browserIntent)
                }
                "IN_APP" -> {
                    val gson = Gson()
                    val notificationItem = gson.fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )
                    // IN_APP passes actionValue to NotificationUrlHandlerActivity under the "URL"
                    // extra instead of a browser.
                    val notificationIntent =
                        Intent(applicationContext, NotificationUrlHandlerActivity::class.java)
                    notificationIntent.putExtra("URL",notificationItem.actionValue )
                    startActivity(notificationIntent)
                }
                else -> {
                    Log.e("extras ", "HERE else")
                }
            }
        } else if (intent.getStringExtra("deepLink") != null) {
            Log.e("deepLinkKKKKKK", intent.getStringExtra("deepLink") + "/")
            // A slash is appended before comparing the first 23 characters with the fixed prefix,
            // so a link equal to the bare host without a slash still matches.
            var deepLink = intent.getStringExtra("deepLink") + "/"
            deepLink = deepLink.take(23)
            if (deepLink == "https://app.bk.example/") {
                val notificationIntent =
                    Intent(applicationContext, NotificationUrlHandlerActivity::class.java)
                deepLink = intent.getStringExtra("deepLink") + "/"
                deepLink = deepLink.substring(23)
                notificationIntent.putExtra("URL", deepLink)
                startActivity(notificationIntent)
            }
        }
    }

    /** Instantiate the interface and set the context  */
    class WebAppInterface(var mContext: Context) {
        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String?) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK is needed because mContext is the application context, not an activity.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(browserIntent)
        }

        @JavascriptInterface
        fun signOut() {
            // Only the user table is cleared; the WebView keeps showing its current page.
            AppDatabase.getAppDatabase(mContext).userDao.clearTable()
        }
    }

    private class MyWebViewClient(val context: Context) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String
        ): Boolean {
            // activity:// urls open a native screen by its class name
            if (url.startsWith("activity://")) {
                // A link from a page outside the base origin is consumed and dropped, so no
                // activity starts.
                if (!isAppPage(view?.url)) {
                    return true
                }
                val className = url.substring(url.lastIndexOf("://") + 3)
                try {
                    // The class is loaded without initialising it, and only Activity subclasses
                    // are started; any other class is silently ignored.
                    val activityClass = Class.forName(className, false, context.classLoader)
                    if (Activity::class.java.isAssignableFrom(activityClass)) {
                        val intent = Intent(context, activityClass)
                        // CLEAR_TASK with NEW_TASK clears the existing task, so this activity is
                        // closed and the target becomes the new root.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                } catch (e: ClassNotFoundException) {
                    // An unknown class name is logged, and the URL is still consumed below.
                    Log.e("LOG_TAG", e.toString())
                }
                return true // Consume url
            }
            return false
        }

        private fun isAppPage(pageUrl: String?): Boolean {
            val baseUrl = SharedPrefHandler.getStringPreference(context, "BASE_URL")
            if (pageUrl == null || baseUrl.isNullOrEmpty()) return false
            val page = Uri.parse(pageUrl)
            val base = Uri.parse(baseUrl)
            // Uri.getPort returns -1 when no port is given, so two URLs that both omit the port
            // compare equal.
            return page.scheme == base.scheme && page.host == base.host && page.port == base.port
        }
    }

}
