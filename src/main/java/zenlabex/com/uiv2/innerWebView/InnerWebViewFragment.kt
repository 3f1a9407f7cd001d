/*
 * Shows the title argument in the header and loads the url argument into a WebView. The back
 * button goes back through the navigation controller.
 */
package zenlabex.com.uiv2.innerWebView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import zenlabex.com.databinding.FragmentInnerWebViewBinding

/**
 * A page inside the app (a tool, a home block's "webview" action): arguments "title" and "url".
 */
class InnerWebViewFragment : Fragment() {
    private lateinit var binding: FragmentInnerWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInnerWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        // A missing title sets null, which leaves the title empty.
        binding.tvTitle.text = arguments?.getString("title")
        // Scripts and DOM storage are both switched on before loadUrl, so the first page already
        // runs with them.
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.domStorageEnabled = true
        // Setting a client keeps followed links inside this WebView. onPageFinished hides the
        // progress bar, and nothing shows it again.
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbLoading.visibility = View.GONE
            }
        }
        binding.wvContent.loadUrl(arguments?.getString("url") ?: "")
    }
}
