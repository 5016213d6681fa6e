/*
 * Builds a two-tab replies screen: the data-bound layout gets the view model and a close button
 * that navigates up, then a ViewPager is paged by ViewPagerAdapter with titles from replies_tabs
 * and linked to the TabLayout, whose tab labels come from getPageTitle. The add button asks
 * RepliesViewModel to emit the create-reply destination.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentRepliesBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.google.android.material.tabs.TabLayout

class RepliesFragment :BaseFragment<RepliesViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

      val binding = DataBindingUtil.inflate<FragmentRepliesBinding>(
            inflater, R.layout.fragment_replies, container, false
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.topBarRepliesList.imageViewClose.setOnClickListener { back() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val repliesTabsArray =
            requireActivity().resources.getStringArray(R.array.replies_tabs)

        // The child fragment manager ties the page fragments to this fragment's lifecycle. The
        // adapter always reports two pages and looks up titles by position, so the array needs at
        // least two entries.
        val adapter = ViewPagerAdapter(
            childFragmentManager,
            repliesTabsArray
        )
        requireView().findViewById<ViewPager>(R.id.repliesViewPager).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.repliesTabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.repliesViewPager))
        // With only two pages, this keeps both alive rather than rebuilding them on swipe.
        requireView().findViewById<ViewPager>(R.id.repliesViewPager).offscreenPageLimit = 2

        requireView().findViewById<ImageView>(R.id.addReplies).setOnClickListener{
            viewModel.onCreateReplyClick()
        }

    }


    private fun back() {
        findNavController().navigateUp()
    }
}
