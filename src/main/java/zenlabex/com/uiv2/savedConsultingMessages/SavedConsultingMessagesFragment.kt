/*
 * Shows the saved consulting messages screen: onCreateView inflates the view binding and keeps it
 * in binding, then onViewCreated wires the back button to leave the screen.
 */
package zenlabex.com.uiv2.savedConsultingMessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import zenlabex.com.databinding.FragmentSavedConsultingMessagesBinding

/**
 *Displays saved consulting messages

 */
class SavedConsultingMessagesFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the click listener setup below
     * always finds it set.
     */
    private lateinit var binding: FragmentSavedConsultingMessagesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentSavedConsultingMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBack.setOnClickListener {
            // Pops back to the previous destination on the navigation back stack rather than
            // opening a new screen.
            findNavController().navigateUp()
        }
    }

}
