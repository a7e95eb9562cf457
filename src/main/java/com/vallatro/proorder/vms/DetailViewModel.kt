/*
 * Loads one detail record by the id given at construction and splits that single response across
 * three LiveData fields: the main content, the banner items and the content images.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.DetailBannerItem
import com.vallatro.proorder.data.DetailContent
import com.vallatro.proorder.data.DetailImgItem
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch

class DetailViewModel(odsid: String) : BaseViewModel() {

    val content = MutableLiveData<DetailContent>()
    val bannerList = MutableLiveData<List<DetailBannerItem>>()
    val contentImgList = MutableLiveData<List<DetailImgItem>>()

    init {
        getDetail(odsid)
    }

    private fun getDetail(odsid: String) {
        fetch{
            request { ShopRepository.instance.getDetailInfo(odsid) }
            // All three fields are filled from the same response; until a success arrives they
            // hold no value, so observers receive nothing before then.
            success {
                content.value = it.data.oddinfo
                bannerList.value = it.data.odtbanner.dataarray
                contentImgList.value = it.data.odtimg.dataarray
            }
        }
    }
}
