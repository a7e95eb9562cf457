/*
 * Loads one refund record, keyed by the refund number given at construction, and exposes it as
 * LiveData with a status icon and colour. The detail request starts in init, and its success
 * handler derives the icon and colour from the same status code. A failed load leaves every value
 * unset. Cancelling uses a separate API call that reports through cancelRefundResult and the
 * shared loading state.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.R
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.isSuccess
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import unnamed.XWCApi

class RefundDetailViewModel(private val refundNo: String) : BaseViewModel() {

    val refundStatusImgSource = MutableLiveData<Int>()
    val refundDetail = MutableLiveData<RefundDetail>()
    val cancelRefundResult = MutableLiveData<Boolean>()
    val statusColor = MutableLiveData<String>()
    /**
     * The load starts on construction, so observers need not call getDetail; calling it again
     * refetches.
     */
    init {
        getDetail()
    }

    fun getDetail(){
        fetch {
            request {
                ShopRepository.instance.getRefundRecordDetail(refundNo)
            }

            success {
                refundDetail.value = it.data
                handleStatus(it.data!!.statusCode)
                handleStatusColor(it.data!!.statusCode)
            }

            error { }
            exception { }
        }
    }

    /**
     * Returns false until a detail has loaded, then defers to the RefundDetail isSuccess
     * extension.
     */
    fun isSuccess() = refundDetail.value?.isSuccess() ?: false


    private fun handleStatusColor(statusCode: Int) {
        // Codes 1, 3 and 5 share red with the error icon; every other code, unknown ones included,
        // is green.
        val colorStr = when(statusCode) {
            1,3,5 -> "#FE0F00"
            else -> "#52C41A"
        }
        statusColor.value = colorStr
    }

    private fun handleStatus(statusCode: Int) {
        // For example, code 6 gives the in-progress icon and green; codes outside 0 to 7 post -1,
        // which is not a drawable id.
        val src = when(statusCode) {
            0 -> R.drawable.ic_refund_check
            2,6 -> R.drawable.ic_refund_ing
            1,3,5 -> R.drawable.ic_refund_err
            4,7 -> R.drawable.ic_refund_success
            else -> -1
        }
        refundStatusImgSource.value = src
    }

    fun cancelRefund(){
        fetch {

            before {
                loadingLiveData.value =  Status.loading()
            }

            request {
                XWCApi().cancelRefund(refundNo)
            }

            success {
                cancelRefundResult.value =true
                loadingLiveData.value =  Status.success()
            }

            // Error and exception both post false, so observers cannot tell them apart.
            error {
                cancelRefundResult.value =false
                loadingLiveData.value =  Status.error()
            }

            exception {
                cancelRefundResult.value =false
                loadingLiveData.value =  Status.error()
            }
        }
    }
}
