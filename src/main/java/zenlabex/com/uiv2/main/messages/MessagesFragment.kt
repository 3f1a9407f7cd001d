/*
 * Shows the signed-in user's consulting messages in a WebView page that can call back into the
 * app, and holds a VIP purchase flow that lists prices in a dialog and opens a payment URL in a
 * browser. onCreateView creates the binding, and onViewCreated sets the user DAO, analytics and
 * loading dialog. All later methods read these fields, so they run only after both callbacks. Each
 * network method builds its own Retrofit client, and its callbacks update the views when the reply
 * arrives. A second path fills a RecyclerView with the same messages from a REST call and opens a
 * detail screen when one is tapped.
 */
package zenlabex.com.uiv2.main.messages

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.adapters.ConsultingMessageRVAdapter
import zenlabex.com.adapters.VIPCostRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.ConsultingMessage
import zenlabex.com.data.model.VIPCost
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.DialogBuyVipBinding
import zenlabex.com.databinding.FragmentMessagesBinding
import zenlabex.com.utils.LoadingDialogFragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MessagesFragment : Fragment() {
    /**
     * Set in onCreateView; as a lateinit field, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMessagesBinding
    /**
     * Set in onViewCreated; goToBankToPayVIP reads the current user through it.
     */
    private lateinit var userDao: UserDao
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * One shared instance: buyVIP shows it before fetching prices and hides it once the dialog is
     * up, and a price tap shows it again.
     */
    private lateinit var loadingDialogFragment: LoadingDialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.ibBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().navigateUp()
            }
        })

        // The !! throws a NullPointerException if getAppDatabase returns null.
        val db = AppDatabase.getAppDatabase(this.context)!!
        userDao = db.getUserDao()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null)

        // The page can reach the "Android" bridge below only while JavaScript is enabled.
        binding.wvContent.settings.javaScriptEnabled = true

        binding.wvContent.settings.domStorageEnabled = true

        // Passing true also drops disk-cached files, so each opening fetches the page again.
        binding.wvContent.clearCache(true)

        // Page scripts see this object as window.Android; only methods marked @JavascriptInterface
        // can be called.
        binding.wvContent.addJavascriptInterface(WebAppInterface(context), "Android")

        // Any WebViewClient makes link taps load inside this WebView instead of being handed to
        // another app.
        binding.wvContent.webViewClient = object : WebViewClient() {}

        // Back key walks the web view history before leaving it
        binding.wvContent.setOnKeyListener { v, keyCode, event ->
            val webView = v as WebView
            // Reacting only to key-down makes one press go back exactly one page; returning true
            // consumes the event so the host does not also handle it.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            // With no page history, the back key falls through to the activity as usual.
            false
        }


        // The token is appended as a path segment, and SERVER must end in a slash because none is
        // added: SERVER "<host>/" and token "abc" give "<host>/consultingmessages/abc".
        binding.wvContent.loadUrl((APIMethods.SERVER ?: "http://203.0.113.10:98/") + "consultingmessages/" + userDao.currentLoginUser.token)
    }

    /**
     * Connects the buy button to buyVIP.
     */
    private fun onClick() {

        binding.btnBuyVip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                buyVIP()
            }
        })
    }

    /**
     * Each tab click paints its own title and underline colorPrimary and the other tab's gray500,
     * then swaps the visible panel.
     */
    private fun initTabs() {
        binding.llConsultantMessagesTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.tvbConsultantMessagesTabTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        null
                    )
                )
                binding.tvbGeneralMessagesTabTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray500,
                        null
                    )
                )
                binding.vConsultantMessagesTabBorder.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        null
                    )
                )
                binding.vGeneralMessagesTabBorder.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray500,
                        null
                    )
                )

                showConsultingMessages()
            }
        })


        binding.llGeneralMessagesTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.tvbConsultantMessagesTabTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray500,
                        null
                    )
                )
                binding.tvbGeneralMessagesTabTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        null
                    )
                )
                binding.vConsultantMessagesTabBorder.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray500,
                        null
                    )
                )
                binding.vGeneralMessagesTabBorder.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimary,
                        null
                    )
                )

                showPublicMessages()
            }
        })

    }


    /**
     * The consulting list is fetched again on every click of its tab.
     */
    private fun showConsultingMessages() {
        binding.llConsultingMessages.visibility = LinearLayout.VISIBLE
        binding.llPublicMessages.visibility = LinearLayout.GONE

        getConsultingMessagesFromServer()
    }


    /**
     * Only swaps visibility; nothing is loaded for this panel.
     */
    private fun showPublicMessages() {
        binding.llConsultingMessages.visibility = LinearLayout.GONE
        binding.llPublicMessages.visibility = LinearLayout.VISIBLE


    }


    /**
     * Shows the loading overlay and fetches the list from BaseUrlV3; both callbacks hide the
     * overlay again.
     */
    private fun getConsultingMessagesFromServer() {
        binding.rlLoading.visibility = RelativeLayout.VISIBLE

        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrlV3)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)

        val db = AppDatabase.getAppDatabase(this.context)!!
        val userDao = db.getUserDao()
        val user = userDao.currentLoginUser

        // The token is sent as a bearer Authorization header value, "Bearer <token>".
        val call =
            service.consultingMessageList("Bearer " + user.token)

        // Retrofit on Android delivers these callbacks on the main thread, so views are changed
        // directly.
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                binding.rlLoading.visibility = RelativeLayout.GONE
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                binding.rlLoading.visibility = RelativeLayout.GONE

                // For a non-2xx reply the body is null; Gson then returns null, and orEmpty below
                // turns it into an empty list.
                val messages = Gson().fromJson(response.body(), Array<ConsultingMessage>::class.java)?.toList()

                binding.rvConsultingMessages.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvConsultingMessages.adapter = ConsultingMessageRVAdapter(context, messages.orEmpty()).setOnItemClickListener(object : ConsultingMessageRVAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: ConsultingMessage) {
                        val bundle = Bundle()
                        // The item is passed as JSON under "ITEM", so the destination must parse
                        // it back with Gson.
                        bundle.putString("ITEM", Gson().toJson(item))

                        // The NavController throws IllegalArgumentException unless the current
                        // destination defines this action.
                        findNavController().navigate(R.id.action_profile_fragment_dest_to_consulting_message_fragment_dest, bundle)
                    }
                })
            }
        })
    }

    /**
     * Logs the dialog event, fetches prices from BaseUrl, then shows them in a dialog whose rows
     * start payment.
     */
    private fun buyVIP() {

        loadingDialogFragment.show(childFragmentManager, "LOADING_DIALOG")

        val params = Bundle()
        mFirebaseAnalytics.logEvent("show_buy_vip_dialog", params)

        // Inside this method binding is the dialog's layout, not the fragment's field; the
        // callback below fills it.
        val binding = DialogBuyVipBinding.inflate(layoutInflater)

        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)

        val call = service.getVIPCosts()

        call.enqueue(object : Callback<List<VIPCost>> {
            override fun onFailure(call: Call<List<VIPCost>>, t: Throwable) {
            }

            override fun onResponse(call: Call<List<VIPCost>>, response: Response<List<VIPCost>>) {
                // A null body from an error status goes to onFailure with an HttpException, the
                // same path as a network failure.
                if (response.body() == null) return onFailure(call, HttpException(response))
                // The context!! throws if the fragment is no longer attached when the reply
                // arrives.
                val dialog = Dialog(context!!)
                // requestWindowFeature must come before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Touches outside the dialog do not close it; the back key still does.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(binding.root)


                binding.rvVipCosts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // A tap shows the price title, starts payment for that item id, and shows the
                // loader again.
                binding.rvVipCosts.adapter = VIPCostRVAdapter(response.body(), context).setOnItemClickListener(object : VIPCostRVAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: VIPCost) {
                        Toast.makeText(context, item.title, Toast.LENGTH_SHORT).show()

                        goToBankToPayVIP(item.id)

                        loadingDialogFragment.show(childFragmentManager, "LOADING_DIALOG")
                    }
                })

                dialog.show()


                loadingDialogFragment.dismiss()

            }
        })


    }

    /**
     * Logs an analytics event with the user id, then asks BaseUrlV2 for a payment link for this
     * user and price id and opens it.
     */
    fun goToBankToPayVIP(vipId: Int) {
        val params = Bundle()
        params.putString("user_id",userDao.currentLoginUser.id.toString())
        mFirebaseAnalytics.logEvent("go_to_bank_to_pay_vip", params)




        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrlV2)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)

        val call = service.payVIP(userDao.currentLoginUser.id,vipId)

        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // The fixed prefix is joined to the exception message with no space.
                Toast.makeText(context, "خطا" + t.message, Toast.LENGTH_LONG).show()

            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A null body reaches onFailure through an HttpException, so the user sees its
                // message in the toast.
                if (response.body() == null) return onFailure(call, HttpException(response))
                if (response.body()!!.asJsonObject != null) {
                    Toast.makeText(context, "پس از تکمیل فرایند خرید، اشتراک ویژه برای شما فعال می شود", Toast.LENGTH_LONG).show()

                    // The body must be a JSON object with a string "url" field; the toast appears
                    // before the browser opens.
                    val action = Intent(Intent.ACTION_VIEW)
                    action.data = Uri.parse(response.body()!!.asJsonObject["url"].asString)
                    startActivity(action)
                }


            }
        })
    }

    /**
     * Its methods are called from page JavaScript on a WebView background thread, not the main
     * thread.
     */
    class WebAppInterface(var mContext: Context?) {
        /** Show a toast from the web page  */
        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String?) {


            // The URL itself is shown as a toast before the browser is opened.
            Toast.makeText(mContext, url, Toast.LENGTH_SHORT).show()

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The safe call skips opening the browser when no context was given.
            mContext?.startActivity(browserIntent)
        }
    }
}
