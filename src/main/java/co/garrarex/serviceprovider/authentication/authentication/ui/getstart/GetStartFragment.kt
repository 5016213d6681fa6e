/*
 * Shows the start screen from a data-bound layout whose bound view model takes the clicks, and
 * turns the view model's registration events into an external view intent. Binding is set up in
 * onCreateView and observation in onViewCreated, so the observer follows the view's lifecycle.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.getstart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.databinding.FragmentGetStartBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver

class GetStartFragment : BaseFragment<GetStartedViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentGetStartBinding>(
            inflater, R.layout.fragment_get_start,
            container, false
        )
        // Without a lifecycle owner, the binding would not observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openRegistration.observe(viewLifecycleOwner, EventObserver {
            // Each event carries a URL string, and ACTION_VIEW hands it to whichever app handles
            // its scheme.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
        })
    }
}
