/*
 * Supplies the validation types that layouts attach to a TextInputLayout through the
 * app:validation attribute, and the adapter that applies one type to the field. The properties of
 * the shared INSTANCE let a layout expression name a type. The adapter adds a watcher to the
 * layout's edit text, and each check result shows or clears the error until the next change.
 */
package co.garrarex.serviceprovider.authentication.utils.validation

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic

/**
 * The types are exposed as properties so layouts can reference them through INSTANCE.
 */
class Validator {
    val phone = ValidationErrorType.Phone
    val name = ValidationErrorType.Name
    val loginPassword = ValidationErrorType.LoginPassword
    val setPassword = ValidationErrorType.SetPassword
    val email = ValidationErrorType.Email

    companion object {
        /**
         * One shared object whose properties hold fixed enum-like values, so every layout can read
         * the same instance.
         */
        val INSTANCE = Validator()

        /**
         * Each change is validated on the trimmed text; a null type (no validator bound) checks
         * nothing.
         */
        @BindingAdapter("app:validation")
        @JvmStatic
        fun setErrorEnable(textInputLayout: TextInputLayout, validationErrorType: ValidationErrorType?) {
            // If the layout has no edit text yet, the safe call attaches nothing, and this layout
            // never shows validation errors.
            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // unused
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // A non-null result is a string resource id, read below as this@run. A null
                    // result, or a null type, falls to the elvis branch and clears the error. For
                    // example, " a " is checked as "a".
                    validationErrorType?.validateAndGetErrorMessageRes(charSequence.toString().trim())
                        ?.run {
                            textInputLayout.apply {
                                isErrorEnabled = true
                                error = context.getString(this@run)
                            }
                        }
                        ?: textInputLayout.apply {
                            error = null
                            isErrorEnabled = false
                        }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // unused
                }
            })
        }
    }
}
