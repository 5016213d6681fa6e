/*
 * Shows a form for editing chair settings: the number of chairs, the price per chair and whether
 * chairs are available. Loaded data from ChairsManagementViewModel fills the checkbox and both
 * input fields, and its id is kept in chairId. The checkbox turns both inputs on or off. The
 * update button parses the inputs and sends a GetChairsNumResponse back through the same view
 * model. When isSuccess carries true the screen navigates up, and the back arrow does the same at
 * any time.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

class UpdateChairsFragment : BaseFragment<ChairsManagementViewModel>() {

    /**
     * Id from the last loaded record, sent back unchanged with each update; it stays 0 until the
     * observer below has delivered data.
     */
    private var chairId : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_update_chairs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }

        // Null values are skipped, so the fields keep whatever they last showed.
        viewModel.getNumOfAvailableChairs().observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                chairId = it.id
                requireView().findViewById<MaterialCheckBox>(R.id.availableCheckBox).isChecked =
                    it.isEnabled
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairsNum).editText!!.setText(
                    it.noOfChairs.toString()
                )
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairPrice).editText!!.setText(
                    it.chairPrice.toString()
                )
            }
        })

        // Setting isChecked from loaded data also triggers this listener when the value changes,
        // so the inputs follow the stored availability as well as user taps.
        requireView().findViewById<MaterialCheckBox>(R.id.availableCheckBox).setOnCheckedChangeListener { _, checked ->
            if (checked) {
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairsNum).isEnabled =
                    true
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairPrice).isEnabled =
                    true
            } else {
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairsNum).isEnabled =
                    false
                requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairPrice).isEnabled =
                    false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.updateChairsInfo).setOnClickListener {
            // Both fields must parse or the click does nothing: a count of "5" with a price of
            // "12.5" goes ahead, while an empty or "5a" count returns before any request is sent.
            val chairsNum = requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairsNum).editText!!.text.toString().toIntOrNull()
                ?: return@setOnClickListener
            val chairPrice = requireView().findViewById<SmartTextInputLayout>(R.id.textInputLayoutChairPrice).editText!!.text.toString().toDoubleOrNull()
                ?: return@setOnClickListener
            // Arguments are positional: id, chair count, price, then the availability flag.
            viewModel.updateChairsInfo(GetChairsNumResponse(
                chairId,
                chairsNum,
                chairPrice,
                requireView().findViewById<MaterialCheckBox>(R.id.availableCheckBox).isChecked
            ))
        }

        // Only a true result leaves the screen, and false keeps the user on the form.
        viewModel.isSuccess.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                findNavController().navigateUp()
            }
        })
    }
}
