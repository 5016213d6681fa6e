/*
 * Lets the user add working hours for the weekdays that do not have any yet, then submits them.
 * The shared WorkingDaysViewModel supplies the existing days. From these the fragment builds
 * unchecked rows with "--:--" placeholder times for each missing day index and hands them to
 * AddWorkingDaysAdapter, with itself as the OnTimeValidationError callback. The add button
 * validates the checked rows, converts their times from 12-hour to 24-hour text and calls
 * AddWorkingDaysViewModel.addWorkingDays. When that model's data reports success, a message is
 * shown and the screen pops itself. onStop resets that data afterwards.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.WorkingDaysViewModel
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddWorkingDaysFragment : BaseFragment<AddWorkingDaysViewModel>(), OnTimeValidationError {

    /**
     * Returns the root parent fragment as the owner, the same owner the workingDaysViewModel
     * delegate below uses.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    private lateinit var adapter: AddWorkingDaysAdapter
    /**
     * Rebuilt on every add click alongside checkedList, from the same validated rows.
     */
    private var newAddedDaysList = ArrayList<WorkingDay>()
    /**
     * The 24-hour entries passed to addWorkingDays; replaced with a new list on each add click so
     * earlier attempts do not accumulate.
     */
    private var checkedList = ArrayList<WorkingDayResponse>()
    /**
     * The rows shown in the RecyclerView; replaced on each emission of workingDaysViewModel.data.
     */
    private var list = ArrayList<WorkingDayWithCheck>()

    /**
     * Resolved from the root parent fragment's store, so this screen reads the working days
     * already loaded in that shared instance.
     */
    private val workingDaysViewModel: WorkingDaysViewModel by sharedViewModel(
            from = { getRootParentFragment() }
    )
    /**
     * Invoked by the adapter, which receives this fragment as onTimeValidationError; reports the
     * problem as a user error.
     */
    override fun onValidationError() {
        showError(
                Result.Error(
                        ApplicationException(
                                ErrorType.UserError,
                                getString(R.string.working_days_time_validation)
                        )
                )
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_working_days_fragment, container, false)
    }

    /**
     * Wires views, observers and the click handler; both observers use viewLifecycleOwner, so they
     * stop with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.addWorkingDaysToolbarTitle).text =
                getString(R.string.working_days)
        requireView().findViewById<MaterialToolbar>(R.id.addWorkingDaysToolbar)
                .setNavigationOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                }

        requireView().findViewById<RecyclerView>(R.id.addWorkingDaysRV).layoutManager =
                LinearLayoutManager(activity)
        workingDaysViewModel.data.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                // Each emission starts from fresh placeholder rows, so times the user entered in
                // the previous adapter are dropped when the data changes.
                this@AddWorkingDaysFragment.list = ArrayList<WorkingDayWithCheck>()
                // offer only the week days (0..6) that have no working day yet
                (0..6).forEach { dayIndex ->
                    val isUpdated = list.any { dayIndex == it.day }
                    // Example: if the existing days are 1 and 3, rows are added for 0, 2, 4, 5 and
                    // 6, five rows in all.
                    if(!isUpdated) {
                        this@AddWorkingDaysFragment.list.add(
                                WorkingDayWithCheck(
                                        "--:--",
                                        "--:--",
                                        dayIndex,
                                        false
                                )
                        )
                    }

                }

                // adapter is lateinit and assigned only here, so the add button needs at least one
                // non-null emission before it is pressed.
                adapter = AddWorkingDaysAdapter(
                        this@AddWorkingDaysFragment.list,
                        onTimeValidationError = this
                )
                requireView().findViewById<RecyclerView>(R.id.addWorkingDaysRV).adapter =
                        adapter

            }
        })

        requireView().findViewById<MaterialButton>(R.id.addWorkingDayBtn).setOnClickListener {
            checkedList = ArrayList<WorkingDayResponse>()
            newAddedDaysList = ArrayList<WorkingDay>()
            // count tallies the checked rows; countIfNotNull tallies the checked rows that have
            // both times set.
            var count = 0
            var countIfNotNull = 0
            adapter.items.forEach {
                if (it.check) {
                    count++
                    if (it.startTime != "--:--" && it.endTime != "--:--") {
                        // Both times were chosen, so the row is kept in both the WorkingDay and
                        // WorkingDayResponse forms.
                        countIfNotNull++
                        newAddedDaysList.add(
                                WorkingDay(
                                        it.startTime,
                                        it.endTime,
                                        it.day
                                )
                        )
                        // Reparses the displayed "hh:mm aa" text and formats it as 24-hour
                        // "HH:mm", e.g. "09:30 PM" becomes "21:30".
                        checkedList.add(
                                WorkingDayResponse(
                                        SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                                                SimpleDateFormat(
                                                        "hh:mm aa"
                                                ).parse(it.startTime) ?: 0
                                        ),
                                        SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                                                SimpleDateFormat(
                                                        "hh:mm aa"
                                                ).parse(it.endTime) ?: 0
                                        ),
                                        it.day
                                )
                        )
                    } else {
                        // A checked row that still shows "--:--" for either time stops the whole
                        // submission.
                        showError(
                                Result.Error(
                                        ApplicationException(
                                                ErrorType.UserError,
                                                getString(R.string.working_days_empty_field)
                                        )
                                )
                        )
                        // Leaves the click handler at the first incomplete checked row, so nothing
                        // is sent even when other checked rows are complete.
                        return@setOnClickListener
                    }
                }
            }

            // Nothing is checked, so the "no days chosen" error is shown instead of calling the
            // view model.
            if (count == 0) {
                showError(
                        Result.Error(
                                ApplicationException(
                                        ErrorType.UserError,
                                        getString(R.string.working_days_empty)
                                )
                        )
                )
            } else {
                // Submits only when every checked row had both times.
                if (count == countIfNotNull) {
                    viewModel.addWorkingDays(checkedList)
                }
            }
        }

        // A non-null success field marks the add request as done.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                if (response.success.isNotNull()) {
                    showSuccessMessage(getString(R.string.add_working_days_successfully))
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        })
    }

    override fun onStop() {
        // LiveData hands its latest value to a new observer, so a leftover success would show the
        // message and pop the screen again when the view is recreated; the observer ignores null.
        viewModel.data.value = null
        super.onStop()
    }
}
