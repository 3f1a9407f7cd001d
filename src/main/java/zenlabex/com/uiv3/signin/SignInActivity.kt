/*
 * Signs a user in either with a phone number and an SMS verification code or with a Google
 * account, then saves the user locally, registers the device's push token with the backend and
 * moves on to SplashActivity. A phone number of 11 characters goes to sendVerificationCode, which
 * starts an SMS listener and asks the server to send a code. A 4-character code, typed or cut out
 * of the SMS by onOTPReceived, goes to checkVerificationCode, and a confirmed code leads to
 * finishSignUp. The Google path reaches finishSignUpWithGMail through the last signed-in account
 * or the sign-in intent, and both finishing methods end with addUser, getFCMToken, starting
 * SplashActivity and finish. The phone field is set only by sendVerificationCode, so a code can be
 * checked only after a code was requested in this activity instance.
 */
package zenlabex.com.uiv3.signin

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.user.User
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.ActivitySignInBinding
import zenlabex.com.uiv3.privacyPolicy.PrivacyPolicyActivity
import zenlabex.com.uiv3.splash.SplashActivity
import zenlabex.com.utils.LoadingDialogFragment
import zenlabex.com.utils.SMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements OTPReceiveListener so that the SMSBroadcastReceiver registered in startSMSListener
 * can report back through onOTPReceived, onOTPTimeOut or onOTPReceivedError.
 */
