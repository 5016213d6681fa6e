package com.calridex.basecleanarchitecture.base.platform

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.anlaytics.Analytics
import com.calridex.basecleanarchitecture.utils.widget.MessageUtils
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class BaseFragment<ViewModel : BaseViewModel> : Fragment() {
    private lateinit var loadingHandler: LoadingHandler
    private var persistentView: View? = null

    /**
     * Set by a subclass that keeps its root view (see getPersistentView) once that view is set up.
     */
    var hasInitializedRootView = false

    /**
     * Other view models whose loading, error and navigation this screen shows too; add them before
     * onActivityCreated.
     */
    val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    /**
     * Resolved on first access through Koin, from the owner getFrom names (shared with the other
     * screens of the activity by default); open so a subclass can supply its own.
     */
    open val viewModel: ViewModel by lazy {
        getSharedViewModel(
            viewModelClass(),
            null,
            getFrom()
        )
    }

    private val analytics: Analytics by lazy { getKoin().rootScope.get<Analytics>() }

    /**
     * Get the owner of the ViewModel; the host activity by default, as for the dialog base classes
     */
    open fun getFrom(): () -> ViewModelStoreOwner = { activity as ViewModelStoreOwner }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.currentScreen(requireActivity(), javaClass.simpleName)
        // Back presses reach onBackPressed while this screen is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * Resolves the ViewModel class from the first generic type argument of the subclass.
     */
    private fun viewModelClass(): KClass<ViewModel> {
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<ViewModel>
        return type.kotlin
    }

    /**
     * Returns the root view kept from the first call, detached from its old parent; the given
     * view the first time.
     */
    fun getPersistentView(view: View): View? {
        if (persistentView == null) persistentView = view
        else (persistentView?.parent as? ViewGroup)?.removeView(persistentView)
        return persistentView
    }

    /**
     * Called on a back press; runs [addOnBackPressedCallBack], the usual back, unless overridden.
     */
    open fun onBackPressed(addOnBackPressedCallBack: () -> Unit) {
        addOnBackPressedCallBack()
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingHandler = LoadingHandler.getInstance(requireActivity())
        initGenericObservers(viewModel)
        sharedViewModels.mapNotNull { it.get() }.forEach { initGenericObservers(it) }
    }

    private fun initGenericObservers(vm: BaseViewModel) {
        vm.loading.observe(this, EventObserver { if (it.loading) showLoading() else hideLoading() })
        vm.error.observe(
            this,
            EventObserver {
                hideLoading()
                showError(it)
            }
        )
        vm.nextScreen.observe(this, EventObserver { handleNavigation(it) })
    }

    /**
     * Show the error message to the user; subclasses may override it
     */
    @CallSuper
    open fun showError(error: Result.Error) {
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
        hideKeyboard()
        loadingHandler.showLoading()
    }

    /**
     * Hide Keyboard
     */
    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Navigate to the given destination: an activity or a fragment one.
     */
    @CallSuper
    open fun handleNavigation(it: BaseNavigationDestination<*, *>) {
        if (it is BaseNavigationDestination.Activities<*>)
            it.start(requireActivity())
        else if (it is BaseNavigationDestination.Fragments<*>) it.start(this)
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }
}
