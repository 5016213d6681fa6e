/*
 * Holds the start screen's two actions. Phone login sends the navigator's destination on the
 * inherited nextScreen stream, while registration emits a fixed web address on openRegistration
 * for the fragment to open outside the app.
 */
package co.garrarex.serviceprovider.authentication.authentication.ui.getstart

import androidx.lifecycle.MutableLiveData
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

class GetStartedViewModel(private val authenticationNavigator: IAuthenticationNavigator) :
    BaseViewModel() {


    val openRegistration = MutableLiveData<Event<String>>()

    fun onOpenLoginByPhoneClick() {
        nextScreen.postValue(Event(authenticationNavigator.destinationOnLoginByPhoneClick))
    }

    fun onOpenRegisterClick() {
        openRegistration.postValue(Event("https://provider-portal.example/"))
    }
}
