/*
 * Describes the screens of the forgotten-password flows as navigation targets. There are two
 * activity launchers, and fragment destinations are nested under each of them. An activity target
 * starts its activity with an explicit Intent and then finishes the calling activity when the
 * inherited finish flag is set. A fragment target takes the NavController that hosts the given
 * fragment and navigates to a destination id. It passes any arguments as a Bundle built by the
 * generated Args class, and its NavOptions drop the calling screen or the phone entry screen from
 * the back stack.
 */
package co.garrarex.serviceprovider.authentication.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.authentication.R
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmed
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.ForgetPasswordActivity
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email.ForgetPasswordEmailActivity
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordFragmentArgs
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordPhoneVerificationFragmentArgs
import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

object AuthenticationNavigationDestination {
    object Authentication {
        object ForgetPassword : BaseNavigationDestination.Activities<Unit>(
            false, Unit
        ) {
            /**
             * Starts ForgetPasswordActivity from the given activity, so the new screen opens on
             * top of it.
             */
            override fun start(component: Activity) {
                component.run { startActivity(Intent(this, ForgetPasswordActivity::class.java)) }
                // The calling activity is closed only after the new one has been started, so the
                // user cannot return to it with back.
                if (finish) {
                    component.finish()
                }
            }

            /**
             * Carries the phone number and the reset password token from a confirmed reset request
             * into the screen where a new password is set.
             */
            data class SetPasswordDestination(override val args: ForgetPasswordConfirmed) :
                BaseNavigationDestination.Fragments<ForgetPasswordConfirmed>(true, args) {
                override fun start(component: Fragment) {
                    val navController = component.findNavController()
                    // The screen that triggers this is removed from the back stack, because the
                    // current destination is popped inclusively, and single top avoids stacking a
                    // second copy of the target. A current destination must exist at this point.
                    navController.navigate(
                        R.id.setNewPasswordFragment,
                        SetNewPasswordFragmentArgs(
                            args.phone,
                            args.resetPasswordToken
                        ).toBundle(),
                        NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(navController.currentDestination!!.id, true)
                            .build()
                    )
                }
            }

            /**
             * Opens the phone-number entry screen with no arguments and removes the calling screen
             * from the back stack.
             */
            object ForgetPasswordByPhoneNumberDestination :
                BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                override fun start(component: Fragment) {
                    val navController = component.findNavController()
                    navController.navigate(
                        R.id.forgetPasswordByPhoneNumberFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(navController.currentDestination!!.id, true)
                            .build()
                    )
                }
            }

            /**
             * The mobile, remainingTime, message and code values are passed by position, so their
             * order must match the parameters of the generated
             * ForgetPasswordPhoneVerificationFragmentArgs.
             */
            data class ForgetPasswordPhoneVerificationDestination(override val args: ForgetPasswordRemainingTime) :
                BaseNavigationDestination.Fragments<ForgetPasswordRemainingTime>(false, args) {
                override fun start(component: Fragment) {

                    // Pops back to the phone-number entry screen inclusively before the
                    // verification screen opens, so pressing back leaves the flow instead of
                    // returning to number entry.
                    component.findNavController().navigate(
                        R.id.forgetPasswordPhoneVerificationFragment,
                        ForgetPasswordPhoneVerificationFragmentArgs(
                            args.mobile,
                            args.remainingTime,
                            args.message,
                            args.code
                        ).toBundle(),
                        NavOptions.Builder()
                            .setPopUpTo(R.id.forgetPasswordByPhoneNumberFragment, true)
                            .build()
                    )
                }
            }
        }

        object ForgerPasswordEmail : BaseNavigationDestination.Activities<Unit>(
            false, Unit
        ) {
            /**
             * Works the same way as ForgetPassword.start, but opens ForgetPasswordEmailActivity.
             */
            override fun start(component: Activity) {
                component.run {
                    startActivity(
                        Intent(
                            this,
                            ForgetPasswordEmailActivity::class.java
                        )
                    )
                }
                if (finish) {
                    component.finish()
                }
            }


            /**
             * Shows the success screen for the email reset and pops the current destination, so
             * the user cannot go back to the email form.
             */
            object ForgetPasswordByEmailSuccessDestination :
                BaseNavigationDestination.Fragments<Unit>(true, Unit) {
                override fun start(component: Fragment) {
                    val navController = component.findNavController()
                    navController.navigate(
                        R.id.forgetPasswordByEmailSuccessFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(navController.currentDestination!!.id, true)
                            .build()
                    )
                }
            }
        }
    }
}
