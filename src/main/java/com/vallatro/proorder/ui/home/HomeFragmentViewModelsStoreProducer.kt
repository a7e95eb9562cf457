/*
 * Calls ownerProducer and returns that owner's ViewModelStore. The owner must implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.vallatro.proorder.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelsStoreProducer(private val ownerProducer: ()->Any) : ()->ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