class SignInActivity : AppCompatActivity(), SMSBroadcastReceiver.OTPReceiveListener {
    private lateinit var binding: ActivitySignInBinding
    private lateinit var userDao: UserDao
    private lateinit var retrofit: Retrofit
    private lateinit var loadingDialogFragment: LoadingDialogFragment
    /**
     * Non-null while this activity holds a registered receiver. Each OTP callback unregisters it
     * and sets it back to null, so onDestroy and the next startSMSListener only unregister a
     * receiver that is still registered.
     */
    private var smsReceiver: SMSBroadcastReceiver? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var email: String
    /**
     * Set when a code is requested and read by both the code check and finishSignUp. Being
     * lateinit, reading it before any send throws UninitializedPropertyAccessException.
     */
    private lateinit var phone: String
    var TAG: String = SignInActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One dialog instance is reused for every request. Each request shows it with the tag
        // "LOADING_DIALOG", and every response and failure path below dismisses it again.
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null)
        val db = AppDatabase.getAppDatabase(applicationContext)
        userDao = db.userDao

        // Asks Google for an ID token and the email. The Google path sends both to the server,
        // with the token prefixed by "Bearer ".
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(applicationContext, gso)
        binding.btnSignUpWithGmail.setOnClickListener { v: View ->
            openDialogSignUpWithGMail()
        }
        val spannableString = SpannableString("با ثبت نام در فروشگاه نمونه، سیاست حفظ حریم خصوصی (Privacy Policy) را پذیرفته اید")
        // The span covers index 0 to the full length, so the whole notice is underlined and looks
        // like one link.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.tvPrivacyPolicy.text = spannableString
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(applicationContext, PrivacyPolicyActivity::class.java))
        }

        // The four action buttons are shown only while the privacy box is checked. Unchecking
        // hides them again, so no code can be sent, checked or resent, and Gmail sign-up is
        // unavailable until the box is checked once more.
        binding.cbAcceptPrivacy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnResendVerificationCode.visibility = View.VISIBLE
                binding.btnCheckVerificationCode.visibility = View.VISIBLE
                binding.btnSendVerificationCode.visibility = View.VISIBLE
                binding.btnSignUpWithGmail.visibility = View.VISIBLE
            } else {
                binding.btnResendVerificationCode.visibility = View.GONE
                binding.btnCheckVerificationCode.visibility = View.GONE
                binding.btnSendVerificationCode.visibility = View.GONE
                binding.btnSignUpWithGmail.visibility = View.GONE
            }
        }

        binding.btnSendVerificationCode.setOnClickListener {
            if (binding.etPhoneNumber.text != null) {
                // Only the character count is checked. For example, "01234567890" has 11
                // characters and is sent, while a 10-character entry shows the "enter correctly"
                // toast and sends nothing.
                if (binding.etPhoneNumber.text.toString().length == 11)
                    sendVerificationCode(binding.etPhoneNumber.text.toString())
                else
                    Toast.makeText(applicationContext, "شماره تلفن خود را به درستی وارد کنید", Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(applicationContext, "شماره تلفن خود را وارد کنید", Toast.LENGTH_SHORT).show()
        }

        // Applies the same 11-character rule as the send button when the keyboard's Done key is
        // pressed. It returns true only when a request was sent; otherwise it returns false and
        // lets the system apply its default handling of the action.
        binding.etPhoneNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.etPhoneNumber.text != null) {
                        if (binding.etPhoneNumber.text.toString().length == 11) {
                            sendVerificationCode(binding.etPhoneNumber.text.toString())
                            handled = true
                        } else
                            Toast.makeText(applicationContext, "شماره تلفن خود را به درستی وارد کنید", Toast.LENGTH_SHORT).show()
                    } else
                        Toast.makeText(applicationContext, "شماره تلفن خود را وارد کنید", Toast.LENGTH_SHORT).show()
                }
                return handled
            }
        })

        binding.btnCheckVerificationCode.setOnClickListener {
            if (binding.etVerifyCode.text != null) {
                // Exactly 4 characters are required, the same length onOTPReceived extracts from
                // the SMS. Passing false leaves the field's text as the user typed it.
                if (binding.etVerifyCode.text.toString().length == 4)
                    checkVerificationCode(binding.etVerifyCode.text.toString(), false)
                else
                    Toast.makeText(applicationContext, "کد را به درستی وارد کنید", Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(applicationContext, "کد را وارد کنید", Toast.LENGTH_SHORT).show()
        }

        // Mirrors the check button for the keyboard's Done action. It reports the event as handled
        // only when the check request was started.
        binding.etVerifyCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.etVerifyCode.text != null) {
                        if (binding.etVerifyCode.text.toString().length == 4) {
                            checkVerificationCode(binding.etVerifyCode.text.toString(), false)
                            handled = true
                        } else
                            Toast.makeText(applicationContext, "کد را به درستی وارد کنید ", Toast.LENGTH_SHORT).show()
                    } else
                        Toast.makeText(applicationContext, "کد را وارد کنید", Toast.LENGTH_SHORT).show()
                }
                return handled
            }
        })

        // Resending skips the 11-character check and sends whatever the field holds. Through
        // sendVerificationCode it also re-registers the SMS listener and overwrites phone.
        binding.btnResendVerificationCode.setOnClickListener {
            sendVerificationCode(binding.etPhoneNumber.text.toString())
        }
    }

    /**
     * Starts listening for the SMS before the request goes out, then posts the number to sendSms
     * on BaseUrlV5. The server answers with a JSON object whose "data" member is a boolean. True
     * switches from the sign-in layout to the code-entry layout; false or an empty body shows the
     * long toast asking the user to wait before requesting again.
     */
    private fun sendVerificationCode(userPhoneNumber: String) {
        loadingDialogFragment.show(supportFragmentManager, "LOADING_DIALOG")
        startSMSListener()
        // Stored before the request is made, so phone keeps the latest number even if sending
        // fails.
        phone = userPhoneNumber
        // A new Retrofit instance is built on every call and replaces the one in the field. The
        // other requests build their own local instances.
        retrofit = Retrofit.Builder().baseUrl(APIMethods.BaseUrlV5).addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(APIMethods::class.java)
        val call = service.sendSms(userPhoneNumber)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.body() != null) {
                    val mainObject = response.body()!!.asJsonObject
                    val data = mainObject["data"]
                    if (data.asBoolean) {
                        loadingDialogFragment.dismiss()
                        Toast.makeText(applicationContext, "کد فعال سازی ارسال شد", Toast.LENGTH_SHORT).show()
                        binding.llVerifyCode.visibility = View.VISIBLE
                        binding.llSignIn.visibility = View.GONE
                    } else {
                        Toast.makeText(applicationContext, "شما کمتر از دو دقیقه پیش درخواست پیامک فعالسازی ارسال کردید. لطفا کمی صبر کنید", Toast.LENGTH_LONG).show()
                        loadingDialogFragment.dismiss()
                    }
                } else {
                    Toast.makeText(applicationContext, "شما کمتر از دو دقیقه پیش درخواست پیامک فعالسازی ارسال کردید. لطفا کمی صبر کنید", Toast.LENGTH_LONG).show()
                    loadingDialogFragment.dismiss()
                }
            }

            // Called for network or parsing failures. The layouts stay unchanged, so the user can
            // try again.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Toast.makeText(applicationContext, "0x994 خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show()
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * Keeps at most one receiver registered by this activity: any previous receiver is dropped,
     * and a new one is registered for SMS_RETRIEVED_ACTION before the retriever starts. Any
     * exception is only logged, so a listener failure does not block the send, and the user can
     * still type the code.
     */
    private fun startSMSListener() {
        Log.e(TAG, "LEVEL  1")
        try {
            if (smsReceiver != null) unregisterReceiver(smsReceiver)
            smsReceiver = SMSBroadcastReceiver()
            smsReceiver?.setOTPListener(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            registerReceiver(smsReceiver, intentFilter)

            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            val client = SmsRetriever.getClient(applicationContext)
            // Starts SmsRetriever; the matching SMS message is delivered via a broadcast
            // intent with action SmsRetriever#SMS_RETRIEVED_ACTION.
            val task = client.startSmsRetriever()
            // Listen for success/failure of the start Task.
            task.addOnSuccessListener {
                // Successfully started retriever, expect broadcast intent
                Log.e(TAG, "addOnSuccessListener")
            }
            task.addOnFailureListener {
                // Failed to start retriever
                Log.e(TAG, "addOnFailureListener")
            }
        } catch (e: Exception) {
            // Swallowing the exception here means the caller goes on to the network request
            // regardless.
            e.printStackTrace()
            Log.e(TAG, "Fail " + e.message)
        }
    }

    private fun openDialogSignUpWithGMail() {
        // If an account is already signed in, its email and ID token are sent straight to the
        // server with no Google UI. Otherwise the sign-in screen opens and the result comes back
        // through onActivityResult.
        val account = GoogleSignIn.getLastSignedInAccount(applicationContext)
        if (account == null) {
            val signInIntent = mGoogleSignInClient.signInIntent
            // Request code 99 must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(signInIntent, 99)
        } else {
            Log.e(TAG, account.email + " <= this is user email 1")
            finishSignUpWithGMail(account.email, "Bearer " + account.idToken)
        }
    }

    // Receives the result of the Google sign-in request and retrieves the account
    // from the result Intent.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed only to super.
        if (requestCode == 99) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed or was cancelled. That case is
     * caught and shows a toast suggesting sign-up by phone instead.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Uses the same "Bearer " prefix as openDialogSignUpWithGMail, so the server gets one
            // token format from both routes.
            finishSignUpWithGMail(account?.email, "Bearer " + account?.idToken)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e("TAG", "signInResult:failed code=" + e.statusCode)
            Toast.makeText(applicationContext, "خطایی رخ داده است .لطفا با شماره تلفن ثبت نام کنید", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the phone and the already-verified code to signInWithPhone on BaseUrlV5. It reads
     * data.id and data.token from the reply to build the local User.
     */
    private fun finishSignUp(code: String) {
        loadingDialogFragment.show(supportFragmentManager, "LOADING_DIALOG")
        val retrofit = Retrofit.Builder().baseUrl(APIMethods.BaseUrlV5).addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(APIMethods::class.java)
        val call = service.signInWithPhone(phone, code)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                loadingDialogFragment.dismiss()
                if (response.body() != null) {
                    val body = response.body()!!
                    // Here phone fills the fifth constructor argument and the sixth is empty.
                    // finishSignUpWithGMail swaps them, leaving the fifth empty and putting email
                    // sixth.
                    userDao.addUser(User(body.asJsonObject["data"].asJsonObject["id"].asInt, 1, 0, "", phone, "", "", body.asJsonObject["data"].asJsonObject["token"].asString))
                } else {
                    Toast.makeText(applicationContext, "0x991 خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show()
                    // Returning here skips FCM registration and navigation, so the user stays on
                    // the sign-in screen and can retry.
                    return
                }
                // addUser runs before getFCMToken, so sendRegistrationToServer can find
                // currentLoginUser.
                getFCMToken()
                // finish removes this screen from the back stack, so Back from SplashActivity does
                // not return to sign-in.
                startActivity(Intent(applicationContext, SplashActivity::class.java))
                finish()
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Toast.makeText(applicationContext, "0x991 خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show()
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * Mirrors finishSignUp for Google sign-in but keeps the dialog up until the user is saved.
     * email can be null when it comes from handleSignInResult.
     */
    private fun finishSignUpWithGMail(email: String?, googleToken: String?) {
        loadingDialogFragment.show(supportFragmentManager, "LOADING_DIALOG")
        val retrofit = Retrofit.Builder().baseUrl(APIMethods.BaseUrlV5).addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(APIMethods::class.java)
        val call = service.signInWithGMail(email, googleToken)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.body() != null) {
                    val body = response.body()!!
                    userDao.addUser(User(body.asJsonObject["data"].asJsonObject["id"].asInt, 1, 0, "", "", email, "", body.asJsonObject["data"].asJsonObject["token"].asString))
                } else {
                    Toast.makeText(applicationContext, "0x993 خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show()
                    // Here the dialog is dismissed only on this failure path. On success it stays
                    // up until after getFCMToken is called.
                    loadingDialogFragment.dismiss()
                    return
                }
                getFCMToken()
                loadingDialogFragment.dismiss()
                startActivity(Intent(applicationContext, SplashActivity::class.java))
                finish()
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Log.e("0x993", t.message.toString())
                Toast.makeText(applicationContext, "0x993 خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show()
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * Fetches the push token asynchronously. The callback calls sendRegistrationToServer exactly
     * once, with either the token or a fixed text when fetching fails or yields null, so the
     * server always receives some value for this user.
     */
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                Log.e(TAG, "Fetching FCM registration token failed", task.exception)
                sendRegistrationToServer("Token Generation failed")
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            val msg = "Token is : $token"
            Log.e(TAG, msg)
            if (token != null)
                sendRegistrationToServer(token)
            else
                sendRegistrationToServer("NULL Generated")
        })
    }

    /**
     * Reads the logged-in user again from the database and sends that user's id with the token to
     * saveUserFCMToken. The server's answer is only logged, and a failure is not retried.
     */
    private fun sendRegistrationToServer(token: String) {
        val db = AppDatabase.getAppDatabase(applicationContext)
        val userDao = db.userDao
        // When no user is logged in, the token is dropped and nothing is logged.
        if (userDao.currentLoginUser != null) {
            val retrofit =
                Retrofit.Builder().baseUrl(APIMethods.BaseUrlV5).addConverterFactory(GsonConverterFactory.create()).build()
            val service = retrofit.create(APIMethods::class.java)
            val currentLoginUser = userDao.currentLoginUser
            val call = service.saveUserFCMToken(currentLoginUser.id, token)
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    Log.e(TAG, "Token is saved on Server")
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Log.e("RESPONSE", t.message + "")
                }
            })
        }
    }

    /**
     * isAutomatic is true only when the code came from the SMS; in that case the code is written
     * into the field so the user sees what was checked. The check goes to sendCode on BaseUrlV2,
     * unlike the other calls, and uses the stored phone.
     */
    private fun checkVerificationCode(code: String, isAutomatic: Boolean) {
        if (isAutomatic)
            binding.etVerifyCode.setText(code)

        loadingDialogFragment.show(supportFragmentManager, "LOADING_DIALOG")
        retrofit = Retrofit.Builder().baseUrl(APIMethods.BaseUrlV2).addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(APIMethods::class.java)
        val call = service.sendCode(phone, code)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (response.body() != null) {
                    val mainObject = response.body()!!.asJsonObject
                    // A true "data" means the code is accepted, and the same code is then passed
                    // to finishSignUp. False leaves the code screen open for another try.
                    if (mainObject["data"].asBoolean) {
                        loadingDialogFragment.dismiss()
                        email = ""
                        // The dialog was dismissed just above, and finishSignUp shows it again for
                        // its own request.
                        finishSignUp(code)
                    } else {
                        Log.e("checkVerificationCode", response.body().toString())
                        Toast.makeText(applicationContext, " کد فعال سازی را به درستی وارد کنید", Toast.LENGTH_SHORT).show()
                        loadingDialogFragment.dismiss()
                    }
                } else {
                    Log.e("checkVerificationCode", response.body().toString())
                    Toast.makeText(applicationContext, " کد فعال سازی را به درستی وارد کنید", Toast.LENGTH_SHORT).show()
                    loadingDialogFragment.dismiss()
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Toast.makeText(applicationContext, "خطا در ارسال اطلاعات 0x992 ", Toast.LENGTH_SHORT).show()
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * Runs when the registered receiver delivers the SMS text. The message must be at least 37
     * characters long, because the code is taken from a fixed position.
     */
    override fun onOTPReceived(otp: String) {
        Log.e(TAG, "OTP Received: $otp")
        // substring(33, 37) returns the 4 characters at indexes 33 to 36, the same length the
        // manual check requires.
        val code = otp.substring(33, 37)
        checkVerificationCode(code, true)
        // The receiver is unregistered only after the check request is queued. Every path out of
        // the OTP listener unregisters; a later send registers a new receiver in place of it.
        unregisterReceiver(smsReceiver)
        smsReceiver = null
    }

    /**
     * On timeout only the receiver is released. The user can still type the code or press resend
     * to start a new listener.
     */
    override fun onOTPTimeOut() {
        Log.e(TAG, "OTP error: onOTPTimeOut")
        unregisterReceiver(smsReceiver)
        smsReceiver = null
    }

    /**
     * Handled like a timeout: the error is logged and the receiver is released, and manual entry
     * keeps working.
     */
    override fun onOTPReceivedError(error: String) {
        Log.e(TAG, "OTP error: " + error)
        unregisterReceiver(smsReceiver)
        smsReceiver = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG", "CAUSED")
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The receiver is unregistered only if no OTP callback has released it already, so it is
        // never unregistered twice.
        if (smsReceiver != null) unregisterReceiver(smsReceiver)
        super.onDestroy()
    }
}
