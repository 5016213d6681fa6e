/*
 * A screen for adding a pause time: the user picks an employee, a start and end date and a start
 * and end time, then sends one request through the view model. All wiring happens in
 * onActivityCreated, where click listeners open the view model's employee selection or the
 * platform date and time pickers, and observers react to the selected employee and to the request
 * result. Each picked value is shown in a TextView, and that text is what later checks and the
 * submit handler read; a field still showing its placeholder string counts as not yet chosen. On a
 * non-null result or on leaving the screen, the view model's employees, selectedEmployee and data
 * are posted as null and the fragment pops itself off the back stack.
 */
package co.garrarex.baseserviceprovider.features.account.employees.addPauseTime

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import co.garrarex.baseserviceprovider.modules.account.employees.entities.AddPauseTimeRequest
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.add_pause_time_fragment_2.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddPauseTimeFragment : BaseFragment<AddPauseTimeViewModel>() {

    /**
     * Last accepted start date parts, with the month zero-based as Calendar and DatePicker use it;
     * these seed the start date picker's initial selection.
     */
    private var syear = 0
    private var smonth = 0
    private var sday = 0
    /**
     * Together with shour and sminute these are only set once, from the current clock, and serve
     * as the initial hour and minute of the two time pickers.
     */
    private var ehour = 0
    private var eminute = 0

    /**
     * Last accepted end date parts, also zero-based in the month, used as the end date picker's
     * initial selection.
     */
    private var eyear = 0
    private var emonth = 0
    private var eday = 0
    private var shour = 0
    private var sminute = 0

    /**
     * Accepted times as "hh:mm aa" strings; the submit handler parses these back to 24-hour form,
     * while its empty-field check looks only at the TextViews.
     */
    private var endTime: String = ""
    private var startTime: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.selectFromYourEmployeeToAddPauseTV.setOnClickListener {
            viewModel.selectPauseTimeEmployee()
        }

        view!!.selectedEmployeeCL.setOnClickListener {
            viewModel.selectPauseTimeEmployee()
        }

        // A null selection is ignored, so the employee card keeps whatever it showed before; a
        // non-null one swaps the prompt text for the card.
        viewModel.selectedEmployee.observe(viewLifecycleOwner, Observer { selectedEmployee ->
            if (selectedEmployee != null) {
                view!!.selectFromYourEmployeeToAddPauseTV.visibility = View.GONE
                view!!.selectedEmployeeCL.visibility = View.VISIBLE
                Glide.with(view!!.employeeImg)
                    .load(selectedEmployee.photo)
                    .circleCrop()
                    .placeholder(R.drawable.employee_placeholder)
                    .into(view!!.employeeImg)
                view!!.addPauseTimeEmployeeName.text = selectedEmployee.name
                view!!.addPauseTimeEmployeeType.text = selectedEmployee.typeName
            }
        })

        // Leaving the screen clears the shared view model state before popping back
        view!!.arrowBackImgV.setOnClickListener {
            viewModel.employees.postValue(null)
            viewModel.selectedEmployee.postValue(null)
            viewModel.data.postValue(null)
            activity?.supportFragmentManager?.popBackStack()
        }
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed; it repeats the arrow's clearing and pop.
        this.requireActivity()
            .onBackPressedDispatcher.addCallback(this) {
                viewModel.employees.postValue(null)
                viewModel.selectedEmployee.postValue(null)
                viewModel.data.postValue(null)
                activity?.supportFragmentManager?.popBackStack()
            }

        // One Calendar snapshot of now fills both date groups and both time groups, so every
        // picker opens on today and the current time until a date is accepted.
        val cal: Calendar = Calendar.getInstance()
        sday = cal.get(Calendar.DAY_OF_MONTH)
        smonth = cal.get(Calendar.MONTH)
        syear = cal.get(Calendar.YEAR)
        eday = cal.get(Calendar.DAY_OF_MONTH)
        emonth = cal.get(Calendar.MONTH)
        eyear = cal.get(Calendar.YEAR)
        shour = cal.get(Calendar.HOUR_OF_DAY)
        sminute = cal.get(Calendar.MINUTE)
        ehour = cal.get(Calendar.HOUR_OF_DAY)
        eminute = cal.get(Calendar.MINUTE)
        view!!.addPauseTimeStartDate.setOnClickListener {
            // Pickers open only after an employee with a non-null id is selected.
            if (viewModel.selectedEmployee.value?.id != null) {
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        if (view!!.addPauseTimeEndDate.text.toString() != getString(R.string.employee_end_in)) {
                            // The text is built without zero padding, e.g. "5/3/2024", which the
                            // lenient "dd/MM/yyyy" parser still reads.
                            val endDate = SimpleDateFormat("dd/MM/yyyy").parse(
                                "" + dayOfMonth + "/" + (month + 1) + "/" + year
                            ) ?: Date()
                            val endTime =
                                SimpleDateFormat("dd/MM/yyyy").parse(
                                    view!!.addPauseTimeEndDate.text.toString()
                                ) ?: Date()
                            if (endDate.after(endTime)) {
                                showError(
                                    Result.Error(
                                        ApplicationException(
                                            ErrorType.UserError,
                                            errorMessageRes = R.string.add_pause_date_validation
                                        )
                                    )
                                )
                            } else {
                                sday = dayOfMonth
                                smonth = month
                                syear = year
                                view!!.addPauseTimeStartDate.text =
                                    "" + dayOfMonth + "/" + (month + 1) + "/" + year
                            }
                        } else {
                            sday = dayOfMonth
                            smonth = month
                            syear = year
                            view!!.addPauseTimeStartDate.text =
                                "" + dayOfMonth + "/" + (month + 1) + "/" + year
                        }
                    },
                    syear,
                    smonth,
                    sday
                )
                // Days before today cannot be picked; today itself remains selectable.
                datePickerDialog.datePicker.minDate = (System.currentTimeMillis() - 1000)
                datePickerDialog.show()
            }
        }

        view!!.addPauseTimeEndDate.setOnClickListener {
            if (viewModel.selectedEmployee.value?.id != null) {
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        if (view!!.addPauseTimeStartDate.text.toString() != getString(R.string.employee_start_in)) {
                            val startDate =
                                SimpleDateFormat("dd/MM/yyyy").parse(
                                    view!!.addPauseTimeStartDate.text.toString()
                                ) ?: Date()
                            val endDate = SimpleDateFormat("dd/MM/yyyy").parse(
                                "" + dayOfMonth + "/" + (month + 1) + "/" + year
                            ) ?: Date()
                            if (startDate.after(endDate)) {
                                showError(
                                    Result.Error(
                                        ApplicationException(
                                            ErrorType.UserError,
                                            errorMessageRes = R.string.add_pause_date_validation
                                        )
                                    )
                                )
                            } else {
                                eday = dayOfMonth
                                emonth = month
                                eyear = year
                                view!!.addPauseTimeEndDate.text =
                                    "" + dayOfMonth + "/" + (month + 1) + "/" + year
                            }
                        } else {
                            eday = dayOfMonth
                            emonth = month
                            eyear = year
                            view!!.addPauseTimeEndDate.text =
                                "" + dayOfMonth + "/" + (month + 1) + "/" + year
                        }
                    },
                    eyear,
                    emonth,
                    eday
                )
                datePickerDialog.datePicker.minDate = (System.currentTimeMillis() - 1000)
                datePickerDialog.show()
            }
        }

        view!!.addPauseTimeStartTime.setOnClickListener {
            if (viewModel.selectedEmployee.value?.id != null) {
                TimePickerDialog(
                    requireContext(), { _, hourOfDay, minute ->
                        val sdfs = SimpleDateFormat("hh:mm aa")
                        val dateObjs = SimpleDateFormat("HH:mm")
                            .parse(hourOfDay.toString() + ":" + minute.toString())
                        val time = sdfs.format(dateObjs!!)
                        // When an end time already exists, the new start must be strictly earlier.
                        // Both strings parse to times on the same epoch day, so only the time of
                        // day is compared, regardless of the chosen dates.
                        if (view!!.addPauseTimeEndTime.text.toString() != resources.getString(
                                R.string.employee_to
                            )
                        ) {
                            val endTime =
                                SimpleDateFormat("hh:mm aa").parse(
                                    view!!.addPauseTimeEndTime.text.toString()
                                )
                                    ?: Date()
                            val startTime = SimpleDateFormat("hh:mm aa").parse(time) ?: Date()
                            // Equal times are rejected, e.g. start 02:05 PM against end 02:05 PM.
                            if (endTime.time <= startTime.time) {
                                showError(
                                    Result.Error(
                                        ApplicationException(
                                            ErrorType.UserError,
                                            errorMessageRes = R.string.add_pause_time_validation
                                        )
                                    )
                                )
                            } else {
                                // The field and the visible text are updated together; the submit
                                // handler reads the field, while later checks read the text.
                                this.startTime = time
                                view!!.addPauseTimeStartTime.text = time
                            }
                        } else {
                            this.startTime = time
                            view!!.addPauseTimeStartTime.text = time
                        }
                    },
                    shour,
                    sminute,
                    false
                ).show()
            }
        }

        view!!.addPauseTimeEndTime.setOnClickListener {
            if (viewModel.selectedEmployee.value?.id != null) {
                TimePickerDialog(
                    requireContext(), { _, hourOfDay, minute ->
                        val sdfs = SimpleDateFormat("hh:mm aa")
                        val dateObjs = SimpleDateFormat("HH:mm")
                            .parse(hourOfDay.toString() + ":" + minute.toString())
                        val time = sdfs.format(dateObjs!!)
                        // When a start time exists, the new end time must be strictly later than
                        // it.
                        if (view!!.addPauseTimeStartTime.text.toString() != resources.getString(R.string.employee_from)) {
                            // Here the value parsed from the start field is held in endTime and
                            // the new pick in startTime, so the test below rejects a pick at or
                            // before the start; a null parse falls back to 0.
                            val endTime =
                                SimpleDateFormat("hh:mm aa").parse(view!!.addPauseTimeStartTime.text.toString())
                            val startTime = SimpleDateFormat("hh:mm aa").parse(time)
                            if ((startTime?.time ?: 0L) <= (endTime?.time ?: 0L)) {
                                showError(
                                    Result.Error(
                                        ApplicationException(
                                            ErrorType.UserError,
                                            errorMessageRes = R.string.add_pause_time_validation
                                        )
                                    )
                                )
                            } else {
                                this.endTime = time
                                view!!.addPauseTimeEndTime.text = time
                            }
                        } else {
                            // Unqualified endTime here refers to the field, since no local of that
                            // name is in scope in this branch.
                            endTime = time
                            view!!.addPauseTimeEndTime.text = time
                        }
                    },
                    ehour,
                    eminute,
                    false
                ).show()
            }
        }

        // All dates and times must be picked and an employee selected before sending
        view!!.addPauseBtn.setOnClickListener {
            if (view!!.addPauseTimeStartDate.text.toString() == getString(R.string.employee_start_in) ||
                view!!.addPauseTimeEndDate.text.toString() == getString(R.string.employee_end_in) ||
                view!!.addPauseTimeStartTime.text.toString() == getString(R.string.employee_from) ||
                view!!.addPauseTimeEndTime.text.toString() == getString(R.string.employee_to) ||
                viewModel.selectedEmployee.value?.id == null
            ) {
                showError(
                    Result.Error(
                        ApplicationException(
                            ErrorType.UserError,
                            errorMessageRes = R.string.add_pause_empty_validation
                        )
                    )
                )
            } else {

                // The guard above proved selectedEmployee has a non-null id, so the value is
                // non-null here.
                val employeeId = viewModel.selectedEmployee.value!!.id
                // No time zone is set on this format, so local midnight of the chosen day is
                // written with a literal Z, e.g. 5/3/2024 becomes "2024-03-05T00:00:00.000Z".
                val sFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val sDate = SimpleDateFormat("dd/MM/yyyy")
                    .parse(view!!.addPauseTimeStartDate.text.toString())
                // If parsing yielded null, the fallback 0 is formatted as epoch milliseconds.
                val sStartDay: String = sFormat.format(sDate ?: 0).toString()

                val eFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val eDate = SimpleDateFormat("dd/MM/yyyy")
                    .parse(view!!.addPauseTimeEndDate.text.toString())
                val sEndDay: String = eFormat.format(eDate ?: 0).toString()

                // Converts the stored 12-hour strings back to 24-hour form, e.g. "02:05 PM" to
                // "14:05"; the same default-locale pattern that produced them reads them back.
                val sStartTime = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    .format(SimpleDateFormat("hh:mm aa").parse(startTime) ?: 0)
                val sEndTime = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    .format(SimpleDateFormat("hh:mm aa").parse(endTime) ?: 0)

                val lFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                // Unlike the two date formats, this one is set to UTC, so the Z suffix matches the
                // actual zone of the timestamp.
                lFormat.timeZone = TimeZone.getTimeZone("UTC")
                // Uses the current moment, formatted in UTC with the same literal Z suffix.
                val lDate = Date()
                val lastModifiedDate: String = lFormat.format(lDate).toString()

                viewModel.addPauseTime(
                    AddPauseTimeRequest(
                        id = 0,
                        userId = employeeId,
                        startDate = sStartDay,
                        endDate = sEndDay,
                        startedAt = sStartTime,
                        endAt = sEndTime,
                        lastModifiedDate = lastModifiedDate,
                        notes = ""
                    )
                )
            }
        }

        // Any non-null result is treated as success. Posting null to data as well keeps this
        // observer from acting again on the old result when it is observed anew.
        viewModel.data.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                viewModel.employees.postValue(null)
                viewModel.selectedEmployee.postValue(null)
                viewModel.data.postValue(null)
                activity?.supportFragmentManager?.popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_pause_time_fragment_2, container, false)
    }
}
