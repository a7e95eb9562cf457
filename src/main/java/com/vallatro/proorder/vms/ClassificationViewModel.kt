/*
 * Drives a two-pane category screen: a category list on the left and a paged goods list on the
 * right, both exposed as LiveData. When categories load, the entry matching the cached class id is
 * selected, or the first entry if none matches. Selecting it sets classifySid and reloads the
 * right list from page 1. Page 1 replaces rightBindList, later pages are emitted once through
 * rightAddList, and loadingStatus reports whether more pages remain.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import unnamed.Event

class ClassificationViewModel : BaseViewModel() {
    // 左侧分类数据列表
    val leftBindList = MutableLiveData<List<ClassifyItem>>()

    val rightBindList = MutableLiveData<List<GoodsInfo>>()

    val rightAddList = MutableLiveData<Event<List<GoodsInfo>>>()

    val loadingStatus = MutableLiveData<LoadingUiModel>()

    /**
     * Paging state shared by every right-side request: page 1 with 20 items per page, advanced
     * only after a successful response.
     */
    private val refresh = Refresh(1, 20)

    //  缓存需要在左侧列表中查找并选中的 classid
    private var leftClassId = ""

    // 当前选中的 classid,右侧列表根据该classid来请求
    internal var classifySid:String? = null

    private var leftSelectPos = 0

    fun refreshRightData() {
        refresh.page = 1
        getRightData()
    }

    /**
     * Does nothing while no category id is selected or the id is empty.
     */
    fun getRightData() {
        // Captures the id so each callback can drop results that arrive after the selection
        // changed.
        val requestClassId = classifySid
        if (requestClassId!=null && requestClassId.isNotEmpty()){
            fetch {
                request {
                    ShopRepository.instance.getOdInfo(requestClassId, refresh.page, refresh.limit)
                }
                success {
                    // 忽略已切换分类后返回的旧请求结果
                    if (classifySid != requestClassId) return@success
                    if (refresh.page == 1) { // 刷新
                        rightBindList.value = it.data.dataarray
                    } else {
                        rightAddList.value = Event(it.data.dataarray)
                    }
                    // Example: page 2, limit 20, totalcount 45 gives 40 < 45, so COMPLETE; page 3
                    // gives 60 ≥ 45, so END.
                    if (refresh.page * refresh.limit < it.data.totalcount){
                        loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
                    }else{
                        loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                    }
                    refresh.page++
                }
                error {
                    if (classifySid != requestClassId) return@error
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                }
                exception {
                    if (classifySid != requestClassId) return@exception
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                }
            }

        }
    }

    private fun getLeftData() {
        fetch {
            request {
                ShopRepository.instance.getDishType()
            }
            success {
                leftBindList.value = it.data.dataarray
                // 判断缓存的 classId
                if (it.data.dataarray.isNotEmpty()){
                    val pos = findPosByClassId(it.data.dataarray)
                    leftSelect(pos)
                }else{
                    clearRight()
                }
            }
        }
    }

    /**
     * 根据缓存的分类类型的classId 找到 列表在左侧的位置
     */
    internal fun findPosByClassId(leftList: List<ClassifyItem>):Int{
        // Falls back to position 0 when no id is cached or no entry matches.
        if (leftClassId.isEmpty()) return 0
        leftList.forEachIndexed { index, item ->
            if (leftClassId == item.clsid)
                return index
        }
        return 0
    }

    internal fun clearRight(){
        rightBindList.value = emptyList()
    }

    fun refreshLeftData() {
        leftSelectPos = 0
        leftClassId = ""
        // With the list null, a leftSelect call before the reload only stores the position.
        leftBindList.value = null
        getLeftData()
    }

    fun cacheClassId(classId: String) {
        leftClassId = classId
        // If categories are already loaded, apply the cached id now; otherwise getLeftData applies
        // it when they arrive. An empty list has nothing to select.
        if (!leftBindList.value.isNullOrEmpty()) {
            leftSelect(findPosByClassId(leftBindList.value!!))
        }
    }

    fun leftSelect(pos: Int) {
        if (leftBindList.value == null){
            leftSelectPos = pos
        }else{
            // Unchecks the previously selected entry before marking the new one.
            leftBindList.value?.let { leftBindList.value!![leftSelectPos].checked = false }
            leftSelectPos = pos
            leftBindList.value?.let { leftBindList.value!![leftSelectPos].checked = true }
            // Reassigning the same list notifies observers of the changed checked flags.
            leftBindList.value = leftBindList.value
            // Selecting a category resets paging and reloads the right list for that category.
            classifySid = leftBindList.value?.get(pos)?.clsid
            refreshRightData()
        }
    }
}
