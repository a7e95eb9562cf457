package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallatro.proorder.data.Status

/**
 * loadingLiveData drives the loading popup and error view of BaseFragment.handleLoading.
 */
open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Status>()
}
