package com.calridex.basecleanarchitecture.base.common

import androidx.annotation.StringRes

/**
 * Lets callers look up strings by resource id without holding a Context.
 */
interface IApplicationResource {

    /**
     * Get string
     *
     * @param id string id
     * @return the string depends on language
     * @throws android.content.res.Resources.NotFoundException if the given ID does not exist.
     */
    fun getString(@StringRes id: Int): String
}
