/*
 * Shows two lists of fixed category entries: a horizontal strip of categories and a vertical list
 * of sub-categories, each with its own adapter and backing list. onCreateView inflates the
 * binding, and onViewCreated needs that binding to be set. It builds both lists, gives each
 * RecyclerView a layout manager and an adapter, and makes a tapped item show its value in a short
 * toast. The back button navigates up.
 */
package zenlabex.com.uiv2.socialCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zenlabex.com.adapters.SocialCategoryHorizontalRVAdapter
import zenlabex.com.adapters.SocialSubCategoryRVAdapter
import zenlabex.com.data.model.SimpleKeyValue
import zenlabex.com.databinding.FragmentSocialCategoriesBinding

class SocialCategoriesFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSocialCategoriesBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialCategoriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }

        val list = arrayListOf<SimpleKeyValue>()
        list.add(SimpleKeyValue(0,0,"category","اینستاگرام"))
        list.add(SimpleKeyValue(0,0,"category","اینستاگرام اینستاگرام"))
        list.add(SimpleKeyValue(0,0,"category","اینستاگران"))

        // rvSocialCategories configs
        binding.rvSocialCategories.layoutManager =
            LinearLayoutManager(context,RecyclerView.HORIZONTAL,true).apply {
                // The constructor's third argument already sets reverseLayout to true, so item 0
                // sits at the end edge of the horizontal strip.
                reverseLayout = true
            }
        binding.rvSocialCategories.adapter = SocialCategoryHorizontalRVAdapter(context,list).apply {
            // A tap shows the tapped item's value in a short toast.
            setOnItemClickListener { simpleKeyValue, i ->
                Toast.makeText(context, simpleKeyValue.value, Toast.LENGTH_SHORT).show()
            }
        }

        val subCategoryList = arrayListOf<SimpleKeyValue>()
        subCategoryList.add(SimpleKeyValue(0,0,"category","اینستاگرام"))
        subCategoryList.add(SimpleKeyValue(0,0,"category","اینستاگرام اینستاگرام"))
        subCategoryList.add(SimpleKeyValue(0,0,"category","اینستاگران"))

        // Not reversed, so sub-categories stack from top to bottom in list order.
        binding.rvSubCategories.layoutManager =
            LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.rvSubCategories.adapter = SocialSubCategoryRVAdapter(context,subCategoryList).apply {
            setOnItemClickListener { simpleKeyValue, i ->
                Toast.makeText(context,simpleKeyValue.value,Toast.LENGTH_SHORT).show()
            }
        }
    }
}
