package com.calridex.basecleanarchitecture.base.platform

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * A screen to go to from a component of type C, carrying args of type A; finish asks the caller to
 * close itself.
 */
abstract class BaseNavigationDestination<C, A>(val finish: Boolean, open val args: A) {
    abstract fun start(component: C)

    abstract class Activities<A>(finish: Boolean, args: A) :
        BaseNavigationDestination<Activity, A>(finish, args)

    abstract class Fragments<A>(finish: Boolean, args: A) :
        BaseNavigationDestination<Fragment, A>(finish, args)
}
