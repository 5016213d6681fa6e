/*
 * Connects validation rules to Material TextInputLayout fields through data-binding attributes.
 * app:validation attaches a text watcher that reruns a ServiceProviderValidationErrorType rule on
 * every change and then shows or clears the layout's error. app:confirmPasswordValidator compares
 * the field with a password string after every edit. The three properties expose the rule objects
 * on an instance, and INSTANCE provides a shared one.
 */
package co.garrarex.baseserviceprovider.utils.validation

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic

class ServiceProviderValidator {
    val required = ServiceProviderValidationErrorType.REQUIRED
    val price = ServiceProviderValidationErrorType.Price
    val percentage = ServiceProviderValidationErrorType.Percentage

    companion object {
        val INSTANCE = ServiceProviderValidator()

        @BindingAdapter("app:validation")
        @JvmStatic
        fun setErrorEnable(
                textInputLayout: TextInputLayout,
                serviceProviderValidationErrorType: ServiceProviderValidationErrorType
        ) {
            // Nothing is checked until the text first changes, and a layout without an EditText
            // gets no watcher.
            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                ) {
                    // unused
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // Input is trimmed before validation, so a value of only spaces counts as
                    // empty for REQUIRED and Price accepts " 12 ".
                    serviceProviderValidationErrorType.validateAndGetErrorMessageRes(charSequence.toString().trim())
                            ?.run {
                                textInputLayout.apply {
                                    isErrorEnabled = true
                                    // Inside run, this@run is the resource id returned by the
                                    // rule, resolved with the layout's context.
                                    error = context.getString(this@run)
                                }
                            }
                            ?: textInputLayout.apply {
                                error = null
                                isErrorEnabled = false
                            }
                }

                override fun afterTextChanged(editable: Editable?) {
                    //unused
                }
            })
        }

        @BindingAdapter("app:confirmPasswordValidator")
        @JvmStatic
        fun confirmPasswordValidator(
            textInputLayout: TextInputLayout,
            password: String?

        ) {

            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // unused
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // unused
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Only the error text changes here, while isErrorEnabled is left as it is.
                    if (editable != null && editable.toString() == password) textInputLayout.apply {
                        error = null
                    }
                    else textInputLayout.apply {
                        error = context.getString(R.string.error_confirm_password_mismatch)
                    }
                }
            })
        }
    }
}
