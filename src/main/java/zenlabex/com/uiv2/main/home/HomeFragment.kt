/*
 * Builds a home screen whose content is assembled at runtime from a server list of typed blocks.
 * getHomePageJSON fetches that list through Retrofit, parses its data member with Gson and hands
 * each block to a builder chosen by its type string. Every builder creates its views in code and
 * appends one container to binding.llPageContainer, so blocks appear in the order received. Taps
 * from the slider, circle, square, rectangle, consultant and hot-question blocks all go to
 * handleHomPageBlockItemClick. binding is set in onCreateView and must exist before any builder or
 * callback runs, and animators collects looping icon animations so onDestroyView can stop them.
 */
package zenlabex.com.uiv2.main.home

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.adapters.homePageAdapters.CircleRVAdapter
import zenlabex.com.adapters.homePageAdapters.RectangleRVAdapter
import zenlabex.com.adapters.homePageAdapters.SquareRVAdapter
import zenlabex.com.adapters.homePageAdapters.ToolsRVAdapter
import zenlabex.com.customWidgets.ButtonBold
import zenlabex.com.customWidgets.TextView
import zenlabex.com.customWidgets.TextViewBold
import zenlabex.com.customWidgets.TextViewExtraBold
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.HomePageBlock
import zenlabex.com.data.model.homePageBlockItems.CircleItem
import zenlabex.com.data.model.homePageBlockItems.RectangleItem
import zenlabex.com.data.model.homePageBlockItems.SquareItem
import zenlabex.com.databinding.FragmentHomeV2Binding
import zenlabex.com.utils.ViewAnimation

