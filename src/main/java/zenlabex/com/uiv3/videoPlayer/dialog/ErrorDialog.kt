/*
 * Shows a bottom-sheet error message that cannot be cancelled by the back key or an outside tap.
 * The dismiss button closes the sheet and then runs the dismiss callback. An optional retry button
 * runs its callback but leaves the sheet open.
 */
package zenlabex.com.uiv3.videoPlayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zenlabex.com.databinding.DialogErrorLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ErrorDialog(
    private val errorText: String = "",
    private val showRetry: Boolean = false,
    private val onDismiss: () -> Unit = {},
    private val onRetry: () -> Unit = {},
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogErrorLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogErrorLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initClick()
    }

    private fun initClick() {
        // With cancel disabled, the dismiss button is the only control here that closes the sheet.
        isCancelable = false
        // GONE removes the retry button from the layout, so with the default false only dismiss is
        // offered.
        if(showRetry) binding.retryBtn.visibility = View.VISIBLE
        else binding.retryBtn.visibility = View.GONE

        binding.dismissBtn.setOnClickListener {
            // The sheet is closed before onDismiss runs.
            dismiss()
            onDismiss.invoke()
        }

        binding.retryBtn.setOnClickListener {
            // Retry does not call dismiss(), so the sheet stays open unless the callback closes
            // it.
            onRetry.invoke()
        }

        binding.errorTv.setText(errorText)
    }
}
