package com.vallatro.proorder.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.vallatro.proorder.App

/**
 * A view model of the app-wide store held by App, shared by activities, fragments, view models and
 * plain functions alike.
 */
inline fun <reified VM : ViewModel> appViewModels(): Lazy<VM> = lazy {
    ViewModelProvider(App.CONTEXT as ViewModelStoreOwner, ViewModelProvider.NewInstanceFactory())[VM::class.java]
}
