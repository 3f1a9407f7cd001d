/*
 * Shows a bottom-sheet confirmation holding a message and two buttons. The dismiss button only
 * closes the sheet, while the confirm button runs the supplied callback and then closes it.
 */
package zenlabex.com.uiv3.videoPlayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zenlabex.com.databinding.DialogConfirmLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmDialog(
    private val alertText :String = "",
    private val onConfirm: () -> Unit = {}) : BottomSheetDialogFragment() {
    private lateinit var binding:DialogConfirmLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot false because the fragment attaches the returned root itself.
        binding = DialogConfirmLayoutBinding.inflate(layoutInflater,container,false)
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
        binding.dismissBtn.setOnClickListener {
            dismiss()
        }

        binding.confirmBtn.setOnClickListener {
            // The callback runs before dismiss(), so it executes while the sheet is still shown.
            onConfirm.invoke()
            dismiss()
        }

        // With the default empty alertText, the message view is left blank.
        binding.errorTv.setText(alertText)
    }
}
