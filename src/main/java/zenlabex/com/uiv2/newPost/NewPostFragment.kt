/*
 * Builds a new-post screen whose layout and send behaviour depend on a "postType" argument read in
 * onCreate. onViewCreated applies the type-specific layout, makes the photo area square and wires
 * the listeners. Tapping the photo area requests camera and storage permissions through Dexter and
 * then offers camera or gallery; either choice starts ImagePickerActivity for a result under
 * REQUEST_IMAGE, and onActivityResult reads the returned URI. The send button opens a category
 * dialog for questions and only shows a toast for other types.
 */
package zenlabex.com.uiv2.newPost

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.R
import zenlabex.com.adapters.SimpleKeyValueRVAdapter
import zenlabex.com.data.model.SimpleKeyValue
import zenlabex.com.databinding.DialogSocialQuestionCategoryBinding
import zenlabex.com.databinding.FragmentNewPostBinding
import zenlabex.com.utils.ImagePickerActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.IOException

class NewPostFragment : Fragment() {

    /**
     * Both picker launches share this request code, so onActivityResult handles camera and gallery
     * results in one branch; it must stay distinct from REQUEST_PERMISSION_SETTING (101).
     */
    private val REQUEST_IMAGE = 100
    private lateinit var postType: String
    private lateinit var binding: FragmentNewPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Defaults to "simplePost" when the key is absent. The fragment must be created with
            // an arguments bundle, because postType is lateinit and is read in onViewCreated and
            // the send listener.
            postType = it.getString("postType", "simplePost")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a field because the listeners and helpers reach every view through it.
        binding = FragmentNewPostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customizeBasedOnPostType()
        // The photo area's height is set to the screen width, so it is square; on a
        // 1080-pixel-wide screen it becomes 1080 by 1080, matching the 1:1 crop requested from the
        // picker.
        val widthInPx = resources.displayMetrics.widthPixels
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, widthInPx)
        binding.rlTakePhoto.layoutParams = params
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        // The two arrows act as one toggle for the rules panel: each click hides itself and shows
        // the other, so only one arrow is visible at a time.
        binding.ivArrowDown.setOnClickListener {
            binding.ivArrowDown.visibility = View.GONE
            binding.ivArrowUp.visibility = View.VISIBLE
            binding.llRules.visibility = View.VISIBLE
        }
        binding.ivArrowUp.setOnClickListener {
            binding.ivArrowDown.visibility = View.VISIBLE
            binding.ivArrowUp.visibility = View.GONE
            binding.llRules.visibility = View.GONE
        }
        binding.rlTakePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears the picker's cached images before each new pick.
                ImagePickerActivity.clearCache(context)
                Dexter.withActivity(context as Activity?)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        // Opens the picker options whenever the check finishes; the report is not
                        // inspected, so this also runs when permissions are denied.
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            showImagePickerOptions()
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
                            // Continues straight to the system permission prompt without showing a
                            // custom rationale.
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        })

        binding.btnSendAnswer.setOnClickListener {
            // The comparison is exact and case-sensitive; every other value, including the default
            // "simplePost", falls through to the toast.
            if (postType == "QUESTION") {
                showCategories()
            } else
                Toast.makeText(context, "Send !", Toast.LENGTH_SHORT).show()
        }
    }

    private fun customizeBasedOnPostType() {
        // Hidden first so that only the QUESTION branch shows the anonymous checkbox.
        binding.cbAnonymous.visibility = View.GONE
        when (postType) {
            "QUESTION" -> {
                binding.etPostDescription.hint = "متن سوال خود را اینجا بنویسید"
                binding.tvbPostTypeTitle.setText("پرسیدن سوال جدید")
                binding.cbAnonymous.visibility = View.VISIBLE
            }
        }
    }

    fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(context, object : ImagePickerActivity.PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchCameraIntent()
            }

            override fun onChooseGallerySelected() {
                launchGalleryIntent()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picker returns its URI in the "path" extra; the non-null assertions throw if the
            // result intent or that extra is missing.
            val uri: Uri = data!!.getParcelableExtra<Uri>("path")!!
            try {
                // The decoded bitmap is discarded; the call only makes an unreadable image throw
                // IOException, which skips loadProfile.
                MediaStore.Images.Media.getBitmap(context?.getContentResolver(), uri)
                loadProfile(uri.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun loadProfile(url: String?) {
        // Only logs the URI; nothing is displayed.
        Log.d("TAG", "Image cache path: $url")
    }

    /**
     * Converts dp to pixels with the screen density; for example, 16dp at density 2.0 gives 32,
     * and toInt truncates fractions.
     */
    private fun dpToPx(dp: Float): Int { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()}

    fun hideKeyboard() {
        val imm: InputMethodManager =
            context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests no extra hide behaviour; the window token is null when the fragment has
        // no view.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Explains the missing permission and offers a shortcut to this app's system settings; both
     * buttons dismiss the dialog first.
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        builder.setPositiveButton(getString(R.string.go_to_settings),
            DialogInterface.OnClickListener { di, i ->
                di.cancel()
                openSettings()
            })
        builder.setNegativeButton(getString(android.R.string.cancel),
            DialogInterface.OnClickListener { di, i ->
                di.cancel()
            })
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI built from this app's package name makes the settings intent open this
        // app's details page.
        val uri: Uri = Uri.fromParts("package", context?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
    }

    private val REQUEST_PERMISSION_SETTING = 101

    /**
     * Launching camera app to capture image
     */
    private fun launchCameraIntent() {
        val intent = Intent(context, ImagePickerActivity::class.java)
        // Tells ImagePickerActivity to capture with the camera rather than read from the gallery.
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        // Camera captures are capped at 1000 by 1000 pixels; the gallery launch sets no such cap.
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    /**
     * Launching gallery app to pick an image
     */
    private fun launchGalleryIntent() {
        val intent = Intent(context, ImagePickerActivity::class.java)
        // Same crop settings as the camera path, but without the maximum bitmap size.
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun showCategories() {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = DialogSocialQuestionCategoryBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val data = mutableListOf<SimpleKeyValue>()
        // The category list is fixed in code; clicking an item shows its value in a toast and
        // stores no selection.
        data.add(SimpleKeyValue(1, 0, "category", "قیمت گذاری"))
        data.add(SimpleKeyValue(1, 0, "category", "اینستاگرام"))
        data.add(SimpleKeyValue(1, 0, "action", "نمی دانم"))
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogBinding.rvItems.layoutManager = layoutManager
        val adapter = SimpleKeyValueRVAdapter(context, data)
        adapter.setOnItemClickListener(object : SimpleKeyValueRVAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, item: SimpleKeyValue?) {
                Toast.makeText(context, item?.value, Toast.LENGTH_SHORT).show()
            }
        })


        dialogBinding.rvItems.adapter = adapter

        // Created only after the adapter is attached, so the list is filled when the dialog first
        // appears.
        val dialog = builder.create()
        dialog.show()

    }
}
