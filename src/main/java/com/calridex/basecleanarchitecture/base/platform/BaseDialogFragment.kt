package com.calridex.basecleanarchitecture.base.platform

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.anlaytics.Analytics
import com.calridex.basecleanarchitecture.utils.widget.MessageUtils
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class BaseDialogFragment<ViewModel : BaseViewModel> : DialogFragment() {
    private lateinit var loadingHandler: LoadingHandler
    /**
     * Shared with the host activity by default through getFrom; open so a subclass can supply its
     * own.
     */
    open val viewModel: ViewModel by lazy {
        getSharedViewModel(
            viewModelClass(),
            null,
            getFrom()
        )
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // analytics is declared below but lazy, so it is resolved here on first use.
        analytics.currentScreen(requireActivity(), javaClass.simpleName)
    }
    private val analytics: Analytics by lazy { getKoin().rootScope.get<Analytics>() }

    /**
     * Get the owner of the ViewModel
     */
    open fun getFrom(): () -> ViewModelStoreOwner = { activity as ViewModelStoreOwner }

    /**
     * Resolves the ViewModel class from the first generic type argument of the subclass.
     */
    private fun viewModelClass(): KClass<ViewModel> {
        // The concrete subclass must pass its ViewModel type straight to BaseDialogFragment; a
        // type variable there fails the Class cast.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<ViewModel>
        return type.kotlin
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be set before onStop or any loading event runs, since both read it.
        loadingHandler = LoadingHandler.getInstance(requireActivity())
        initGenericObservers()
    }

    @CallSuper
    private fun initGenericObservers() {
        initLoading(viewModel)
        initError(viewModel)
        initNavigation(viewModel)
    }

    /**
     * Observe on [BaseViewModel] next screen navigation live data
     */
    @CallSuper
    private fun initNavigation(vm: BaseViewModel) {
        vm.nextScreen.observe(
            this,
            EventObserver {
                handleNavigation(it)
            }
        )
    }

    /**
     * Observe on [BaseViewModel] error live data
     */
    @CallSuper
    private fun initError(vm: BaseViewModel) {
        vm.error.observe(
            this,
            EventObserver {
                // Hides loading first so the indicator is cleared when an error arrives.
                hideLoading()
                showError(it)
            }
        )
    }

    /**
     * Observe on [BaseViewModel] loading live data to show loading progress
     */
    @CallSuper
    private fun initLoading(vm: BaseViewModel) {
        vm.loading.observe(
            this,
            EventObserver {
                if (it.loading) showLoading() else hideLoading()
            }
        )
    }

    /**
     * Show the error message to the user; subclasses may override it
     */
    @CallSuper
    open fun showError(error: Result.Error) {
        // Only null falls through to the next source; an empty string skips display entirely.
        val message =
            error.exception.errorMessage
                ?: error.exception.errorMessageRes?.let { getString(it) } ?: "unexpected error"

        if (message.isNotEmpty()) MessageUtils.showErrorMessage(requireActivity(), message)
    }

    /**
     * Show a success message to the user; subclasses may override it
     */
    open fun showSuccessMessage(msg: String) {
        MessageUtils.showSuccessMessage(requireActivity(), msg)
    }

    /**
     * Hide loading view from the user
     */
    @CallSuper
    open fun hideLoading() {
        loadingHandler.hideLoading()
    }

    /**
     * Show loading view to the user
     */
    @CallSuper
    open fun showLoading() {
        // The keyboard is dismissed before the loading view appears.
        hideKeyboard()
        loadingHandler.showLoading()
    }

    /**
     * Hide Keyboard
     */
    fun hideKeyboard() {
        // Needs an attached context; with none the cast to InputMethodManager fails.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // use the window token of this fragment's root view
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Navigate to the given destination.
     * We have 2 cases navigate to activity or fragment. So analyse type of navigation
     */
    @CallSuper
    open fun handleNavigation(it: BaseNavigationDestination<*, *>) {
        if (it is BaseNavigationDestination.Activities<*>)
            // Requires the fragment to be attached; destinations of other kinds are ignored.
            it.start(activity!!)
        else if (it is BaseNavigationDestination.Fragments<*>) it.start(this)
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }
}
