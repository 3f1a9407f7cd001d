/*
 * Shows one consulting message, passed as JSON in the "ITEM" argument, renders its HTML content in
 * a WebView, and lets the user rate it or add it to the tasks tool. When the view is created it
 * sends a status update right away: status 0 is moved to 1, and any other status is resent with
 * its stored comment. Each server call shows the loading dialog, sends the logged-in user's bearer
 * token, and on a non-null body replaces consultingMessage with the reply's "data" object, then
 * reruns initUI so row visibility follows the server state. onCreate must set consultingMessage
 * before onViewCreated reads it.
 */
package zenlabex.com.uiv2.consultingMessage

import android.app.AlertDialog
import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.adapters.ConsultingMessageUserCommentRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.ConsultingMessage
import zenlabex.com.data.model.SimpleKeyValue
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.DialogConsultingMessageUserCommentsBinding
import zenlabex.com.databinding.DialogNotOkConsultBinding
import zenlabex.com.databinding.FragmentConsultingMessageBinding
import zenlabex.com.utils.LoadingDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConsultingMessageFragment : Fragment() {
    private lateinit var binding: FragmentConsultingMessageBinding
    /**
     * Replaced by each successful reply, so it always holds the latest server copy; initUI reads
     * only status, isTaskAdded and content from it.
     */
    private lateinit var consultingMessage: ConsultingMessage
    private lateinit var notificationManager: NotificationManager
    /**
     * Created once in onViewCreated and reused for every request: shown before each call and
     * dismissed in both the success path and the failure path.
     */
    private lateinit var loadingDialogFragment: LoadingDialogFragment
    var timestamp: Long = 0
    /**
     * Supplies currentLoginUser, whose token builds the Authorization header for both requests.
     */
    private lateinit var userDao: UserDao


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            consultingMessage =
                Gson().fromJson(it.getString("ITEM"), ConsultingMessage::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConsultingMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appDatabase = AppDatabase.getAppDatabase(context)
        userDao = appDatabase.userDao
        // Must exist before the changeCMStatus call below, which shows it immediately.
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null)
        // Every opening sends exactly one request: a message with status 0 sends (1, ""), while
        // one with status 3 and comment "x" resends (3, "x") unchanged.
        if (consultingMessage.status == 0) {
            changeCMStatus(1, "")
        } else {
            changeCMStatus(consultingMessage.status, consultingMessage.comment)
        }

        binding.ibBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Renders the argument copy now; the request above is asynchronous, so its reply calls
        // initUI again later.
        initUI()

        // Status 2 hides the other-users-scores row once the reply comes back.
        binding.llConsultantWasOk.setOnClickListener {
            changeCMStatus(2, "")
        }

        binding.llOtherUsersComments.setOnClickListener {
            Toast.makeText(context, "بزودی", Toast.LENGTH_SHORT).show()
        }

        binding.llConsultantMessagesAction.setOnClickListener {
            // Passes 0 as the time value for the add-to-tasks request.
            addCMToTasksTool(0)

        }

        binding.llConsultantWasNotOk.setOnClickListener {
            notOkConsultDialog()

        }

        binding.llSendDirectMessage.setOnClickListener {
            Toast.makeText(context, "بزودی", Toast.LENGTH_SHORT).show()

        }
    }


    private fun changeCMStatus(status: Int, comment: String) {
        Log.e("HERE6-comment", comment)
        Log.e("HERE6-status", "" + status)
        Log.e("HERE6", "consultingMessage.id " + consultingMessage.id)

        loadingDialogFragment.show(childFragmentManager, "")
        val retrofit: Retrofit =
            Retrofit.Builder().baseUrl(APIMethods.BaseUrlV3)
                .addConverterFactory(GsonConverterFactory.create()).build()
        val methods = retrofit.create(APIMethods::class.java)
        // Sends the message id with the new status and comment; the Bearer prefix is added here,
        // not in the API interface.
        val call: Call<JsonElement> = methods.changeConsultingMessageStatus(
            "Bearer ${userDao.currentLoginUser.token}",
            consultingMessage.id, status, comment
        )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // Retrofit leaves body() null for unsuccessful responses, so those are routed to
                // onFailure, which still dismisses the loading dialog.
                if (response.body() == null) return onFailure(call, HttpException(response))
                Log.e("HERE1", "" + Gson().toJson(response.body()))
                loadingDialogFragment.dismiss()
                // Adopting the server's object keeps status, comment and isTaskAdded in line with
                // the backend for later calls and for initUI.
                consultingMessage = Gson().fromJson(
                    response.body()!!.asJsonObject["data"],
                    ConsultingMessage::class.java
                )
                initUI()
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                Log.e("HERE2", "addToIdeaBank: " + t)
                loadingDialogFragment.dismiss()
            }
        })
    }

    fun initUI() {
        Log.e("HERE5", "" + Gson().toJson(consultingMessage))
        // Only statuses 2 and 3, set by the ok and not-ok actions, hide the row; 0, 1 and any
        // other value show it.
        if (consultingMessage.status == 2 || consultingMessage.status == 3) {
            binding.llOtherUsersScores.visibility = View.GONE
        } else {
            binding.llOtherUsersScores.visibility = View.VISIBLE
        }
        // The add-to-tasks row shows only while isTaskAdded is 0. Once a reply marks the task
        // added, the row stays hidden.
        if (consultingMessage.isTaskAdded == 0) {
            binding.llConsultantMessagesAction.visibility = View.VISIBLE
        } else {
            binding.llConsultantMessagesAction.visibility = View.GONE
        }
        // content is inserted as-is into a right-to-left, right-aligned body, so any markup it
        // holds is rendered by the WebView.
        val html = ("<html><head> "
                + "<style>body{direction:rtl; text-align: right;}</style>"
                + "</head>"
                + "<body>"
                + consultingMessage.content
                + "</body>"
                + "</html>")
        // A null base URL means relative links in the content have no base; the text is decoded as
        // UTF-8.
        binding.wvContent.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)

    }


    private fun addCMToTasksTool(time: Long) {
        loadingDialogFragment.show(childFragmentManager, "")
        val retrofit: Retrofit =
            Retrofit.Builder().baseUrl(APIMethods.BaseUrlV3)
                .addConverterFactory(GsonConverterFactory.create()).build()
        val methods = retrofit.create(APIMethods::class.java)
        Log.e("onResponse", "addToIdeaBank: " + consultingMessage.id)
        val call: Call<JsonElement> = methods.addConsultingMessageToTasksTool(
            "Bearer ${userDao.currentLoginUser.token}",
            consultingMessage.id, time
        )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                if (response.body() == null) return onFailure(call, HttpException(response))
                // The toast appears as soon as a non-null body arrives, before the data object is
                // parsed.
                Toast.makeText(context, "به لیست اجرا اضافه شد", Toast.LENGTH_SHORT).show()
                Log.e("HERE3", "addToIdeaBank: " + Gson().toJson(response.body()))

                consultingMessage = Gson().fromJson(
                    response.body()!!.asJsonObject["data"],
                    ConsultingMessage::class.java
                )
                // Unlike changeCMStatus, the dialog is dismissed only after parsing succeeds, so a
                // parse exception here would leave it on screen.
                loadingDialogFragment.dismiss()
                initUI()
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                Log.e("HERE4", "addToIdeaBank: " + t)
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * The dialog offers no cancel button of its own; the user leaves it by sending or by
     * dismissing it.
     */
    private fun notOkConsultDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogBinding: DialogNotOkConsultBinding =
            DialogNotOkConsultBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.show()
        // The feedback text is sent with status 3 even when empty, and the dialog closes at once
        // without waiting for the reply.
        dialogBinding.btnSendComment.setOnClickListener {
            changeCMStatus(3, dialogBinding.etFeedbackComment.text.toString())
            dialog.dismiss()
        }

    }

    /**
     * Lists a fixed set of five SimpleKeyValue entries in a vertical RecyclerView inside an
     * AlertDialog, through ConsultingMessageUserCommentRVAdapter.
     */
    private fun otherUserCommentsDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogBinding: DialogConsultingMessageUserCommentsBinding =
            DialogConsultingMessageUserCommentsBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.show()

        val commentsList: ArrayList<SimpleKeyValue> = ArrayList()
        commentsList.add(SimpleKeyValue(0, 0, "خانم ایرانی", "خیلی به من کمک کرده این مشاوره"))
        commentsList.add(SimpleKeyValue(0, 0, "خانم ایرانی", "خیلی به من کمک کرده این مشاوره"))
        commentsList.add(SimpleKeyValue(0, 0, "خانم ایرانی", "خیلی به من کمک کرده این مشاوره"))
        commentsList.add(SimpleKeyValue(0, 0, "خانم ایرانی", "خیلی به من کمک کرده این مشاوره"))
        commentsList.add(SimpleKeyValue(0, 0, "خانم ایرانی", "خیلی به من کمک کرده این مشاوره"))

        val llm =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogBinding.rvUserComments.layoutManager = llm
        dialogBinding.rvUserComments.adapter =
            ConsultingMessageUserCommentRVAdapter(
                context,
                commentsList
            )
    }
}
