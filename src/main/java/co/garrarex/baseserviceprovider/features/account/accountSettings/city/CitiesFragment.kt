/*
 * Shows the cities as radio buttons, preselects the city in the shared account profile, and saves
 * the chosen city through `CitiesViewModel`. When the view is created, the data layout is hidden
 * and cities are requested. Buttons are built when the list arrives, and checking one records its
 * id and name. Saving sends the profile id with that city id. On success, the shared profile is
 * patched in place and reposted, and the screen is popped. The loading and error overrides use the
 * data layout's visibility as a first-load flag. While it is hidden, a shimmer and an inline error
 * with retry replace the base behaviour.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CitiesFragment : BaseFragment<CitiesViewModel>() {

    /**
     * Scoped to the root parent fragment, so the profile patch made after saving is seen by other
     * screens that share that root.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })
    /**
     * Set only by the RadioGroup listener. Adding the preselected checked button to the group also
     * fires that listener, so the current city counts as selected.
     */
    private var selectedCityId: Int? = null
    private var selectedCityName: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cities_fragment_new, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden first, so the loading and error overrides below treat this as the initial load.
        requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility = View.GONE
        viewModel!!.getAllCities()


        viewModel!!.cities.observe(viewLifecycleOwner) {

            if (it != null) {
                requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility =
                    View.VISIBLE

                for (i in it.indices) {
                    val radioButton = RadioButton(context)
                    radioButton.text = it[i].name
                    // The city id doubles as the view id, so `checkedId` in the listener is the
                    // city id itself. A city with a null id throws here.
                    radioButton.id = it[i].id!!
                    radioButton.textSize = 16f

                    radioButton.setButtonDrawable(R.drawable.radio_btn_selection)
                    radioButton.setPadding(16, 8, 16, 8)

                    // Preselects the button whose id matches the profile's current city. With no
                    // profile or no city, nothing is checked.
                    if (it[i].id == accountViewModel.profileData.value?.city?.id)
                        radioButton.isChecked = true


                    requireView().findViewById<RadioGroup>(R.id.citiesRG).addView(radioButton)
                }
            }
        }

        requireView().findViewById<RadioGroup>(R.id.citiesRG)
            .setOnCheckedChangeListener { group, checkedId ->
                if (group != null) {
                    selectedCityId = checkedId
                    selectedCityName = (group.findViewById<View>(checkedId) as? RadioButton)?.text.toString()
                }
            }

        requireView().findViewById<MaterialButton>(R.id.saveCityBtn).setOnClickListener {
            // Taps do nothing until a city is selected and the profile is loaded.
            if (selectedCityId != null && accountViewModel.profileData.value != null)
                accountViewModel.profileData.value?.id?.let {
                    viewModel!!.updateCity(
                        it,
                        selectedCityId!!
                    )
                }
        }
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            viewModel!!.clearData()
            findNavController().navigateUp()
        }
        viewModel!!.updateCity.observe(viewLifecycleOwner) {
            if (it != null) {
                // The profile object is changed in place and then reposted. Posting the same
                // instance still notifies observers of the shared LiveData.
                accountViewModel.profileData.value?.city?.id = selectedCityId
                accountViewModel.profileData.value?.city?.name = selectedCityName
                accountViewModel.profileData.postValue(accountViewModel.profileData.value)

                // The view model is cleared on this success path as well as on close, before
                // leaving the screen.
                viewModel!!.clearData()
                findNavController().popBackStack()
            }
        }

    }

    override fun showLoading() {
        // While the list is still hidden, the shimmer shows instead of the base loader. After the
        // list is shown, the base loader is used.
        if (requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility == View.GONE) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.citiesShimmer).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.citiesErrorLayout).visibility =
                View.GONE

        } else
            super.showLoading()
    }

    override fun hideLoading() {
        // Mirrors `showLoading`: only the initial-load shimmer and error views are hidden here.
        if (requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility == View.GONE) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.citiesShimmer).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.citiesErrorLayout).visibility =
                View.GONE

        } else
            super.hideLoading()
    }


    override fun showError(error: Result.Error) {
        // An error before the list has loaded shows the inline error layout, and tapping its
        // refresh text requests the cities again. Later errors go to the base handler.
        if (requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility == View.GONE) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.citiesShimmer).visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.dialogDataLayout).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.citiesErrorLayout).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.refreshText).setOnClickListener {
                viewModel!!.getAllCities()
            }

        } else
            super.showError(error)

    }


}
