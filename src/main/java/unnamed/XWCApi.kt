/*
 * Declares the Retrofit endpoints of the ordering backend and holds the one shared client built
 * from them. Nearly every call is a GET to /pronline/Msg, where the FunName baked into the path
 * picks the server function and each @Query argument is appended after it. Each reply decodes into
 * the XWC wrapper around a typed payload. The companion keeps the scheme, host and port in mutable
 * fields, which changeBaseUrl overwrites from a parsed URL. It builds impl once, when the
 * companion is first initialized, from the field values of that moment, and invoke() hands out
 * that instance.
 */
package unnamed

import android.net.Uri

import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.AliSignResult
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.BaseUrlInfo
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.CodeItem
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.data.CouponOrderInfo
import com.vallatro.proorder.data.DetailType
import com.vallatro.proorder.data.GoodsArrayAfterWrap
import com.vallatro.proorder.data.GoodsArrayBeforeWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.GroupIdInfo
import com.vallatro.proorder.data.HomeType
import com.vallatro.proorder.data.KfPhoneInfo
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.PayStatus
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PopupCouponsArrayWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.RefundMoney
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.ShopInRangeInfo
import com.vallatro.proorder.data.ShopInfoArrayWrap
import com.vallatro.proorder.data.UpdateInfo
import com.vallatro.proorder.data.UploadPicsResult
import com.vallatro.proorder.data.WxSignResult
import com.vallatro.proorder.data.XWC

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and suspend methods return the decoded body directly. For
 * example, getGroupId("120.1", "30.2", "a") requests
 * /pronline/Msg?FunName=spcGetGroupidV2&longitude=120.1&latitude=30.2&appid=a, because query
 * parameters are added to the query already in the path.
 */
interface XWCApi {

    /**
     * Coordinates are sent as strings, so the caller's own number formatting reaches the server
     * unchanged.
     */
    @GET("/pronline/Msg?FunName=spcGetGroupidV2")
    suspend fun getGroupId(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("appid") appid: String
    ): XWC<GroupIdInfo>

    @GET("/pronline/Msg?FunName=spcGetHomeInfo")
    suspend fun getHomeInfo(
    ): XWC<HomeType>

    @GET("/pronline/Msg?FunName=spcGetKfphoneno")
    suspend fun getKfPhoneNo(
    ): XWC<KfPhoneInfo>

    /**
     * The paged endpoints take page and limit as plain integers and return an ArrayWrap.
     * getCategoryInfo2 calls this same function but returns a Call.
     */
    @GET("/pronline/Msg?FunName=getProductRecommandListByName")
    suspend fun getCategoryInfo(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("recommandNameSid") recommendNameSid: String,
    ): XWC<ArrayWrap<GoodsInfo>>

    /**
     * getAllAddressList and getAddressListByGroupId differ only in their FunName. Neither sends a
     * group id, so any scoping has to come from state the server already holds.
     */
    @GET("/pronline/Msg?FunName=getAddressList")
    suspend fun getAllAddressList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<AddressItem>>

