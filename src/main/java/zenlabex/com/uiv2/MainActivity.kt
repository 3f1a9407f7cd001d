/*
 * Runs the app's main screen: a bottom navigation bar that drives the NavController of nav_host,
 * plus routing for a notification that launched the activity. onCreate must bind the layout,
 * create mFirebaseAnalytics and set userDao before it calls handleReceivedNotification, because
 * that method reads both lateinit fields. A destination-changed listener shows or hides the bar
 * for each screen. onBackPressed moves the bar's checked item back in line with the screen left
 * after the pop.
 */
package zenlabex.com.uiv2

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import zenlabex.com.R
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.course.Course
import zenlabex.com.data.model.homePageBlockItems.RectangleItem
import zenlabex.com.data.model.user.UserDao
import zenlabex.com.databinding.ActivityMain2Binding
import zenlabex.com.ui.course.CourseActivity
import zenlabex.com.utils.Fonts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMain2Binding
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var userDao: UserDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before handleReceivedNotification runs, since that method logs an
        // analytics event through this field.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        binding.bottomNavigation.setOnNavigationItemSelectedListener(onBottomNavigationItemSelectedListener)
        binding.bottomNavigation.typeface = Fonts(applicationContext, "IRANSansMobile.ttf").typeface


        // Index 1 is the same menu position that onBackPressed checks when MessagesFragment is
        // current.
        binding.bottomNavigation.currentItem = 1
        binding.bottomNavigation.enableAnimation(false)

        val db = AppDatabase.getAppDatabase(applicationContext)
        // Set before handleReceivedNotification because its TOOLS branch asks this DAO for the
        // logged-in user's id.
        userDao = db.userDao

        // Logs each extra's key and value, writing NULL for a null value; nothing is logged when
        // the intent has no extras.
        intent.extras?.keySet()?.forEach {
            Log.e("intent.extras ", "$it : ${intent.extras?.get(it) ?: "NULL"}")
        }

        handleReceivedNotification()

        // The store update banner is hidden; its arrow still animates back and forth
        binding.llOpenStore.visibility = View.GONE
        // The arrow shifts 20 px along x over 300 ms. The repeat settings below apply to this
        // animator even though they are set after start(), so with REVERSE it slides out and back.
        val animator = ObjectAnimator.ofFloat(binding.ivUpdateArrow, "translationX", 20f)
        animator.duration = 300
        animator.start()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE

        binding.llOpenStore.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=zenlabex.com")
            )
            startActivity(intent)
        }

        findNavController(R.id.nav_host).addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener{
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                // Only these three destinations hide the bar; every other destination makes it
                // visible again, so leaving one of them restores the bar.
                if(destination.id == R.id.direct_message_fragment_dest ||
                    destination.id == R.id.inner_web_view_fragment_dest ||
                    destination.id == R.id.consulting_message_fragment_dest){
                    binding.bottomNavigation.visibility = View.GONE
                }else{
                    binding.bottomNavigation.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Returning true shows the tapped item as selected; false for an unknown id leaves the current
     * selection as it is.
     */
    private val onBottomNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->

            return@OnNavigationItemSelectedListener when (menuItem.itemId) {
                R.id.bottom_navigation_item_profile -> {
                    findNavController(R.id.nav_host).navigate(R.id.profile_fragment_dest)
                    true
                }
                R.id.bottom_navigation_item_messages -> {
                    findNavController(R.id.nav_host).navigate(R.id.messages_fragment_dest)
                    true
                }
                R.id.bottom_navigation_item_tools -> {
                    findNavController(R.id.nav_host).navigate(R.id.tools_fragment_dest)
                    true
                }
                R.id.bottom_navigation_item_social -> {
                    findNavController(R.id.nav_host).navigate(R.id.social_fragment_dest)
                    true
                }
                R.id.bottom_navigation_item_home -> {
                    // Pops up to and including home, then navigates to a new home, so repeated
                    // taps do not stack home entries. If home is not on the back stack, nothing is
                    // popped.
                    findNavController(R.id.nav_host).popBackStack(R.id.home_fragment_dest, true)
                    findNavController(R.id.nav_host).navigate(R.id.home_fragment_dest)
                    true
                }
                else -> {
                    false
                }
            }

        }

    private fun handleReceivedNotification() {
        // Acts only when a notificationType string is present. The analytics event carries the
        // type and the title, and the title may be null.
        if (intent.extras?.getString("notificationType") != null) {
            val bundle = Bundle()
            bundle.putString("NOTIFICATION_TYPE_TAG", intent.extras?.getString("notificationType"))
            bundle.putString("NOTIFICATION_TITLE_TAG", intent.extras?.getString("notificationTitle"))
            mFirebaseAnalytics.logEvent("kareto_notification_open", bundle)

            when (intent.extras?.getString("notificationType")) {
                "CONSULTING_MESSAGE" -> {
                    // Shadows the analytics bundle and passes the notification's JSON string on
                    // unparsed as ITEM.
                    val bundle = Bundle()
                    bundle.putString("ITEM", intent.extras?.getString("notificationDataObject"))
                    // The action is global in the graph, so it resolves from whatever
                    // destination is current at start-up.
                    findNavController(R.id.nav_host).navigate(
                        R.id.action_messages_fragment_dest_to_consulting_message_fragment_dest,
                        bundle
                    )
                }
                "COURSE" -> {
                    // The payload is parsed into Course and serialized again, so CourseActivity
                    // receives only the fields that Course maps.
                    val course: Course = Gson().fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        Course::class.java
                    )
                    val courseActivityIntent = Intent(applicationContext, CourseActivity::class.java)
                    courseActivityIntent.putExtra("COURSE", Gson().toJson(course))
                    startActivity(courseActivityIntent)
                }
                "TOOLS" -> {
                    val item = Gson().fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )

                    val bundle = Bundle()
                    bundle.putString("title", item.title)
                    // The URL is actionValue with the current user's id appended as text. For
                    // example, an actionValue ending in "?u=" and an id of 7 give a URL ending in
                    // "?u=7".
                    bundle.putString("url", item.actionValue + userDao.getCurrentLoginUser().id)
                    findNavController(R.id.nav_host).navigate(
                        R.id.action_messages_fragment_dest_to_inner_web_view_fragment_dest,
                        bundle
                    )
                }
                "LINK" -> {
                    val item = Gson().fromJson(
                        intent.extras?.getString("notificationDataObject"),
                        RectangleItem::class.java
                    )
                    // Hands actionValue as a URI to whatever app handles ACTION_VIEW, outside this
                    // activity's navigation.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.actionValue)));

                }
                else -> {
                    // Unrecognized notification types are only logged and cause no navigation.
                    Log.e("extras ", "HERE else")
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has popped, so it reads the destination now on screen. Labels are
        // compared as plain strings, so they must match the labels in the nav graph. They map to
        // menu indices 0 to 4: profile, messages, tools, social, home. A null destination, or one
        // with any other label, leaves the bar unchanged.
        when (findNavController(R.id.nav_host).currentDestination?.label) {
            "ProfileFragment" -> {
                binding.bottomNavigation.menu.getItem(0).isChecked = true
            }
            "MessagesFragment" -> {
                binding.bottomNavigation.menu.getItem(1).isChecked = true
            }
            "ToolsFragment" -> {
                binding.bottomNavigation.menu.getItem(2).isChecked = true
            }
            "SocialFragment" -> {
                binding.bottomNavigation.menu.getItem(3).isChecked = true
            }
            "HomeFragment" -> {
                // Home is checked only when it is not already checked.
                if (binding.bottomNavigation.menu.getItem(4).isChecked.not()) {
                    binding.bottomNavigation.menu.getItem(4).isChecked = true
                }
            }
        }

    }

}
