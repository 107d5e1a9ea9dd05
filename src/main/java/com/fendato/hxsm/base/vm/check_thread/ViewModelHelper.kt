/*
 * Provides lazy delegates that fetch a ViewModel through ViewModelProvider, scoped either to an
 * activity or to a fragment, each wrapped in a CheckedLazy. Every builder except
 * activityViewModelUnchecked runs its check once, before the first lookup; that one runs its check
 * on every read. The lookup happens on first access, so the owner must be ready by then.
 */
package com.fendato.hxsm.base.vm.check_thread

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils

/**
 * ViewModel scoped to this activity, checked on every read.
 */
inline fun <reified VM : ViewModel> FragmentActivity.activityViewModelUnchecked() =
        lazyWithReadCheck { ViewModelProvider(this).get(VM::class.java) }

/**
 * activity!! throws if the fragment has no activity at first access. The factory is used only when
 * the activity's store holds no instance of this class yet.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentActivityViewModelWithFactory(factory: ViewModelProvider.Factory): Lazy<VM> =
        lazyWithFirstAccessCheck {
            ViewModelProvider(activity!!, factory).get(VM::class.java)
        }

/**
 * Wraps the lambda in TypeSafeViewModelFactory, so its result is returned whatever class is
 * requested.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentActivityViewModelWithInitializer(noinline factory: () -> VM): Lazy<VM> =
        lazyWithFirstAccessCheck {
            ViewModelProvider(activity!!, TypeSafeViewModelFactory(factory)).get(VM::class.java)
        }

/**
 * ViewModel scoped to the fragment's activity, or to the top activity when the fragment has none.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentActivityViewModel(): Lazy<VM> = lazyWithFirstAccessCheck {
    // The cast throws if both sources give null or if the result is not a FragmentActivity.
    ViewModelProvider((activity ?: ActivityUtils.getTopActivity()) as FragmentActivity).get(VM::class.java)
}


inline fun <reified VM : ViewModel> FragmentActivity.activityViewModelWithFactory(factory: ViewModelProvider.Factory): Lazy<VM> =
        lazyWithFirstAccessCheck {
            ViewModelProvider(this, factory).get(VM::class.java)
        }

inline fun <reified VM : ViewModel> FragmentActivity.activityViewModelWithInitializer(noinline factory: () -> VM): Lazy<VM> =
        lazyWithFirstAccessCheck {
            ViewModelProvider(this, TypeSafeViewModelFactory(factory)).get(VM::class.java)
        }


inline fun <reified VM : ViewModel> FragmentActivity.activityViewModelScoped(): Lazy<VM> = lazyWithFirstAccessCheck { ViewModelProvider(this).get(VM::class.java) }

/**
 * The ViewModel lives in this fragment's own store rather than in the activity's.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentViewModelWithFactory(factory: ViewModelProvider.Factory) =
        lazyWithFirstAccessCheck {
            ViewModelProvider(this, factory).get(VM::class.java)
        }

inline fun <reified VM : ViewModel> Fragment.fragmentViewModelWithInitializer(noinline factory: () -> VM) =
        lazyWithFirstAccessCheck {
            ViewModelProvider(this, TypeSafeViewModelFactory(factory)).get(VM::class.java)
        }

inline fun <reified VM : ViewModel> Fragment.fragmentViewModel() = lazyWithFirstAccessCheck { ViewModelProvider(this).get(VM::class.java) }
