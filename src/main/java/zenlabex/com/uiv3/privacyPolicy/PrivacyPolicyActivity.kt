/*
 * Shows a screen whose only content is a web view that loads the privacy policy page from the
 * app's base URL.
 */
package zenlabex.com.uiv3.privacyPolicy

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import zenlabex.com.data.api.APIMethods
import zenlabex.com.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page path is appended directly, so appV2baseUrl must end with a slash for the URL to
        // form correctly.
        binding.webView.loadUrl(APIMethods.appV2baseUrl + "privacy-policy")
    }
}
