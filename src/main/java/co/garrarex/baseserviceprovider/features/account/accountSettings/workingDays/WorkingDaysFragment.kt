/*
 * Shows the user's working days as a list sorted by day and lets them add, edit or delete a day,
 * keeping the account profile's working-day count in step. onActivityCreated asks the view model
 * to load the days and rebuilds the adapter on every emission of data. A delete goes through a
 * confirmation dialog whose callback looks the day up in sortedList by position. The loading and
 * error overrides use the visibility of workingDaysLayout to choose between the first-load shimmer
 * and error screen and the base class behaviour.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import kotlinx.android.synthetic.main.working_days_fragment_new.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class WorkingDaysFragment : BaseFragment<WorkingDaysViewModel>(), OnDeleteWorkDayClicked,
    DeleteWorkingDay.OnConfirmDelete {

    private lateinit var adapter: WorkingDaysAdapter

    /**
     * Replaced on every data emission. onDelete indexes it by adapter position, which matches
     * because the adapter is built from this same list.
     */
    private var sortedList = ArrayList<WorkingDay>()

    /**
     * Both this view model and the fragment's own (through getFrom) are scoped to the root parent
     * fragment, so they are shared with other screens under that root.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.working_days_fragment_new, container, false)
    }

    override fun onDeleteDay(position: Int, day: Int) {
        // The dialog receives the position and later calls onDelete with it.
        DeleteWorkingDay(requireContext(), this, position, day).show()

    }

    override fun onEditDay(workingDay: WorkingDay) {
        Timber.d("onEditDay--> $workingDay")
        // Editing opens the hour editor with the existing start, end and day, and the last flag
        // set to false.
        viewModel.navigateToEditWorkingHour(
            WorkingDayWithCheck(
                workingDay.startTime,
                workingDay.endTime,
                workingDay.day,
                false
            )
        )
    }

    //    delete day
    override fun onDelete(position: Int) {
        // The day sent for deletion is read from sortedList, not from the day argument passed to
        // the dialog.
        viewModel.deleteWorkingDays(sortedList[position].day, position)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Content stays hidden until the first data arrives. The overrides below treat GONE as
        // meaning the first load has not finished.
        workingDaysLayout.visibility = View.GONE
        workingDaysToolbarTitle.text = getString(R.string.account_settings_working_hours_add)
        workingDaysToolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        viewModel.viewWorkingDays()
        workingDaysRV.layoutManager = LinearLayoutManager(activity)
        viewModel.data.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
//                sort data by day
                sortedList = ArrayList<WorkingDay>().apply {
                    // For example, days 3, 1, 5 become 1, 3, 5.
                    this.addAll(it.sortedBy { it.day })
                }
                workingDaysShimmer.visibility = View.GONE
                workingHoursErrorLayout.visibility = View.GONE

                workingDaysLayout.visibility = View.VISIBLE

                // A fresh adapter is created on every emission instead of updating the old one.
                adapter = WorkingDaysAdapter(sortedList, this)
                workingDaysRV.adapter = adapter

//                enable/disable button for add working days
                addWorkingDaysBtn.isEnabled = it.size != 7

//                update account data
                accountViewModel.profileData.value?.workingDays = sortedList.size
                // Writes the count into the current profile object, then posts that same object
                // again so observers of profileData are notified.
                accountViewModel.profileData.postValue(accountViewModel.profileData.value)
            }
        })

        addWorkingDaysBtn.setOnClickListener {
            viewModel.addWorkingDay()
        }

//        observe delete work day result
        viewModel.deleteDay.observe(viewLifecycleOwner, Observer {
            // Only results that carry a message are shown, wrapped as a user error.
            if (it.message.isNotNull())
                showError(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            it.message
                        )
                    )
                )
        })
    }

    override fun showLoading() {
        // Before any content is shown, the shimmer serves as the loading indicator. After that,
        // the base class handles loading.
        if (workingDaysLayout.visibility == View.GONE) {
            workingDaysShimmer.visibility = View.VISIBLE
            workingHoursErrorLayout.visibility = View.GONE
        } else {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        if (workingDaysLayout.visibility == View.GONE) {
            workingDaysShimmer.visibility = View.GONE
            workingHoursErrorLayout.visibility = View.GONE
        } else {
            super.hideLoading()
        }
    }

    override fun showError(error: Result.Error) {
        // If the first load fails, the error layout is shown and refreshText retries the load.
        // Once content is visible, errors go to the base class.
        if (workingDaysLayout.visibility == View.GONE) {
            workingDaysLayout.visibility = View.GONE
            workingHoursErrorLayout.visibility = View.VISIBLE
//            retry
            refreshText.setOnClickListener {
                viewModel.viewWorkingDays()
            }
        } else {
            super.showError(error)
        }
    }

}
