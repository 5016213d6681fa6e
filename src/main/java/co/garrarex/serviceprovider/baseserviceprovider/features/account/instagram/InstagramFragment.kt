/*
 * Lets the user link or unlink an Instagram account, and shows the account's image gallery while
 * it is linked. The link state starts from the "hasInstagramLink" argument. The button then either
 * starts InstagramApp authorization, whose token is passed to viewModel.addToken, or calls
 * viewModel.removeToken. Successful addInstagram and removeInstagram results flip the flag and
 * call updateUI again. In the linked state, updateUI asks viewModel.viewGallery for images, and
 * each emission of viewModel.data installs a new gallery adapter.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.gallery.InstagramGalleryAdapter
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class InstagramFragment : BaseFragment<InstagramViewModel>() {

    /**
     * Decides both the button's action and which layout updateUI shows.
     */
    private var hasInstagramLink: Boolean = false
    private var instagramApp: InstagramApp? = null
    private var adapter: InstagramGalleryAdapter? = null

    /**
     * Returns a function rather than a fragment, so getRootParentFragment() runs only when that
     * function is invoked.
     */
    override fun getFrom() = { getRootParentFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.instagram_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments, or a missing key, mean the account is not linked.
        hasInstagramLink = arguments?.getBoolean("hasInstagramLink") ?: false

        // InstagramApp is built only when an activity is attached; otherwise instagramApp stays
        // null and the authorize call is skipped.
        activity?.let { activity ->
            instagramApp = InstagramApp(
                activity,
                getString(R.string.instagram_client_id),
                getString(R.string.instagram_client_secret),
                getString(R.string.instagram_call_back_url)
            )
            instagramApp?.setListener(object : InstagramApp.OAuthAuthenticationListener {
                // The token and count go to the view model unchanged, and the link only counts as
                // made when addInstagram later reports success.
                override fun onSuccess(accessToken: String?, count: Int) {
                    viewModel.addToken(accessToken, count)
                }

                override fun onFail(error: String?) {

                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_instagram)?.setOnClickListener {
            // The same button links when unlinked and unlinks when linked, and its label is kept
            // in step by updateUI.
            if (!hasInstagramLink) {
                instagramApp?.authorize()
            } else {
                viewModel.removeToken()
            }
        }

        // This first render uses the argument's state and has to come after inflation, because
        // updateUI calls requireView.
        updateUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so updateUI
        // never runs without a view. Results without success == true leave the state unchanged.
        viewModel.addInstagram.observe(viewLifecycleOwner, Observer {
            if (it?.success == true) {
                hasInstagramLink = true
                updateUI()
            }
        })

        viewModel.removeInstagram.observe(viewLifecycleOwner, Observer {
            if (it?.success == true) {
                hasInstagramLink = false
                updateUI()
            }
        })

        viewModel.data.observe(viewLifecycleOwner, Observer {
            it?.let { modules ->
                adapter = InstagramGalleryAdapter(modules)
                requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.adapter = adapter
            }
        })
    }

    /**
     * Toggles the spacer, the button text, the background colour and the gallery's visibility
     * between the two states. Each linked render asks for the gallery again, including the first
     * render after onViewCreated and every later successful link.
     */
    private fun updateUI() {
        if (hasInstagramLink) {
            requireView().findViewById<View>(R.id.extra_space_view)?.hide()
            requireView().findViewById<MaterialButton>(R.id.btn_instagram)?.text =
                getString(R.string.stop_account_linking)
            context?.let { context ->
                requireView().findViewById<ConstraintLayout>(R.id.instagram_layout)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.ghost_white))
            }

            requireView().findViewById<TextView>(R.id.tv_center_images_title)?.show()
            requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.show()
            viewModel.viewGallery()
        } else {
            requireView().findViewById<View>(R.id.extra_space_view)?.show()
            requireView().findViewById<MaterialButton>(R.id.btn_instagram)?.text =
                getString(R.string.link_account)

            context?.let { context ->
                requireView().findViewById<ConstraintLayout>(R.id.instagram_layout)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

            requireView().findViewById<TextView>(R.id.tv_center_images_title)?.hide()
            requireView().findViewById<RecyclerView>(R.id.rv_gallery)?.hide()
        }
    }
}
