/*
 * Reuses the add-service screen to edit a service: the layout and behaviour come from
 * AddNewServiceFragment, and only the title and action button get new text. The view model is
 * resolved from the root parent fragment, so every screen under that root shares the same
 * AddNewServiceViewModel form state.
 */
package co.garrarex.baseserviceprovider.features.services.editservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceFragment
import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditServiceFragment : AddNewServiceFragment() {


    // share view model with the root parent fragment
    override val viewModel: AddNewServiceViewModel by sharedViewModel(from = {
        this.getRootParentFragment()
    })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The text is replaced only after the parent has inflated the view. Safe calls mean a null
        // view or a missing id is returned unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.findViewById<TextView>(R.id.titleTextView)?.setText(R.string.title_edit_service)
        view?.findViewById<MaterialButton>(R.id.buttonServiceAction)
            ?.setText(R.string.service_action_edit)
        return view
    }


    /**
     * This only delegates to the parent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
