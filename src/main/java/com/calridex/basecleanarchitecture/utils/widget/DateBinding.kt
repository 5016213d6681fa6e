/*
 * Binding adapters that tie date LiveData to views. Clicks open a DatePickerDialog that writes the
 * picked day back into a MutableLiveData. Display adapters format a date, or its
 * Saturday-to-Friday week, into a TextView. selectDate is shared by the click adapter and can also
 * be called directly, and the min and max bounds are read once when the dialog opens. A separate
 * adapter mirrors a TextInputLayout's text into string LiveData.
 */
package com.calridex.basecleanarchitecture.utils.widget

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.basecleanarchitecture.utils.toCalendar
import com.calridex.basecleanarchitecture.utils.toFormattedDate
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateBinding {
    //used with TextViews
    // The annotation is used to define a new BindingAdapter.
    // The annotation registers a method with the data binding framework.
    // The parameter defines the name, indicating that this bindingAdapter is used for any databinding
    // expression setting the value of custom date.
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["datePick", "maxDate", "minDate"])
    fun bindTextViewDateClicks(
        view: View,
        date: MutableLiveData<Date>,
        maxDate: LiveData<Date>?,
        minDate: LiveData<Date>?
    ) {

        // Each click builds a fresh dialog, so the picker starts from whatever value date holds at
        // that moment.
        view.setOnClickListener {
            selectDate(view.context, date, maxDate, minDate)
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textDate", "nullText"])
    fun bindTextViewDate(textView: TextView, date: LiveData<Date>?, nullText: String?) {
        // If both the date value and nullText are null, the existing text is left untouched.
        if (date?.value != null) {
            textView.text = date.value!!.toFormattedDate(Locale.getDefault())
        } else if (nullText != null) {
            textView.text = nullText
        }
    }


    @JvmStatic
    @BindingAdapter("textDateToWeek")
    fun bindTextViewDateToWeek(textView: TextView, date: LiveData<Date>?) {
        if (date?.value != null) {
            val sdf = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
            val cal = date.value!!.toCalendar()
            // With Saturday as the week's first day, setting DAY_OF_WEEK moves to the Saturday on
            // or before the date; for example, a Wednesday maps back four days to the preceding
            // Saturday, and the second calendar then adds six days to reach the Friday that ends
            // that week.
            cal.firstDayOfWeek = Calendar.SATURDAY
            cal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            cal.add(Calendar.DATE, 0)
            var oneWeekText = sdf.format(cal.time).plus(" - ")
            val cal2 = date.value!!.toCalendar()
            cal2.firstDayOfWeek = Calendar.SATURDAY
            cal2[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            cal2.add(Calendar.DATE, 6)
            oneWeekText = oneWeekText.plus(sdf.format(cal2.time))
            textView.text = oneWeekText
        }
    }

    fun selectDate(
        context: Context?,
        date: MutableLiveData<Date>,
        maxDate: LiveData<Date>?,
        minDate: LiveData<Date>?
    ) {
        // Defaults to the current date and time when no date is set yet.
        val calendar = Calendar.getInstance()
        if (date.value != null)
            calendar.time = date.value
        // Initial date shown in the picker
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so no
        // adjustment is needed in either direction.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // context must be non-null here; the not-null assertion throws otherwise.
        val dpd = DatePickerDialog(
            context!!, { view, year1, month1, dayOfMonth ->
                val localCalendar = Calendar.getInstance()
                // localCalendar starts from now, so the stored Date carries the current time of
                // day rather than midnight.
                localCalendar.set(Calendar.YEAR, year1)
                localCalendar.set(Calendar.MONTH, month1)
                localCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                date.value = localCalendar.time
            }, year, month, day
        )
        // Bounds are copied once, so later changes to minDate or maxDate do not affect a dialog
        // that is already open.
        if (minDate?.value != null)
            dpd.datePicker.minDate = minDate.value!!.time

        if (maxDate?.value != null)
            dpd.datePicker.maxDate = maxDate.value!!.time

        dpd.show()
    }


    //used with inputLayouts
    @JvmStatic
    @BindingAdapter("liveData")
    fun bindLiveData(
        textInputLayout: TextInputLayout, date: MutableLiveData<String>
    ) {
        // Nothing is registered if the layout has no EditText.
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // postValue hands the update to the main thread asynchronously, so observers see
                // it after this callback returns; a null Editable posts null.
                date.postValue(s?.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

}
