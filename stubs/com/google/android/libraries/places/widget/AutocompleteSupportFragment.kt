// Stand-in for the Google Places SDK's search box (not served): a text field and a clear button, with
// the SDK's view ids; searching (the keyboard's search key) picks the first known place that matches.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

open class AutocompleteSupportFragment : Fragment() {
    private var fields = Place.Field.values().toList()
    private var listener: PlaceSelectionListener? = null

    fun setPlaceFields(fields: List<Place.Field>) = apply { this.fields = fields }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun id(name: String) = context.resources.getIdentifier(name, "id", context.packageName)
        val input = EditText(context).apply {
            id = id("places_autocomplete_search_input")
            hint = "Search"
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            isSingleLine = true
            setOnEditorActionListener { field, _, _ -> search(field.text.toString()); true }
        }
        val clear = ImageButton(context).apply {
            id = id("places_autocomplete_clear_button")
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { input.text.clear() }
        }
        return LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(clear)
        }
    }

    private fun search(query: String) {
        // A blank or unmatched query goes to onError here, whereas the real widget shows no
        // predictions and calls the listener only for a picked prediction or a failed request.
        val found = Places.search(query).firstOrNull()
        if (found != null) listener?.onPlaceSelected(found.only(fields))
        else listener?.onError(Status(9012, "No place matches \"$query\""))
    }
}
