/*
 * Exposes the shop's remote calls to the rest of the app through one shared repository that wraps
 * an XWCApi client. Almost every method is a suspend function that passes its arguments straight
 * to the matching api call and returns the XWC response unchanged. Some calls also pass the same
 * fixed key string as an extra argument. The repository keeps one piece of state, groupid, which
 * getGroupId fills from a response and setGroupId overwrites directly. Only isAddressInShopRange
 * reshapes its result, turning the response or any failure into a plain Boolean.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.DetailType
import com.vallatro.proorder.data.GoodsArrayAfterWrap
import com.vallatro.proorder.data.GoodsArrayBeforeWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.GroupIdInfo
import com.vallatro.proorder.data.HomeType
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.ShopInfoArrayWrap
import com.vallatro.proorder.data.XWC

import unnamed.XWCApi

/**
 * The constructor is private, so the companion's instance is the only way to get a repository.
 */
class ShopRepository private constructor(val api: XWCApi) {
    companion object {
        /**
         * A lazy delegate with the default mode is synchronized, so the first access builds a
         * single XWCApi-backed repository even when threads race, and later reads reuse it.
         */
        val instance: ShopRepository by lazy { ShopRepository(XWCApi()) }
    }
    /**
     * Stays empty until setGroupId or getGroupId runs, and it is overwritten each time, so the
     * most recent call wins.
     */
    var groupid:String=""
    fun setGroupId(groupId:String){
        groupid=groupId
    }
    suspend fun getGroupId(longitude:String,latitude:String): XWC<GroupIdInfo> {
        // Sends the fixed key string along with the coordinates, the same as getOrderListInfo,
        // getAfterSaleInfo, getAfterSaleRecords and both shop-list calls.
        val xwc=api.getGroupId(longitude,latitude,"APP_KEY_PLACEHOLDER")
        // Caches the returned group id before handing the response back, so the field tracks the
        // last location looked up.
        groupid=xwc.data.groupid
        return xwc
    }
    suspend fun getHomeInfo(): XWC<HomeType> = api.getHomeInfo()
    suspend fun getDishType(): XWC<ArrayWrap<ClassifyItem>> = api.getDishType()
    /**
     * page and limit are forwarded as given, with no range check, so the server alone decides how
     * paging behaves at zero or past the end.
     */
    suspend fun getOdInfo(clsid:String,page:Int,limit:Int): XWC<ArrayWrap<GoodsInfo>> = api.getOdInfo(clsid,page,limit)
    suspend fun getDetailInfo(odsid:String): XWC<DetailType> = api.getOdDetail(odsid)
    suspend fun getCarInfo(): XWC<CarGoodsWrap> = api.getCarInfo()
    suspend fun getRecommendInfo(type:Int,page: Int, limit: Int): XWC<ArrayWrap<GoodsInfo>> = api.getRecommendList(type,page,limit)
    suspend fun getCategoryInfo(page: Int, limit: Int, recommendSid:String): XWC<ArrayWrap<GoodsInfo>> = api.getCategoryInfo(page, limit, recommendSid)
    suspend fun getQueryList(keywords:String,page:Int,limit:Int): XWC<ArrayWrap<GoodsInfo>> = api.getQueryList(keywords,page,limit)
    suspend fun addToCar(odsid:String): XWC<CarGoodsWrap> = api.addToCar(odsid)
    suspend fun selOrNotToCar(odsid: String): XWC<CarGoodsWrap> = api.selOrNotToCar(odsid)
    suspend fun selAllCar(): XWC<CarGoodsWrap> = api.selAllCar()
    suspend fun mulDelCar(odsids:String): XWC<CarGoodsWrap> = api.mulDelCar(odsids)
    suspend fun plusToCar(odsid: String): XWC<CarGoodsWrap> = api.plusToCar(odsid)
    suspend fun minusToCar(odsid: String): XWC<CarGoodsWrap> = api.minusToCar(odsid)
    suspend fun deleteCar(odsid: String): XWC<CarGoodsWrap> = api.delCar(odsid)
    /**
     * Sends an absolute quantity, whereas plusToCar and minusToCar each change the item relative
     * to its current count.
     */
    suspend fun setQuantityToCar(odsid:String,quantity:Int): XWC<CarGoodsWrap> = api.setQuantityToCar(odsid,quantity)
    suspend fun getPreOrderInfo(couponId: String, isUseCp: Int, addSid: String): XWC<PreOrderInfo> = api.getPreOrderInfo(couponId,isUseCp,addSid)
    suspend fun getOrderNo(addsid: String, sdtime: String, orderdes: String, couponId: String): XWC<OrderNoInfo> = api.getOrderNo(addsid, sdtime, orderdes, couponId)
    suspend fun getOrderListInfo(type:Int,page: Int, limit: Int): XWC<ArrayWrap<OrderItem>> = api.getOrderListInfo(type,page,limit,"APP_KEY_PLACEHOLDER")
    suspend fun getOrderDetail(orderNo:String): XWC<OrderDetail> = api.getOrderDetail(orderNo)
    suspend fun getOrderGoodsList(orderNo: String): XWC<GoodsArrayAfterWrap<OrderGoodsInfo>> = api.getOrderGoodsListInfo(orderNo)
    suspend fun getPreOrderGoodsList(): XWC<GoodsArrayBeforeWrap<OrderGoodsInfo>> = api.getPreOrderGoodsList()
    suspend fun cancelOrder(orderNo:String): XWC<Any?> = api.cancelOrder(orderNo)
    suspend fun getOdsSum(): XWC<OrderNumInfo> = api.getOdsSum()
    suspend fun getAfterSaleInfo(page: Int, limit: Int): XWC<ArrayWrap<AfterSaleWrap>> = api.getAfterSaleInfo(page, limit, "APP_KEY_PLACEHOLDER")
    suspend fun getReasons(orderNo:String): XWC<ReasonWrap> = api.getReasons(orderNo)
    suspend fun getAfterSaleRecords(page: Int, limit: Int): XWC<ArrayWrap<RefundRecordItem>> = api.refundRecordList(page, limit, "APP_KEY_PLACEHOLDER")
    suspend fun getRefundRecordDetail(refundNo:String): XWC<RefundDetail> = api.getRefundRecordDetail(refundNo)
    suspend fun getPickupTime(): XWC<ArrayWrap<PickupTimeWrap>> = api.getPickupTime()
    //获取商铺列表
    suspend fun getShopList(longitude: String, latitude: String): XWC<ShopInfoArrayWrap> =
        api.getShopList(longitude, latitude, "", "APP_KEY_PLACEHOLDER")
    /**
     * Uses the same endpoint as getShopList, which passes an empty string in the keywords slot, so
     * the two differ only in that argument.
     */
    suspend fun getShopListByKeywords(
        longitude: String,
        latitude: String,
        keywords: String
    ): XWC<ShopInfoArrayWrap> =
        api.getShopList(longitude, latitude, keywords, "APP_KEY_PLACEHOLDER")
    //根据groupId 和 经纬度判断是否在配送范围
    suspend fun isAddressInShopRange(groupId: String, longitude: String, latitude: String): Boolean {
        // Every Exception thrown by the call or while reading the response ends up as false, so a
        // caller cannot tell a failed request from an address that is out of range.
        return try {
            // Only an isInFence value of exactly 1 counts as in range, so 0, 2 or any other value
            // gives false.
            api.isAddressInShopRange(groupId, longitude, latitude).data.isInFence == 1
        } catch (e: Exception) {
            false
        }
    }
}
