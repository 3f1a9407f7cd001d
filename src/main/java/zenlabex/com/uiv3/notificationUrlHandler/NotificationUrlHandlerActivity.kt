/*
 * Sets up a web view with scripts and DOM storage enabled, hides the loading overlay when a page
 * finishes, and loads BASE_URL joined with the URL extra. Back steps through the page history
 * before it leaves the activity.
 */
package zenlabex.com.uiv3.notificationUrlHandler

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import zenlabex.com.databinding.ActivityNotificationUrlHandlerBinding
import zenlabex.com.utils.SharedPrefHandler

/**
 * Shows the web app's page for a tapped notification or a deep link: the URL extra is a path under
 * the stored BASE_URL.
 */
class NotificationUrlHandlerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationUrlHandlerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationUrlHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.domStorageEnabled = true
        binding.wvContent.webViewClient = object : WebViewClient() {
            // Any page finishing hides the overlay, and nothing shows it again when the user moves
            // on to another page.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.rlLoading.visibility = View.GONE
            }
        }
        // A missing extra becomes an empty path, so BASE_URL itself is loaded; the path is
        // appended with no separator added.
        val path = intent.getStringExtra("URL") ?: ""
        binding.wvContent.loadUrl(SharedPrefHandler.getStringPreference(applicationContext, "BASE_URL") + path)
    }

    override fun onBackPressed() {
        if (binding.wvContent.canGoBack()) {
            binding.wvContent.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