import com.github.infinitebanner.AbsBannerAdapter
import com.github.infinitebanner.InfiniteBannerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Set in onCreateView; touching it before that throws UninitializedPropertyAccessException, so
     * every builder and callback depends on the view having been created.
     */
    private lateinit var binding: FragmentHomeV2Binding
    /**
     * Open state of the floating action menu, flipped by toggleFabMode; the question-post panel
     * and backdrop visibility follow it.
     */
    private var rotate = false
    /**
     * Holds every looping animator started by the block builders so they can be cancelled together
     * when the view goes away.
     */
    private val animators = ArrayList<ObjectAnimator>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes of the same fragment.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding = FragmentHomeV2Binding.inflate(inflater)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is hidden only on a successful response in getHomePageJSON; a failure leaves
        // it visible.
        binding.pbLoading.visibility = View.VISIBLE

        // Instagram Connect
        binding.llInstagram.setOnClickListener {
            // The _u path form is opened with the Instagram app package set below; the plain
            // profile URL is the browser fallback.
            val link = "http://instagram.com/_u/example.account"
            val uri = Uri.parse(link)
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

            // Restricting the intent to the Instagram app makes startActivity throw
            // ActivityNotFoundException when the app is absent, which the catch turns into a web
            // link.
            instagramIntent.setPackage("com.instagram.android")

            try {
                startActivity(instagramIntent)
            } catch (e: ActivityNotFoundException) {
                // Same profile as a normal web URL with no package set, so any app that handles
                // http links can open it.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/example.account")))
            }
        }

        // Uses the navigation graph action from the home destination to the messages screen.
        binding.rlDirectMessages.setOnClickListener {
            findNavController().navigate(R.id.action_home_fragment_dest_to_messages_fragment_dest)
        }

        // On every view creation the coming-soon panel is shown while the scroll container below
        // is hidden.
        binding.rlComingSoon.visibility = View.VISIBLE

        binding.svContainer.visibility = View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Infinite animators keep running and keep references to their target views after the view
        // is destroyed; cancelling and clearing here lets a recreated view start with an empty
        // list.
        animators.forEach { it.cancel() }
        animators.clear()
    }

    /**
     * Loads the home page blocks asynchronously and, on success, hides the spinner and builds one
     * view section per block in the order the server returns them.
     */
    private fun getHomePageJSON() {
        // A new Retrofit instance is built on each call, with Gson converting the response body
        // into a JsonElement.
        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.appV2baseUrl) /* API base url */
            .addConverterFactory(GsonConverterFactory.create()) /* Using Gson as JSON parser. Takes care of desiralization */
            .build()

        val service: APIMethods = retrofit.create(APIMethods::class.java)
        // homePageBlocks is the Call declared on APIMethods; nothing is sent until enqueue.
        val call = service.homePageBlocks

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // views are touched directly inside them.
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // An empty body, as with a non-2xx response, is routed to onFailure wrapped in an
                // HttpException, so it is only logged and the spinner keeps showing.
                if (response.body() == null) return onFailure(call, HttpException(response))

                binding.pbLoading.visibility = View.GONE

                val gson = Gson()

                // Gson needs a TypeToken subclass to keep the List<HomePageBlock> element type at
                // runtime; a plain class literal would give untyped maps.
                val type_list_of_homePageBlocks = HomePageBlocksType().type
                // Reads the data member of the top-level object; asJsonObject throws if the body
                // is not a JSON object, and a JSON null or missing data member yields a null list.
                val listHomePageBlock = gson.fromJson<List<HomePageBlock>>(response.body()!!.asJsonObject["data"], type_list_of_homePageBlocks)

                if (listHomePageBlock != null) {
                    for (block in listHomePageBlock) {

                        // Each branch appends one section to the page; type strings not listed
                        // here fall through silently and add nothing.
                        when (block.type) {
                            "circle" -> createCircleItems(block.title, block.data)
                            "square" -> createSquareItems(block.title, block.data)
                            "rectangle" -> createRectangleItems(block.title, block.data)
                            "tools" -> createToolsItems(block.title, block.data)
                            "slider" -> createSlider(block.title, block.data)
                            "promotion" -> createPromotion(block.data)
                            "consultant" -> createConsultantMessage(block.title, block.data)
                            "hotQuestion" -> createHotQuestion(block.title, block.data)
                        }


                    }
                }

            }

            // Only logs the error; the page is left as it was, spinner included.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                /* Log errors. */
                Log.e("onFailure", t.toString())
            }
        })
    }

    /**
     * Builds an optional title with underline and an auto-scrolling image banner from the block's
     * items, and appends it to the page.
     */
    private fun createSlider(blockTitleValue: String, inputJSON: JsonElement){
        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        // An empty title hides both the title and its underline so the banner sits at the top of
        // its section.
        if (blockTitleValue == ""){
            blockTitle.visibility = View.GONE
            titleUnderLine.visibility = View.GONE
        }

        val sliderBannerView = InfiniteBannerView(context)

        // Height is 186 dp converted to pixels; at density 2.75 this is 511 px after truncation in
        // dpToPx.
        val sliderBannerViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(186f))
        sliderBannerViewParams.bottomMargin = dpToPx(16f)
        sliderBannerViewParams.topMargin = dpToPx(16f)

        sliderBannerView.layoutParams = sliderBannerViewParams

        // Auto-scroll in reverse with the current page at 80 percent of the width, so the
        // neighbouring pages show at the sides, separated by 16 dp.
        sliderBannerView.setAutoScroll(true)
        sliderBannerView.setReverse(true)
        sliderBannerView.setForegroundWidthPercent(0.8f)
        sliderBannerView.setDividerWidth(dpToPx(16f))

        // Slider entries share the CircleItem model and are parsed through SliderItemsType; a JSON
        // null gives a null list.
        val inputItems: List<CircleItem>? = Gson().fromJson(inputJSON, SliderItemsType().type)

        // With no parsed list the banner is given a null adapter.
        val bannerAdapter = if (inputItems != null)
            SliderBannerAdapter(inputItems)
        else
            null
        sliderBannerView.setAdapter(bannerAdapter)

        // Fades and shrinks pages by their position; see SliderPageTransformer.
        sliderBannerView.setPageTransformer(SliderPageTransformer)

        // set click listener
        sliderBannerView.setOnItemClickListener(InfiniteBannerView.OnItemClickListener { view, position ->
            handleHomPageBlockItemClick(inputItems!![position].actionType, inputItems[position].actionValue)
        })

        //////////////////////////////////////////////////////////////
        llContainer.addView(sliderBannerView)
        //////////////////////////////////////////////////////////////

        binding.llPageContainer.addView(llContainer)
    }

    /**
     * Appends a full-width section with a gray100 background holding a 1-pixel gray line at the
     * top and another at the bottom.
     */
    private fun createPromotion(inputJSON: JsonElement){

        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL
        llContainer.setBackgroundColor(resources.getColor(R.color.gray100))


        val blockTitleUnderLine = LinearLayout(context)
        blockTitleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        blockTitleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(blockTitleUnderLine)

        val promotionImageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(172f))

        val blockBottomUnderLine = LinearLayout(context)
        blockBottomUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        blockBottomUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(blockBottomUnderLine)

        //////////////////////////////////////////////////////////////
        binding.llPageContainer.addView(llContainer)

    }

    /**
     * Builds a two-part card: a header row with the block title and an animated support icon, and
     * a body with the message text and a call-to-action button, then appends it to the page.
     */
    private fun createConsultantMessage( blockTitleValue: String, inputJSON: JsonElement ){
        /*
            Building view
        */
        //////////////////////////////////////////////////////////////



        val llContainer = LinearLayout(context)
        val llContainerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        llContainer.orientation = LinearLayout.VERTICAL
        llContainer.layoutParams = llContainerParams

        // Header row laid out horizontally with vertically centred children; the title is added
        // first and the icon after it.
        val llItemView = LinearLayout(context)
        llItemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llItemView.background = resources.getDrawable(R.drawable.bg_consultant_message_in_home_title)
        llItemView.setPadding(dpToPx(8f), dpToPx(8f), dpToPx(16f), dpToPx(8f))
        llItemView.orientation = LinearLayout.HORIZONTAL
        llItemView.gravity = Gravity.CENTER_VERTICAL
        llContainer.addView(llItemView)

        val titleText = TextViewExtraBold(context)
        // Zero width with weight 1 lets the title take all space the 24 dp icon leaves in the row.
        val titleTextParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleTextParams.weight = 1f
        titleTextParams.gravity = Gravity.RIGHT
        // This margin is 16 raw pixels, not converted through dpToPx like the other sizes.
        titleTextParams.rightMargin = 16
        titleText.gravity = Gravity.RIGHT
        titleText.layoutParams = titleTextParams
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        titleText.setTextColor(resources.getColor(R.color.white))
        titleText.text = blockTitleValue

        llItemView.addView(titleText)

        val icon = ImageView(context)
        val iconParams = LinearLayout.LayoutParams(dpToPx(24f), dpToPx(24f))
        icon.setImageResource(R.drawable.ic_support_filled)
        icon.layoutParams = iconParams

        // Slides the icon 9 px left and back every 300 ms. REVERSE with INFINITE repeats keeps it
        // moving until onDestroyView cancels it.
        val animator = ObjectAnimator.ofFloat(icon, "translationX", -9.0f)
        animator.duration = 300
        animator.start()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.REVERSE
        animators.add(animator)

        llItemView.addView(icon)

        // Body part below the header, holding the message and the button stacked vertically.
        val llContentView = LinearLayout(context)
        llContentView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContentView.orientation = LinearLayout.VERTICAL
        llContentView.background = resources.getDrawable(R.drawable.bg_consultant_message_in_home_body)
        llContentView.setPadding(dpToPx(16f), dpToPx(8f), dpToPx(16f), dpToPx(8f))
        llContainer.addView(llContentView)


        val messageText = TextView(context)
        val messageTextParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleTextParams.gravity = Gravity.RIGHT
        messageText.gravity = Gravity.RIGHT
        messageText.layoutParams = messageTextParams
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        messageText.setTextColor(resources.getColor(R.color.gray800))
        // The message member must be present as a string; a missing key makes asString throw while
        // the card is being built.
        messageText.text = inputJSON.asJsonObject["message"].asString
        llContentView.addView(messageText)


        val linkButton = ButtonBold(context)
        val linkButtonParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linkButton.layoutParams = linkButtonParams
        // ctaButtonTitle is read the same way, so it too must exist when the block is built.
        linkButton.text = inputJSON.asJsonObject["ctaButtonTitle"].asString

        linkButton.background = resources.getDrawable(R.drawable.bg_btn_primary)
        linkButton.setTextColor(resources.getColor(R.color.white))

        // actionType and actionValue are read at tap time, so a missing key throws when the button
        // is pressed rather than when the card is built.
        linkButton.setOnClickListener { handleHomPageBlockItemClick(inputJSON.asJsonObject["actionType"].asString, inputJSON.asJsonObject["actionValue"].asString) }
        llContentView.addView(linkButton)


        binding.llPageContainer.addView(llContainer)
        //////////////////////////////////////////////////////////////
    }

    /**
     * Builds a titled horizontal list of circle items and appends it to the page; unlike the other
     * list builders, the title and underline stay visible when the title is empty.
     */
    private fun createCircleItems( blockTitleValue: String, inputJSON: JsonElement ){
        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        // The RecyclerView is only created while the fragment has a context; the safe calls below
        // then skip its setup.
        val circleRV = context?.let { RecyclerView(it) }
        val circleRVParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        circleRV?.layoutParams = circleRVParams

        // Parsed through CircleItemsType; the resulting list, which may be null or hold null
        // entries, goes straight to the adapter.
        val inputItems: List<CircleItem?>? = Gson().fromJson(inputJSON, CircleItemsType().type)
        // Horizontal with reverseLayout, so the first item sits at the right edge and the list
        // scrolls leftwards, matching the right-aligned titles.
        val llmItems = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        llmItems.reverseLayout = true
        circleRV?.layoutManager = llmItems
        val adapterItems = CircleRVAdapter(context, inputItems)
        circleRV?.adapter = adapterItems

        // Every item click forwards that item's action pair to the shared click handler.
        adapterItems.setOnItemClickListener { position, item ->
            handleHomPageBlockItemClick(item.actionType, item.actionValue)
        }
        //////////////////////////////////////////////////////////////
        llContainer.addView(circleRV)
        //////////////////////////////////////////////////////////////

        binding.llPageContainer.addView(llContainer)

    }

    /**
     * Builds a titled horizontal list of square items, the same way as the circle list but hiding
     * the title when it is empty.
     */
    private fun createSquareItems( blockTitleValue: String, inputJSON: JsonElement){
        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        if (blockTitleValue == ""){
            blockTitle.visibility = View.GONE
            titleUnderLine.visibility = View.GONE
        }

        val squareRV = context?.let { RecyclerView(it) }
        val squareRVParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        squareRV?.layoutParams = squareRVParams

        // Parsed through SquareItemsType into nullable SquareItem entries for SquareRVAdapter.
        val inputItems: List<SquareItem?>? = Gson().fromJson(inputJSON, SquareItemsType().type)
        val llmItems = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        llmItems.reverseLayout = true
        squareRV?.layoutManager = llmItems
        val adapterItems = SquareRVAdapter(context, inputItems)

        // The listener is attached before the adapter is set on the list; each click forwards the
        // item's action pair.
        adapterItems.setOnItemClickListener { position, item ->
            handleHomPageBlockItemClick(item.actionType, item.actionValue)
        }

        squareRV?.adapter = adapterItems
        //////////////////////////////////////////////////////////////
        llContainer.addView(squareRV)
        //////////////////////////////////////////////////////////////

        binding.llPageContainer.addView(llContainer)

    }

    /**
     * Builds a titled horizontal list of rectangle items with the same layout and click routing as
     * the square list.
     */
    private fun createRectangleItems( blockTitleValue: String, inputJSON: JsonElement ){
        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        if (blockTitleValue == ""){
            blockTitle.visibility = View.GONE
            titleUnderLine.visibility = View.GONE
        }

        val rectangleRV = context?.let { RecyclerView(it) }
        val rectangleRVParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        rectangleRV?.layoutParams = rectangleRVParams

        // Parsed through RectangleItemsType; a JSON null block gives a null list passed to the
        // adapter.
        val inputItems: List<RectangleItem?>? = Gson().fromJson(inputJSON, RectangleItemsType().type)
        val llmItems = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        llmItems.reverseLayout = true
        rectangleRV?.layoutManager = llmItems
        val adapterItems = RectangleRVAdapter(context, inputItems)

        adapterItems.setOnItemClickListener { position, item ->
            handleHomPageBlockItemClick(item.actionType, item.actionValue)
        }

        rectangleRV?.adapter = adapterItems
        //////////////////////////////////////////////////////////////
        llContainer.addView(rectangleRV)
        //////////////////////////////////////////////////////////////

        binding.llPageContainer.addView(llContainer)

    }

    /**
     * Builds a titled horizontal list for tools blocks, which reuse the RectangleItem model but
     * use their own adapter and click behaviour.
     */
    private fun createToolsItems( blockTitleValue: String, inputJSON: JsonElement ){
        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        if (blockTitleValue == ""){
            blockTitle.visibility = View.GONE
            titleUnderLine.visibility = View.GONE
        }

        val toolsRV = context?.let { RecyclerView(it) }
        val toolsRVParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        toolsRV?.layoutParams = toolsRVParams

        // ToolsItemsType also yields RectangleItem entries, so tools and rectangle blocks share
        // the same JSON fields.
        val inputItems: List<RectangleItem?>? = Gson().fromJson(inputJSON, ToolsItemsType().type)
        val llmItems = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        llmItems.reverseLayout = true
        toolsRV?.layoutManager = llmItems
        val adapterItems = ToolsRVAdapter(context, 0, inputItems)

        // Tool clicks only show the item's title in a toast; they do not go through the shared
        // click handler.
        adapterItems.setOnItemClickListener { position, item ->
            Toast.makeText(context, item.title, Toast.LENGTH_SHORT).show()
        }

        toolsRV?.adapter = adapterItems
        //////////////////////////////////////////////////////////////
        llContainer.addView(toolsRV)
        //////////////////////////////////////////////////////////////

        binding.llPageContainer.addView(llContainer)

    }

    /**
     * Builds a square card for a hot question: a screen-wide square area with a gradient footer
     * showing view and answer counts and a question line, then appends it with a click that runs
     * the block's action.
     */
    private fun createHotQuestion(blockTitleValue: String, inputJSON: JsonElement){

        /*
           Building view
       */
        //////////////////////////////////////////////////////////////
        val llContainer = LinearLayout(context)
        llContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llContainer.orientation = LinearLayout.VERTICAL

        val blockTitle = TextViewExtraBold(context)
        val blockTitleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        blockTitleParams.setMargins(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(8f))
        blockTitleParams.gravity = Gravity.RIGHT
        blockTitle.layoutParams = blockTitleParams
        blockTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        blockTitle.text = blockTitleValue
        llContainer.addView(blockTitle)

        val titleUnderLine = LinearLayout(context)
        titleUnderLine.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
        titleUnderLine.setBackgroundColor(resources.getColor(R.color.gray400))
        llContainer.addView(titleUnderLine)

        if (blockTitleValue == ""){
            blockTitle.visibility = View.GONE
            titleUnderLine.visibility = View.GONE
        }

        // Outer vertical item that receives the click for the whole card.
        val noonehQuestionPostItem = LinearLayout(context)
        noonehQuestionPostItem.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        noonehQuestionPostItem.orientation = LinearLayout.VERTICAL

        //Row_container
        val questionContainer = RelativeLayout(context)
        // context is null once the fragment is detached, and the !! on the next line would then
        // throw.
        val displayMetrics: DisplayMetrics? = context?.resources?.displayMetrics
        // Square container: height equals the screen width
        val questionContainerHeight = displayMetrics!!.widthPixels
        val questionContainerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, questionContainerHeight)
        questionContainer.layoutParams = questionContainerParams

        noonehQuestionPostItem.addView(questionContainer)

        val middleContainerView = LinearLayout(context)
        middleContainerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        middleContainerView.orientation = LinearLayout.VERTICAL

        questionContainer.addView(middleContainerView)

        val middleEmptyView = View(context)
        middleEmptyView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f) //(width,height,weight)
        middleContainerView.addView(middleEmptyView)


        //column in bottom Container
        val bottomContainerView = LinearLayout(context)
        bottomContainerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        bottomContainerView.orientation = LinearLayout.VERTICAL
        bottomContainerView.gravity = Gravity.RIGHT
        // The gradient sits behind the white, shadowed texts in this footer.
        bottomContainerView.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_social_question_title, null)

        middleContainerView.addView(bottomContainerView)

        // Row in bottom Container
        val questionStatistics = LinearLayout(context)
        questionStatistics.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        questionStatistics.orientation = LinearLayout.HORIZONTAL
        questionStatistics.gravity = Gravity.RIGHT
        bottomContainerView.addView(questionStatistics)

        //Show text
        val viewCount = TextViewBold(context)
        viewCount.layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewCount.gravity = Gravity.TOP or Gravity.RIGHT
        viewCount.textSize = 14f
        viewCount.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        // A 2 px shadow offset by 1 px in gray700 keeps the white text readable on the gradient.
        viewCount.setShadowLayer(2f, 1f, 1f, ResourcesCompat.getColor(resources, R.color.gray700, null))
        // Fixed text, not read from inputJSON.
        viewCount.text = "12 بازدید"

        questionStatistics.addView(viewCount)
        // End Show text

        //icon
        val viewCountIcon = ImageView(context)
        val width = dpToPx(16f)
        val height = dpToPx(16f)
        val iconParams = LinearLayout.LayoutParams(width,height)
        // 8 dp separates the icon from its count text, and 24 dp separates this pair from the
        // answer count that follows.
        iconParams.rightMargin = dpToPx(24f)
        iconParams.leftMargin = dpToPx(8f)
        iconParams.gravity = Gravity.CENTER
        viewCountIcon.layoutParams = iconParams
        val eyeColor = ResourcesCompat.getColor(resources, R.color.white, null)
        viewCountIcon.setColorFilter(eyeColor)
        viewCountIcon.setImageResource(R.drawable.ic_eye_24)
        questionStatistics.addView(viewCountIcon)

        //Show text
        val answerCount = TextViewBold(context)
        answerCount.layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        answerCount.gravity = Gravity.TOP or Gravity.RIGHT
        answerCount.textSize = 14f
        answerCount.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        answerCount.setShadowLayer(2f, 1f, 1f, ResourcesCompat.getColor(resources, R.color.gray700, null))
        answerCount.text = "12 پاسخ"

        questionStatistics.addView(answerCount)

        //end show text

        //icon
        val answerCountIcon = ImageView(context)
        val widthAnswerCountIcon = dpToPx(16f)
        val heightAnswerCountIcon = dpToPx(16f)
        val answerCountIconParams = LinearLayout.LayoutParams(widthAnswerCountIcon,heightAnswerCountIcon)
        answerCountIconParams.gravity = Gravity.CENTER
        answerCountIcon.layoutParams = answerCountIconParams
        val eyeColorAnswerCountIcon = ResourcesCompat.getColor(resources, R.color.white, null)
        answerCountIcon.setColorFilter(eyeColorAnswerCountIcon)
        answerCountIcon.setImageResource(R.drawable.ic_eye_24)
        questionStatistics.addView(answerCountIcon)

        val questionDetailsView = TextViewBold(context)
        val questionDetailsViewParams =LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        questionDetailsView.layoutParams = questionDetailsViewParams
        // The params object was already assigned above, but it is the same instance, so this 16
        // raw-pixel margin still applies at layout.
        questionDetailsViewParams.rightMargin = 16
        questionDetailsView.gravity = Gravity.TOP or Gravity.RIGHT
        questionDetailsView.textSize = 16f
        questionDetailsView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        questionDetailsView.setShadowLayer(2f, 1f, 1f, ResourcesCompat.getColor(resources, R.color.gray700, null))
        questionDetailsView.text = "نمونه سوال داغ در صفحه اصلی"

        bottomContainerView.addView(questionDetailsView)


        // Only actionType and actionValue come from the block JSON, read when the card is tapped;
        // a missing key throws then.
        noonehQuestionPostItem.setOnClickListener {
            handleHomPageBlockItemClick(inputJSON.asJsonObject["actionType"].asString, inputJSON.asJsonObject["actionValue"].asString)
        }

        llContainer.addView(noonehQuestionPostItem)



        //////////////////////////////////////////////////////////////
        binding.llPageContainer.addView(llContainer)


        }


    /**
     * Shared handler for block item taps: always shows a toast with the action pair, then acts on
     * it by type.
     */
    private fun handleHomPageBlockItemClick(actionType: String, actionValue: String){
        Toast.makeText(context, "ActionType is : $actionType and ActionValue is : $actionValue", Toast.LENGTH_SHORT).show()

        // Only webview has a branch; any other action type shows the toast and does nothing more.
        when(actionType){
            "webview" -> {
                val bundle = Bundle()
                bundle.putString("title", "item.title")
                bundle.putString("url", actionValue)
                // Opens the in-app web view screen with actionValue as the URL to load.
                findNavController().navigate(R.id.action_home_fragment_dest_to_inner_web_view_fragment_dest, bundle)
            }
        }
    }

    /**
     * Converts dp to whole pixels by multiplying by the screen density and truncating; at density
     * 2.0, 16 dp gives 32 px, and at 1.5 it gives 24 px.
     */
    private fun dpToPx(dp : Float) : Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }

    /**
     * Wires the floating action menu: the question-post panel is prepared through ViewAnimation,
     * the backdrop starts hidden, and the add button and the backdrop both toggle the menu.
     */
    private fun handleFab(){
        ViewAnimation.initShowOut(binding.llQuestionPost)

        binding.backDrop.visibility = View.GONE

        binding.fabAdd.setOnClickListener {
            toggleFabMode(it)
        }

        // Passing fabAdd rather than the backdrop makes the add button rotate back when the
        // backdrop is tapped.
        binding.backDrop.setOnClickListener {
            toggleFabMode(binding.fabAdd)
        }

        // The voice button only shows a toast.
        binding.fabMic.setOnClickListener {
            Toast.makeText(context, "Voice clicked", Toast.LENGTH_SHORT).show()
        }

        // Opens the new question screen with postType set to QUESTION.
        binding.fabQuestionPost.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("postType", "QUESTION")
            findNavController().navigate(R.id.action_home_fragment_dest_to_new_question_fragment_dest, bundle)
        }

    }
    /**
     * Flips the menu state: rotate takes the value returned by rotateFab for the requested state,
     * and the question-post panel and backdrop follow it.
     */
    private fun toggleFabMode(v: View) {
        rotate = ViewAnimation.rotateFab(v, !rotate)
        if (rotate) {
            ViewAnimation.showIn(binding.llQuestionPost)
            // The backdrop is visible only while the menu is open, so a tap on it can only close
            // the menu.
            binding.backDrop.visibility = View.VISIBLE
        } else {
            ViewAnimation.showOut(binding.llQuestionPost)
            binding.backDrop.visibility = View.GONE
        }
    }

    /**
     * Banner adapter for the slider: one page per list item, each a full-size ImageView loaded
     * from the item's imageURL.
     */
    class SliderBannerAdapter(val list: List<CircleItem>) : AbsBannerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun makeView(context: Context?): View {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Center-crop fills the whole page, cutting off whatever does not fit the page's
            // aspect ratio.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return imageView
        }

        override fun bind(view: View?, position: Int) {
            // Picasso loads imageURL, resized with fit to the view's measured size and
            // center-cropped to match the scale type set in makeView.
            val requestCreator: RequestCreator = Picasso.get()
                    .load(list[position].imageURL)
                    .fit()
                    .centerCrop()
            // The cast works because makeView only ever creates ImageView pages.
            requestCreator.into(view as ImageView)
        }
    }

}
