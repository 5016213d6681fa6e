/*
 * Lets the user edit the start and end time of one working day. The day arrives as a JSON string
 * argument, which Gson decodes. bindView fills in the day name and both time labels, converting
 * stored 24-hour text to "hh:mm aa" when it can. Tapping a label calls selectTime, which opens a
 * picker seeded from that label, rounds the chosen minute up and accepts the value only if start
 * stays before end. Submit turns both labels back into 24-hour text and passes them to the view
 * model, whose success event navigates back.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.workingDays.editWorkingHour

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayWithCheck
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.EditWorkingHourFragmentBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.toDateWithHoursMinuets24
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditWorkingHourFragment : BaseFragment<EditWorkingHourViewModel>() {
    private var _binding: EditWorkingHourFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditWorkingHourFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Filled from the "arg_working_day" argument; when it stays null, bindView never runs, so no
     * labels or click listeners are set up.
     */
    private var workingDay: WorkingDayWithCheck? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            workingDay = Gson().fromJson(
                arguments?.getString("arg_working_day"),
                WorkingDayWithCheck::class.java
            )
        }
        // The label click handlers receive this same instance, so picked times are written back
        // into it.
        workingDay?.let {
            bindView(it)
        }

        // Only a true event navigates up; false leaves the user on the screen.
        viewModel.isSuccess.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                findNavController().navigateUp()
            }
        })

    }


    private fun bindView(workingDay: WorkingDayWithCheck) {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // The day value indexes the week_days string array directly, so it has to fall inside that
        // array's range.
        binding.workingDayName.text =
            resources.getStringArray(R.array.week_days)[workingDay.day]
        // The raw stored text is set first, and the try blocks below then replace it with the
        // 12-hour form; if the conversion throws, the catch puts the raw text back.
        binding.workingDayFrom.text = workingDay.startTime
        binding.workingDayTo.text = workingDay.endTime
        try {
            binding.workingDayFrom.text =
                DateFormat.format("hh:mm aa", toDateWithHoursMinuets24(workingDay.startTime))
        } catch (e: Exception) {
            binding.workingDayFrom.text = workingDay.startTime
        }
        try {
            binding.workingDayTo.text =
                DateFormat.format("hh:mm aa", toDateWithHoursMinuets24(workingDay.endTime))
        } catch (e: Exception) {
            binding.workingDayTo.text = workingDay.endTime
        }
        // Both labels share selectTime; the isStart flag picks which label is seeded, validated
        // and updated.
        binding.workingDayFrom.setOnClickListener {
            selectTime(
                binding,
                workingDay,
                getString(R.string.working_days_start),
                true,
                requireContext()
            )
        }
        binding.workingDayTo.setOnClickListener {
            selectTime(
                binding,
                workingDay,
                getString(R.string.working_days_end),
                false,
                requireContext()
            )
        }



        binding.submitBtn.setOnClickListener {
            // The labels hold 12-hour text; the request needs 24-hour "HH:mm" with English digits,
            // as in 09:30 PM becoming 21:30.
            // A label that does not parse, such as the unset placeholder, gives null.
            fun to24Hours(label: CharSequence): String? = try {
                SimpleDateFormat(
                    "HH:mm", Locale.ENGLISH
                ).format(
                    SimpleDateFormat(
                        "hh:mm aa"
                    ).parse(label.toString()) ?: 0
                )
            } catch (e: ParseException) {
                null
            }

            // These are read from the labels rather than from workingDay, so they reflect what the
            // user currently sees.
            val startTime = to24Hours(binding.workingDayFrom.text)
            val endTime = to24Hours(binding.workingDayTo.text)
            // A failed parse shows the same validation message as an out-of-order time and sends
            // no request.
            if (startTime == null || endTime == null) {
                validateTimeError()
                return@setOnClickListener
            }
            // The day index travels alongside the two 24-hour strings, as in "09:00", "17:30".
            viewModel.updateWorkingHours(startTime, endTime, workingDay.day)
        }
    }

    private fun selectTime(
        binding: EditWorkingHourFragmentBinding,
        workingDay: WorkingDayWithCheck,
        sTitle: String,
        isStart: Boolean,
        context: Context
    ) {
        // The current clock time is the picker's starting point when the label still shows
        // "--:--".
        val c = Calendar.getInstance()

        var hour = c.get(Calendar.HOUR_OF_DAY)
        var minute = c.get(Calendar.MINUTE)
        // The 12-hour label is parsed twice to get 24-hour parts, as in "09:30 PM" giving hour 21
        // and minute 30.
        if (isStart && binding.workingDayFrom.text.toString() != "--:--") {
            hour = Integer.parseInt(
                SimpleDateFormat(
                    "HH"
                ).format(
                    SimpleDateFormat(
                        "hh:mm aa"
                    ).parse(binding.workingDayFrom.text.toString())
                        ?: 0
                )
            )
            minute = Integer.parseInt(
                SimpleDateFormat(
                    "mm"
                ).format(
                    SimpleDateFormat(
                        "hh:mm aa"
                    ).parse(binding.workingDayFrom.text.toString()) ?: 0
                )
            )

        } else if (!isStart && binding.workingDayTo.text.toString() != "--:--") {

            hour = Integer.parseInt(
                SimpleDateFormat(
                    "HH"
                ).format(
                    SimpleDateFormat(
                        "hh:mm aa"
                    ).parse(binding.workingDayTo.text.toString())
                        ?: 0
                )
            )
            minute = Integer.parseInt(
                SimpleDateFormat(
                    "mm"
                ).format(
                    SimpleDateFormat(
                        "hh:mm aa"
                    ).parse(binding.workingDayTo.text.toString())
                        ?: 0
                )
            )
        }


        // The final false argument opens the picker in 12-hour mode, matching the labels.
        val dialog = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val min = minute.convertIntToNextFiveMultiples()
                var time = SimpleDateFormat(
                    "hh:mm aa"
                ).format(
                    SimpleDateFormat("HH:mm").parse("$hourOfDay:$min")!!
                )
                if (isStart) {
                    if (binding.workingDayTo.text.toString() != "--:--") {
                        // Both values are parsed from "hh:mm aa" with no date, so their
                        // millisecond values differ only by time of day. The existing end must be
                        // strictly later, so an equal time is rejected.
                        if ((SimpleDateFormat("hh:mm aa").parse(binding.workingDayTo.text.toString()) ?: Date()).time > (SimpleDateFormat(
                                "hh:mm aa"
                            ).parse(time) ?: Date()).time
                        ) {
                            workingDay.startTime = time
                            binding.workingDayFrom.text = time


                        } else {
                            validateTimeError()
                        }
                    } else {
                        // With no end set yet, any start is accepted.
                        workingDay.startTime = time
                        binding.workingDayFrom.text = time

                    }
                } else {
                    if (binding.workingDayFrom.text.toString() != "--:--") {

                        val time1 = SimpleDateFormat(
                            "hh:mm aa"
                        ).parse(binding.workingDayFrom.text.toString())

                        // Midnight as end time is treated as the last slot of the day
                        if (time == "12:00 AM") {
                            // Without this swap, 12:00 AM parses as 00:00 and could never be later
                            // than any start time, so it would always be rejected.
                            time = "11:55 PM"
                        }
                        val x = SimpleDateFormat("hh:mm aa").parse(time)
                        // Strictly later is required, the same rule the start branch applies.
                        if ((x?.time ?: 0L) > (time1?.time ?: 0L)) {
                            workingDay.endTime = time
                            binding.workingDayTo.text = time


                        } else {
                            validateTimeError()

                        }
                    } else {

                        // With no start set yet, any end is accepted; the order is checked once a
                        // start is picked.
                        workingDay.endTime = time
                        binding.workingDayTo.text = time

                    }
                }


            },
            hour,
            minute,
            false
        )
        dialog.setTitle(sTitle)
        dialog.show()
    }

    /**
     * Shared by the picker and by submit, so every rejected time shows the same user-facing
     * message.
     */
    private fun validateTimeError() {

        showError(
            Result.Error(
                ApplicationException(
                    type = ErrorType.UserError,
                    getString(R.string.working_days_time_validation)
                )
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    // Rounds a minute up to the next multiple of five
    private fun Int.convertIntToNextFiveMultiples(): Int {
        // Only 1 to 54 are rounded, as in 12 becoming 12 + 5 − 2 = 15. Multiples of five stay
        // unchanged, and 0 and 55 to 59 are returned as they are, so the result never reaches 60.
        return if (this in 1..54 && this % 5.0 != 0.0) this + 5 - this % 5 else this
    }
}
