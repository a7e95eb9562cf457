package com.vallatro.proorder

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.Utils

/**
 * The application: holds the app context for preferences, location and the repositories, and the
 * app-wide ViewModelStore that appViewModels() shares between activities, fragments and view models.
 */
class App : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        Utils.init(this)
    }

    companion object {
        lateinit var CONTEXT: Context
    }
}
