/*
 * Drives the create-offer form. startWithData loads one service and shows it as the only,
 * preselected entry, and the start and end dates live in LiveData where the end date tracks the
 * start date. onCreateOfferClick validates the form one field at a time, copies the formatted
 * dates and the service ids into the OfferAddView, and submits it. On success it posts a close
 * event. Loading, error and navigation events go through LiveData from BaseViewModel, and
 * clearData resets the form between uses.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView
import co.garrarex.baseserviceprovider.modules.offer.toOffer
import co.garrarex.baseserviceprovider.modules.offer.usecases.AddOfferUseCase
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.default
import com.calridex.basecleanarchitecture.utils.hasSpecialCharacter
import com.calridex.basecleanarchitecture.utils.isNotLoading
import com.calridex.basecleanarchitecture.utils.isValueNull
import com.calridex.basecleanarchitecture.utils.toFormattedDate
import com.calridex.basecleanarchitecture.utils.toItems
import com.calridex.basecleanarchitecture.utils.toMarkableList

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class CreateOfferViewModel(
    internal val getServiceDetailsUseCase: GetServiceDetailsUseCase,
    internal val addOfferUseCase: AddOfferUseCase
) :
    BaseViewModel() {
    // Resolved from the Koin root scope on first use
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }
    /**
     * Stays -1 until startWithData stores an id, and clearData sets it back to -1.
     */
    private var serviceId: Int = -1
    var multiService: Boolean = false
    /**
     * Starts as an empty OfferAddView, so the !! reads in isFormValidated and onCreateOfferClick
     * find a value; clearData swaps in a new one.
     */
    val offer: MutableLiveData<OfferAddView> = MutableLiveData<OfferAddView>().apply {
        value = OfferAddView()
    }
    val startDate: MutableLiveData<Date> = MutableLiveData<Date>().default(Date())
    // Follows startDate while it still matches the previous start date or would fall before the new one
    val endDate: MutableLiveData<Date> = MediatorLiveData<Date>().apply {
        // Holds the last start date seen, so an end date that was only copying the start keeps
        // following it.
        var previousStart: Date? = null
        addSource(startDate) {
            // Example: start is day 1 and end is null, so end becomes day 1. The user then picks
            // day 10 as the end. Moving start to day 5 leaves end at day 10, because day 10 is
            // neither the old start nor before day 5. Moving start to day 12 sets end to day 12.
            if (value == null || value == previousStart || value?.before(it) == true) value = it
            previousStart = it
        }
        // addSource delivers only while the mediator is observed, so end stays null until then;
        // the first delivery then copies startDate's current value.
        value = null
    }
    /**
     * The moment this view model was created; startWithData and clearData copy it into startDate.
     */
    val minDate: LiveData<Date> = MutableLiveData<Date>().apply { value = Calendar.getInstance().time }
    val today = Calendar.getInstance().time.toFormattedDate()
    val services = MutableLiveData<List<Markable<ServiceItemListView>>>()
    val clearErrors: MutableLiveData<Event<Unit>> = MutableLiveData()
    val successAndClose: MutableLiveData<Event<Unit>> = MutableLiveData()

    fun startWithData(serviceId: Int) {
        startDate.value = minDate.value
        this@CreateOfferViewModel.serviceId = serviceId
        // The finally block clears this flag whether the load succeeds or throws.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                getServiceDetailsUseCase(serviceId).handleResult { serviceItemDetailsView ->
                    val listOf =
                        listOf(serviceItemDetailsView.data.toServiceItemView()).toMarkableList()
                    listOf.forEach { serviceItemListViewMarkable ->
                        serviceItemListViewMarkable.isSelected = true
                        serviceItemListViewMarkable.selectable = false
                    }
                    services.postValue(listOf)
                }
            } catch (throwable: Throwable) {
                // A failure in the use case or the mapping goes to the base class error handler
                // and is also logged.
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun onCreateOfferClick() {
        // && checks isNotLoading only after validation passes, so a click during an earlier
        // request still shows validation errors but sends nothing.
        if (isFormValidated() && isNotLoading()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    offer.value!!.let { offer ->
                        offer.startDate = startDate.value!!.toFormattedDate()!!
                        offer.endDate = endDate.value!!.toFormattedDate()!!
                        // These writes change offer.value in place, so the LiveData keeps the new
                        // fields without emitting them again.
                        offer.services = services.value!!.toItems().map { it.id }.toMutableList()
                        addOfferUseCase(offer.toOffer()).handleResult {
                            successAndClose.postValue(Event(Unit))
                        }
                    }
                } catch (throwable: Throwable) {
                    handelError(throwable)
                    Timber.e(throwable)
                } finally {
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
        // Logged on every click, including clicks that fail validation or come while a request is
        // running.
        ApplicationAnalytics.AddOfferFlow.logEventClickedOnCreateOfferButton()
    }

    fun clearData() {
        offer.value = OfferAddView()
        // Setting startDate also updates endDate through the mediator whenever it is observed; the
        // next line sets endDate to the same value either way.
        startDate.value = minDate.value
        endDate.value = minDate.value
        serviceId = -1
        multiService = false
        services.value = listOf()
    }

    fun isFormValidated(): Boolean {
        // Clears old field errors first. Checks then run in order (name, percentage, start date,
        // end date, services) and stop at the first failure, so each call reports at most one
        // error.
        clearErrors.postValue(Event(Unit))

        val validation = ErrorType.Validation()

        offer.value!!.run {
            if (name.trim().isEmpty()) {
                validation.errors[R.id.textInputLayoutOfferName] = R.string.error_required
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
            if (hasSpecialCharacter(name)) {
                validation.errors[R.id.textInputLayoutOfferName] =
                    R.string.error_name_has_special_character
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
            // Example: "abc" gives null and "150" gives 150, so both post
            // error_percentage_invalid, while "100" passes.
            val intPercentage = percentage.toIntOrNull()
            if (percentage.trim().isEmpty()) {
                validation.errors[R.id.textInputLayoutOfferPercentage] =
                    R.string.error_required
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            } else if (intPercentage == null || intPercentage > 100) {
                validation.errors[R.id.textInputLayoutOfferPercentage] =
                    R.string.error_percentage_invalid
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
            if (this@CreateOfferViewModel.startDate.isValueNull()) {
                validation.errors[R.id.linearLayoutStartDate] =
                    R.string.error_required
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
            if (this@CreateOfferViewModel.endDate.isValueNull()) {
                validation.errors[R.id.linearLayoutEndDate] =
                    R.string.error_required
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
            // A list that was loaded but is empty fails the same way as one never loaded.
            if (this@CreateOfferViewModel.services.isValueNull() || this@CreateOfferViewModel.services.value!!.isEmpty()) {
                validation.errors[R.id.linearLayoutServices] =
                    R.string.error_required
                error.postValue(Event(Result.Error(ApplicationException(validation))))
                return false
            }
        }
        return true
    }

    fun openServiceOffer() {
        // The navigation destination is resolved from Koin on the first call here.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenOfferServices()))
    }

}
