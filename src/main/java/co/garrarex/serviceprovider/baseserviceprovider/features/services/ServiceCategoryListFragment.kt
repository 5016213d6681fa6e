/*
 * Lets the user pick a service category from radio buttons built at runtime. The category list and
 * the current choice both live in AddNewServiceViewModel, which is scoped to the root parent
 * fragment. Because of that scope, the screen that opened this one sees the same selection. Each
 * time serviceCategories emits, the fragment rebuilds the RadioGroup. Each check is written back
 * through updateCategorySelectedValue. The close icon and the action button both navigate up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceCategoryListBinding
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceCategoryListFragment: BaseFragment<ServiceCategoryViewModel>() {

    /**
     * The view model is scoped to the root parent fragment, not to this fragment, so it and the
     * chosen category outlive this screen.
     */
    private val servicesViewModel: AddNewServiceViewModel by sharedViewModel(from = { this.getRootParentFragment()} )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentServiceCategoryListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service_category_list,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = this@ServiceCategoryListFragment
            vm = servicesViewModel
            viewModel = this@ServiceCategoryListFragment.viewModel
            topBarAddNewCategory.imageViewClose.setOnClickListener { back() }
            topBarAddNewCategory.titleTextView.text = getString(R.string.select_category)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        servicesViewModel.serviceCategories.observe(viewLifecycleOwner){ listItem ->
            listItem?.let {
                // Clearing first means a repeated emission replaces the buttons instead of
                // appending duplicates.
                requireView().findViewById<RadioGroup>(R.id.categoriesRG).removeAllViews()
                for (i in listItem.indices){
                    val Rb = RadioButton(context )
                    Rb.text = listItem[i].name
                    // The category id doubles as the view id, so the checkedId in the listener
                    // maps straight back to a category. Ids therefore need to be unique within the
                    // list.
                    Rb.id = listItem[i].id
                    Rb.textSize = 16f
                    Rb.setButtonDrawable(R.drawable.radio_btn_selection)
                    Rb.setPadding(16, 8, 16, 8)

                    val listedId = listItem[i].id
                    // This preselects the stored choice. For example, if the stored category has
                    // id 7, the button created for category 7 starts checked.
                    val selectedId = servicesViewModel.selectedServiceCategory.value
                    selectedId?.let {
                        if (listedId == it.id){
                            Rb.isChecked = true
                        }
                    }
                    requireView().findViewById<RadioGroup>(R.id.categoriesRG).addView(Rb)
                }
            }

        }

        requireView().findViewById<RadioGroup>(R.id.categoriesRG)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb = group?.findViewById<View>(checkedId)
                // When the group is cleared, checkedId is -1 and the lookup finds no RadioButton.
                // In that case no update is sent.
                val radioButton = rb as? RadioButton
                radioButton?.let {
                    // The category is rebuilt from the button's id and label, which were both set
                    // from the listed item.
                    servicesViewModel.updateCategorySelectedValue(ServiceCategory(checkedId, radioButton.text.toString()))

                }
            }

        requireView().findViewById<MaterialButton>(R.id.buttonServiceAction)
            .setOnClickListener {
                // The choice is already in the shared view model, because it is stored on every
                // check, so this button only needs to leave the screen.
                back()
            }
    }

    /**
     * Pops this destination, returning to the screen that shares AddNewServiceViewModel.
     */
    private fun back() {
        findNavController().navigateUp()
    }

}
