package co.garrarex.baseserviceprovider.features.services.addnewservice

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import co.garrarex.baseserviceprovider.modules.centertype.domain.ServiceCategory

// Observer called when the service category changes; clears the employees list if it has entries
internal class EmployeesResetObserver<T>(private val target: MediatorLiveData<List<T>>) :
    Observer<ServiceCategory> {
    override fun onChanged(t: ServiceCategory?) {
        // A null list stays null; only a non-empty list is replaced, avoiding redundant empty
        // emissions.
        if (!target.value.isNullOrEmpty())
            target.value = listOf()
    }
}
