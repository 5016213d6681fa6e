package com.calridex.basecleanarchitecture.utils

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.basecleanarchitecture.base.data.model.Markable
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import org.koin.core.KoinComponent

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

fun <T> LiveData<T>.isValueNull(): Boolean = value == null

fun <T> LiveData<T>.isValueNotNull(): Boolean = value != null

/**
 * True unless a loading event saying true is the latest one.
 */
fun BaseViewModel.isNotLoading(): Boolean = loading.value?.peekContent()?.loading != true

fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = apply { value = initialValue }

fun <T> List<T>.toMarkableList(): List<Markable<T>> = map { Markable(it) }

/**
 * The data of the selected items only.
 */
fun <T> List<Markable<T>>.toItems(): List<T> = filter { it.isSelected }.map { it.data }

/**
 * True when the text holds anything but letters, digits and spaces.
 */
fun hasSpecialCharacter(s: String): Boolean = s.any { !it.isLetterOrDigit() && !it.isWhitespace() }

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.toNullIfBlankOrString(): String? = if (isNullOrBlank()) null else this

fun Any?.toStringOrNull(): String? = this?.toString()

/**
 * Two decimal places, half up (money).
 */
fun Double.valueToBigDecimal(): BigDecimal = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP)

/**
 * One decimal place, rounded up (ratings).
 */
fun Double.valueToBigDecimalRoundUp(): BigDecimal = BigDecimal.valueOf(this).setScale(1, RoundingMode.UP)

/**
 * A Koin instance looked up on first read.
 */
inline fun <reified T> getKoinInstance(): Lazy<T> = lazy {
    object : KoinComponent {
        val value: T by lazy { getKoin().rootScope.get<T>() }
    }.value
}
