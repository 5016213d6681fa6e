/*
 * Activity base that resolves its ViewModel through Koin from the subclass's type argument. It
 * routes that ViewModel's loading, error and navigation events to a loading handler, error
 * messages and activity starts. The base context is wrapped with the chosen language before the
 * activity is created. Subclasses must call super.onCreate, which sets up the handler and the
 * observers.
 */
package com.calridex.basecleanarchitecture.base.platform

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.widget.MessageUtils
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity() {
    private lateinit var loadingHandler: LoadingHandler

    /**
     * Resolved on first access through Koin, scoped to this activity.
     */
    val viewModel: ViewModel by lazy { getViewModel(viewModelClass()) }

    /**
     * Resolves the ViewModel class from the first generic type argument of the subclass.
     */
    private fun viewModelClass(): KClass<ViewModel> {
        // This requires the direct superclass to be BaseActivity with a concrete ViewModel type. A
        // subclass of such a subclass has a plain Class here, and the cast then fails.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<ViewModel>
        return type.kotlin
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withAppLanguage())
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is set before the observers, which use it on their first event.
        loadingHandler = LoadingHandler.getInstance(this)
        viewModel.loading.observe(
            this,
            EventObserver { if (it.loading) loadingHandler.showLoading() else loadingHandler.hideLoading() }
        )
        viewModel.error.observe(
            this,
            EventObserver {
                loadingHandler.hideLoading()
                // The message is taken from the exception's text first, then its string resource,
                // then a fixed fallback. An empty message shows nothing.
                val message = it.exception.errorMessage
                    ?: it.exception.errorMessageRes?.let { res -> getString(res) } ?: "unexpected error"
                if (message.isNotEmpty()) MessageUtils.showErrorMessage(this, message)
            }
        )
        viewModel.nextScreen.observe(
            this,
            EventObserver { if (it is BaseNavigationDestination.Activities<*>) it.start(this) }
        )
    }

    override fun onStop() {
        loadingHandler.stop()
        super.onStop()
    }
}
