package com.calridex.basecleanarchitecture.base.platform

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelStoreOwner
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.anlaytics.Analytics
import com.calridex.basecleanarchitecture.utils.widget.MessageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class BaseBottomSheetDialogFragment<ViewModel : BaseViewModel> : BottomSheetDialogFragment() {
    private lateinit var loadingHandler: LoadingHandler
    /**
     * Resolved on first access through Koin; with the default getFrom it is scoped to the host
     * activity, so the activity and this sheet share one instance.
     */
    val viewModel: ViewModel by lazy {
        getSharedViewModel(
            viewModelClass(),
            null,
            getFrom()
        )
    }

    private val analytics: Analytics by lazy { getKoin().rootScope.get<Analytics>() }

    /**
     * Get the owner of the ViewModel
     */
    open fun getFrom(): () -> ViewModelStoreOwner = { activity as ViewModelStoreOwner }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the runtime subclass name, not this base class.
        analytics.currentScreen(requireActivity(), javaClass.simpleName)
    }

    /**
     * Resolves the ViewModel class from the first generic type argument of the subclass.
     */
    private fun viewModelClass(): KClass<ViewModel> {
        // Works only when the concrete subclass names its ViewModel directly, e.g. class X :
        // BaseBottomSheetDialogFragment<XViewModel>(); a type variable there makes the Class cast
        // throw.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<ViewModel>
        return type.kotlin
    }
    fun expandDialogToMatchContent() {
        val d = dialog as BottomSheetDialog

        // The dialog and its sheet container must already exist, so call this after the dialog is
        // created; otherwise the cast or !! throws.
        val bottomSheet = d.findViewById<FrameLayout>(co.garrarex.serviceprovider.base.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here and read by onStop and the loading callbacks, so none of those may run before
        // this point.
        loadingHandler = LoadingHandler.getInstance(requireActivity())
        initGenericObservers()
    }

    @CallSuper
    private fun initGenericObservers() {
        // These observers use the fragment as lifecycle owner and stay registered until it is
        // destroyed.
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
                // Clears a running loading indicator so it does not stay visible behind the error.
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
        // Tries the text, then the string resource, then a fixed text; only null falls through, so
        // an empty errorMessage shows nothing.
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
        // Closes the keyboard first so it does not cover the loading view.
        hideKeyboard()
        loadingHandler.showLoading()
    }

    /**
     * Hide Keyboard
     */
    fun hideKeyboard() {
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
        // Destinations of any other type are ignored.
        if (it is BaseNavigationDestination.Activities<*>)
            it.start(activity!!)
        else if (it is BaseNavigationDestination.Fragments<*>) it.start(this)
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }
}