    @GET("/pronline/Msg?FunName=spcGetAddressList")
    suspend fun getAddressListByGroupId(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<AddressItem>>

    @GET("/pronline/Msg?FunName=spcGetPsAddressList")
    suspend fun getAddressListByAllGroupId(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("appid") appid: String
    ): XWC<ArrayWrap<AddressItem>>

    /**
     * One endpoint serves several address edits, with operate choosing among them. Every text
     * field travels in the query string, where Retrofit URL-encodes it. The payload is typed Any
     * because only the XWC status is read from it.
     */
    @GET("/pronline/Msg?FunName=spcEditUserAddress")
    suspend fun editAddress(
        @Query("operate") operate: String,
        @Query("addsid") addsid: String,
        @Query("recname") recname: String,
        @Query("mono") mono: String,
        @Query("mapaddress") mapaddress: String,
        @Query("housenumber") housenumber: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("sex") sex: Int,
        @Query("oddefault") oddefault: Int
    ): XWC<Any>


    @GET("/pronline/Msg?FunName=spcGetSpstInfo")
    suspend fun getPopupCouponsList(
        @Query("deviceid") deviceid: String
    ): XWC<PopupCouponsArrayWrap<CouponInfo>>

    @GET("/pronline/Msg?FunName=getAppOpenCityList")
    suspend fun getCityList(
        @Query("appid") appid: String
    ): XWC<ArrayWrap<CityInfo>>

    @GET("/pronline/Msg?FunName=spcGetSmsVcode")
    suspend fun getCode(
        @Query("mobno") phoneNum: String
    ): XWC<CodeItem>

    /**
     * tsid and smsvcode pair this login with an earlier getCode request. The appid and deviceid
     * parameters are sent here too.
     */
    @GET("/pronline/Msg?FunName=spcLoginAuth")
    suspend fun login(
        @Query("tsid") tsid: String,
        @Query("smsvcode") smsvcode: String,
        @Query("deviceid") deviceid: String,
        @Query("appid") appid: String
    ): XWC<LoginInfo>

    @GET("/pronline/Msg?FunName=spcGetOdssum")
    suspend fun getOdsSum(
    ): XWC<OrderNumInfo>

    @GET("/pronline/Msg?FunName=spcGetGroupidListV2")
    suspend fun getShopList(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("keywords") keywords: String,
        @Query("appid") appid: String
    ): XWC<ShopInfoArrayWrap>

    @GET("/pronline/Msg?FunName=spcGetOdInfo")
    suspend fun getOdInfo(
        @Query("clsid") clsid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<GoodsInfo>>

    @GET("/pronline/Msg?FunName=spcGetOdInfoQuery")
    suspend fun getQueryList(
        @Query("keywords") keywords: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<GoodsInfo>>

    @GET("/pronline/Msg?FunName=spcGetOdDetail")
    suspend fun getOdDetail(
        @Query("odsid") odSid: String
    ): XWC<DetailType>

    /**
     * Every cart action goes to spcCartV2 with the action fixed in the path. Each one returns the
     * whole CarGoodsWrap, so a caller can replace its cart state from any response instead of
     * patching it.
     */
    @GET("/pronline/Msg?FunName=spcCartV2&action=query")
    suspend fun getCarInfo(): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=add")
    suspend fun addToCar(@Query("odsid") odSid: String): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=plus")
    suspend fun plusToCar(@Query("odsid") odSid: String): XWC<CarGoodsWrap>

    /**
     * Sets an absolute quantity, unlike plusToCar and minusToCar, which carry only odsid and no
     * amount.
     */
    @GET("/pronline/Msg?FunName=spcCartV2&action=setqua")
    suspend fun setQuantityToCar(
        @Query("odsid") odSid: String,
        @Query("odquantity") quantity:Int
    ):XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=minus")
    suspend fun minusToCar(@Query("odsid") odSid: String): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=del")
    suspend fun delCar(@Query("odsid") odsid: String): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=selall")
    suspend fun selAllCar(): XWC<CarGoodsWrap>

    @GET("/pronline/Msg?FunName=spcCartV2&action=setsel")
    suspend fun selOrNotToCar(
        @Query("odsid") odSid: String
    ): XWC<CarGoodsWrap>

    /**
     * All ids go in a single odsids string, so the caller must join them in the form the server
     * expects.
     */
    @GET("/pronline/Msg?FunName=spcCartV2&action=muldel")
    suspend fun mulDelCar(@Query("odsids") odsids: String): XWC<CarGoodsWrap>

    /**
     * Order lists are filtered by the integer type and paged like the other lists.
     */
    @GET("/pronline/Msg?FunName=spcGetOdListV2")
    suspend fun getOrderListInfo(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("appid") appid: String
    ): XWC<ArrayWrap<OrderItem>>

    @GET("/pronline/Msg?FunName=spcGetOdDetInfo")
    suspend fun getOrderDetail(@Query("orderno") orderno: String): XWC<OrderDetail>

    @GET("/pronline/Msg?FunName=spcGetOdGsList")
    suspend fun getOrderGoodsListInfo(
        @Query("orderno") orderno: String
    ): XWC<GoodsArrayAfterWrap<OrderGoodsInfo>>

    /**
     * checkPayResult, cancelOrder, getOrderDetail and the two signing calls all key on the same
     * orderno string.
     */
    @GET("/pronline/Msg?FunName=spcPayIsOk")
    suspend fun checkPayResult(@Query("orderno") orderno: String): XWC<PayStatus>

    @GET("/pronline/Msg?FunName=spcCancelOrderV2")
    suspend fun cancelOrder(@Query("orderno") orderno: String): XWC<Any>

    @GET("/pronline/Msg?FunName=spcGetPreOdList")
    suspend fun getPreOrderGoodsList(): XWC<GoodsArrayBeforeWrap<OrderGoodsInfo>>

    /**
     * isusecp is an integer flag sent next to couponid, so the preview can be priced with or
     * without the chosen coupon.
     */
    @GET("/pronline/Msg?FunName=spcGetPreOdInfo")
    suspend fun getPreOrderInfo(
        @Query("couponid") couponid: String,
        @Query("isusecp") isusecp: Int,
        @Query("addsid") addsid: String
    ): XWC<PreOrderInfo>

    /**
     * The reply's OrderNoInfo carries what the later calls keyed by orderno refer to. sdtime and
     * orderdes are forwarded as given.
     */
    @GET("/pronline/Msg?FunName=spcGsOrderV2")
    suspend fun getOrderNo(
        @Query("addsid") addsid: String,
        @Query("sdtime") sdtime: String,
        @Query("orderdes") orderdes: String,
        @Query("couponid") couponid: String
    ): XWC<OrderNoInfo>

    /**
     * The money argument is a String, so the amount keeps the exact text the caller passes in.
     */
    @GET("/pronline/Msg?FunName=spcCreateWxAppOrder")
    //wxSign
    suspend fun wxSign(@Query("money") money: String, @Query("orderno") orderno: String): XWC<WxSignResult>

    /**
     * Takes the same arguments as wxSign and differs only in its FunName and result type.
     */
    @GET("/pronline/Msg?FunName=spcCreateAliAppOrder")
    //ali Sign
    suspend fun aliSign(
        @Query("money") money: String,
        @Query("orderno") orderno: String
    ): XWC<AliSignResult>

    @GET("/pronline/Msg?FunName=spcGetSpcnList")
    suspend fun getCouponsList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<CouponInfo>>

    @GET("/pronline/Msg?FunName=spcGetSpcnHisList")
    suspend fun getHistoryCouponsList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<CouponInfo>>

    @GET("/pronline/Msg?FunName=spcGetUseSpcnList")
    suspend fun getOrderCouponsList(
        @Query("couponid") couponid: String
    ): XWC<CouponOrderInfo>

    @GET("/pronline/Msg?FunName=spcGetDefAddress")
    suspend fun getDefAddress(): XWC<AddressItem>

    @GET("/pronline/Msg?FunName=generateHomePickupTime")
    suspend fun getPickupTime(): XWC<ArrayWrap<PickupTimeWrap>>

    /**
     * Sends a group id and coordinates and returns a ShopInRangeInfo for that location.
     */
    @GET("/pronline/Msg?FunName=isLocationInTheRange")
    suspend fun isAddressInShopRange(
        @Query("groupid") groupid: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): XWC<ShopInRangeInfo>

    @GET("/pronline/Msg?FunName=spcGetJxodList")
    suspend fun getRecommendList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): XWC<ArrayWrap<GoodsInfo>>

    @GET("/pronline/Msg?FunName=spcGetDishType")
    suspend fun getDishType(): XWC<ArrayWrap<ClassifyItem>>

    @GET("/pronline/Msg?FunName=spcGetaSaleListV3")
    suspend fun getAfterSaleInfo(
        @Query("page") page:Int,
        @Query("limit") limit:Int,
        @Query("appid") appid: String
    ):XWC<ArrayWrap<AfterSaleWrap>>

    @GET("/pronline/Msg?FunName=spcLoginOut")
    suspend fun logout(@Query("appid") appid: String):XWC<Any>

    @GET("/pronline/Msg?FunName=spcGetRfreason")
    suspend fun getReasons(@Query("orderno") orderno: String):XWC<ReasonWrap>

    /**
     * rfmoney and the counts are sent before a refund is applied for, and the reply gives the
     * server's RefundMoney figures. The trailing comma after the last parameter is valid Kotlin.
     */
    @GET("/pronline/Msg?FunName=spcGetShMoney")
    suspend fun getRfMoney(@Query("orderno") orderno: String,
                           @Query("rfquantity") rfquantity: Int,
                           @Query("odsid") odsid: String,
                           @Query("odrftype") odrftype: Int,
                           @Query("rfmoney") rfmoney: String,
    ):XWC<RefundMoney>


    /**
     * Submits the refund with the same orderno, odsid and rfquantity fields as getRfMoney, plus
     * the reason, description and image paths. rfimgpaths is one string.
     */
    @GET("/pronline/Msg?FunName=applyRefund")
    suspend fun orderRefund(
        @Query("orderno") orderno: String,
        @Query("sid") sid: String,
        @Query("rfquantity") rfquantity: Int,
        @Query("rfmoney") rfmoney: String,
        @Query("rftype") rftype: Int,
        @Query("rfreason") rfreason: Int,
        @Query("rfdes") rfdes: String,
        @Query("rfimgpaths") rfimgpaths: String,
        @Query("odsid") odsid: String,
        @Query("pickuptime") pickuptime: String
    ): XWC<Any>

    @GET("/pronline/Msg?FunName=getChargebackDetail")
    suspend fun getRefundRecordDetail(@Query("refundno") refundno:String): XWC<RefundDetail>

    @Multipart
    @POST("/pronline/upload")
    suspend fun uploadPics(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): XWC<UploadPicsResult>

    //uploadPics2
    @POST("/pronline/upload")
    suspend fun uploadPics2(@Body requestBody: RequestBody): XWC<UploadPicsResult>

    @GET("/pronline/Msg?FunName=cancelApplicationForRefund")
    suspend fun cancelRefund(@Query("refundno") refundno: String):XWC<Any>

    @GET("/pronline/Msg?FunName=getAllApplicationRecordsByGroupIdV2")
    suspend fun refundRecordList(
        @Query("page") page:Int,
        @Query("limit") limit:Int,
        @Query("appid") appid:String
    ):XWC<ArrayWrap<RefundRecordItem>>

    /**
     * Blocking-or-enqueue variant of getCategoryInfo: the returned Call does nothing until
     * execute() or enqueue() is called on it.
     */
    @GET("/pronline/Msg?FunName=getProductRecommandListByName")
    fun getCategoryInfo2(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("recommandNameSid") recommendNameSid: String,
    ): Call<XWC<ArrayWrap<GoodsInfo>>>

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL, so this request goes to
     * the fixed host whatever HOST, SCHEME and PORT hold.
     */
    @GET("http://api.sample-host.example/pronline/Msg?FunName=spGetAddressInfo&apptype=2")
    suspend fun getBaseUrl(
        @Query("appid") appid: String,
        @Query("appversion") versionName: String
    ): XWC<BaseUrlInfo>

    @GET("/pronline/Msg?FunName=spAppUpdate&atype=2")
    suspend fun appUpdate(@Query("appid") appid: String, @Query("version") version: String): XWC<UpdateInfo>

    companion object {
        // Holds the raw base URL string exactly as last passed to changeBaseUrl, starting empty.
        var baseUrlFromNet = ""
        // Stored verbatim, unlike the base URL, which is also split into SCHEME, HOST and PORT.
        var uploadUrlFromNet = ""
        // -1 means no explicit port, which matches what Uri.getPort returns when a URL has none.
        var PORT = -1
        var SCHEME = "http"

        @Volatile
        var HOST = "api.sample-host.example"

        fun changeBaseUrl(baseUrl: String, uploadUrl: String) {
            baseUrlFromNet = baseUrl
            uploadUrlFromNet = uploadUrl
            val uri = Uri.parse(baseUrl)
            PORT = uri.port
            SCHEME = uri.scheme!!
            HOST = uri.host!!
        }

        private val impl = getRetrofitInstance(
            SCHEME + "://" + HOST + if (PORT >= 0) {
                ":$PORT"
            } else {
                ""
            }
        ).create(XWCApi::class.java)

        // Lets callers write XWCApi() to get the single shared implementation instead of creating
        // another Retrofit proxy.
        operator fun invoke() = impl

    }
}
