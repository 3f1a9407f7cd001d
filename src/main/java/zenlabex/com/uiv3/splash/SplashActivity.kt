/*
 * onCreate shows the version name, wires the retry control and calls getInitialData, which runs
 * again each time retry is tapped. The reply must be a successful JSON object with BASE_URL;
 * anything else, or a network failure, goes to showFailure, which swaps the progress bar for the
 * retry control. On success the values go to SharedPrefHandler, where the web screens read
 * BASE_URL. openNextScreen then chooses by whether a user is signed in and finishes the splash.
 */
package zenlabex.com.uiv3.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import zenlabex.com.BuildConfig
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.ActivitySplashScreenBinding
import zenlabex.com.uiv3.mainV4.MainActivityV4
import zenlabex.com.uiv3.signin.SignInActivity
import zenlabex.com.utils.SharedPrefHandler

/**
 * The launcher: asks the server for the initial data (the web app's BASE_URL and whether to clear
 * the web cache), stores it, then opens the web app for a signed-in user, else the sign-in screen.
 * A deep link that started the app is handed on as the deepLink extra.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var userDao: UserDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userDao = AppDatabase.getAppDatabase(applicationContext).userDao
        binding.textVersion.text = BuildConfig.VERSION_NAME
        binding.llRetry.setOnClickListener { getInitialData() }
        getInitialData()
    }

    private fun getInitialData() {
        // Retry is hidden at the start of each attempt, so it cannot be tapped again while a
        // request is in flight.
        binding.llRetry.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        val retrofit = Retrofit.Builder().baseUrl(APIMethods.BaseUrlV5).addConverterFactory(GsonConverterFactory.create()).build()
        // With no signed-in user the token is sent as an empty string. It is passed as is, without
        // the Bearer prefix that the tools request adds.
        val token = userDao.currentLoginUser?.token ?: ""
        retrofit.create(APIMethods::class.java).initData(token, Build.BRAND).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val data = response.body()
                // For example, a 500 reply has no body and shows the message with code 500; a 200
                // reply without BASE_URL also lands here.
                if (!response.isSuccessful || data == null || !data.isJsonObject || !data.asJsonObject.has("BASE_URL")) {
                    showFailure("خطا در دریافت اطلاعات از سرور - " + response.code())
                    return
                }
                val initialData = data.asJsonObject
                SharedPrefHandler.setStringPreference(applicationContext, "BASE_URL", initialData.get("BASE_URL").asString)
                // CLEAR_CACHE is written only when the reply has it; otherwise the value stored
                // earlier stays.
                if (initialData.has("CLEAR_CACHE")) {
                    SharedPrefHandler.setBooleanPreference(applicationContext, "CLEAR_CACHE", initialData.get("CLEAR_CACHE").asBoolean)
                }
                openNextScreen()
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                showFailure("خطا در ارتباط با سرور: " + t.message)
            }
        })
    }

    private fun showFailure(message: String) {
        binding.pbLoading.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    private fun openNextScreen() {
        val next = if (userDao.currentLoginUser != null) {
            Intent(this, MainActivityV4::class.java)
        } else {
            Intent(this, SignInActivity::class.java)
        }
        intent.data?.let { next.putExtra("deepLink", it.toString()) }
        startActivity(next)
        // Finishing keeps the splash out of the back stack.
        finish()
    }
}
