/*
 * Holds the state of one after-sale refund form as observable values: the bound item, the
 * quantity, the full-or-partial flag, the amount, the reason and the pickup time. bindData must
 * run first, because plus, minus and the amount request all dereference afterSaleItem and
 * selectCount without null checks. Each quantity change asks the server for the refund amount. A
 * successful full-refund answer also recomputes maxMoney, the local bound used to check a typed
 * amount. refundApply checks the required fields, uploads any images, then submits the refund and
 * reports the outcome through refundApplyResult.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.vallatro.proorder.data.AfterSaleItem
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.guessMimeType
import com.vallatro.proorder.utilities.toast

import java.io.File
import kotlinx.coroutines.CancellationException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.XWCApi

class RefundViewModel : BaseViewModel() {

    val refundGoodsImgSource = MutableLiveData<String>()
    val refundApplyResult = MutableLiveData<Boolean>()
    val afterSaleItem = MutableLiveData<AfterSaleItem>()
    val selectCount = MutableLiveData<Int>()
    /**
     * True selects a full refund (sent as type 1), false a partial one (type 2).
     */
    val totalSelected = MutableLiveData<Boolean>(true)
    //售后原因从网络获取
    val reasonsFromNet = MutableLiveData<ReasonWrap>()
    //上门取件时间信息
    val pickUpTimeInfo = MutableLiveData<List<PickupTimeWrap>>()
    /**
     * Upper bound for a typed amount, set only by countMaxMoney; while it is still 0, only an
     * empty input or 0 passes isInputMoneyValid.
     */
    var maxMoney = 0f
    /**
     * Sent unchanged with the apply; nothing in this class assigns it.
     */
    var reasonId: Int = 0
    val describe = MutableLiveData<String>()
    val refundMoney = MutableLiveData<String>()
    /**
     * When true, refundApply also requires a pickup time.
     */
    val moreInfoShow = MutableLiveData<Boolean>(false)
    //选中的上门取件时间
    var pickupTime = MutableLiveData<String>()
    var reasonStr = MutableLiveData<String>()

    //获取原因列表
    fun getReasons(orderNo: String) {

        fetch {
            request {
                ShopRepository.instance.getReasons(orderNo)
            }
            success {
                reasonsFromNet.value = it.data
            }

            error { }
            exception { if (it !is CancellationException) toast("未知异常") }

        }

    }

    //获取取货时间
    fun getPickUpTime(){

        fetch {

            request {
                ShopRepository.instance.getPickupTime()
            }


            success {
                pickUpTimeInfo.value = it.data.dataarray
            }
            error { }
            exception { }

        }

    }

//    传入一条订单信息
    fun bindData(item: AfterSaleItem) {
        // Quantity starts at the full ordered count, so the first amount request is for every
        // unit.
        afterSaleItem.value = item
        selectCount.value = item.odquantity
        //退款金额默认
        getRefundMoney()
    }

    fun plus() {
        if (selectCount.value == null) {
            return
        }
        // Caps the count at the ordered quantity: with odquantity 3 and a count of 3, only the
        // toast runs.
        if (selectCount.value!! != afterSaleItem.value!!.odquantity) {
            selectCount.value = selectCount.value!! + 1
            // Re-marks the refund as full so the following request asks for type 1.
            totalSelected.value = true
            //退款金额默认
            getRefundMoney()
        } else
            toast("不能再加了")

    }

    fun minus() {
        if (selectCount.value == null) {
            return
        }
        // The count never drops below 1.
        if (selectCount.value!! != 1) {
            selectCount.value = selectCount.value!! - 1
            totalSelected.value = true
            //退款金额默认
            getRefundMoney()
        } else
            toast("不能再减了")
    }

    //计算退款金额，折扣价格*数量
    private fun countMaxMoney() {

        // The price field is used when present, otherwise the other price. For example, a count of
        // 3 at 12.5 formats to "37.50", so maxMoney is 37.5 and refundMoney shows "37.5".
        val price = if (afterSaleItem.value!!.sjprice == null) {
            afterSaleItem.value!!.odprice.toFloat()
        } else {
            afterSaleItem.value!!.sjprice!!.toFloat()
        }

        maxMoney = "%.2f".format(selectCount.value!!.toFloat() * price).toFloat()
        refundMoney.value = maxMoney.toString()

    }

    //获取真实的退款金额，要网络结果
    /**
     * rftype = 1 全额，=2 部分退款
     */
    fun getRefundMoney(rfMoney: String = "",confirmAction: (() -> Unit)? = null) {

        fetch {

            request {
                // rfMoney defaults to an empty string, which is what bindData, plus and minus
                // send.
                XWCApi().getRfMoney(
                    afterSaleItem.value!!.orderno,
                    selectCount.value!!,
                    afterSaleItem.value!!.odsid,
                    if (totalSelected.value == true) 1 else 2,
                    rfMoney
                )
            }

            // confirmAction runs only on success; an error shows its message, a failed request
            // says it failed.
            success {
                // A full refund resets the upper bound; the amount sent with the apply is the
                // server's.
                if (totalSelected.value == true) countMaxMoney()
                // The server's amount replaces the local one that countMaxMoney just wrote.
                refundMoney.value = it.data.rfmoney

                //                确定
                confirmAction?.invoke()
            }

            error {
            }

            exception {
                if (it !is CancellationException) toast("未知异常")
            }

        }

    }

    /**
     * With maxMoney at 37.5, "40" and "abc" fail, while "" and "37.5" pass.
     */
    fun isInputMoneyValid(input: String): Boolean {
        val inputM = if (input.isEmpty()) 0f else input.toFloatOrNull() ?: return false
        // Empty input counts as 0 and passes; text that is no number fails. The range includes both
        // 0 and maxMoney, so refunding the full amount is allowed.
        return inputM in 0.0..maxMoney.toDouble()
    }

    /**
     * Restores the full amount locally, without asking the server.
     */
    fun changeTotalMoney() {
        totalSelected.value = true
        refundMoney.value = maxMoney.toString()
    }

    fun refundApply(orderNo: String, sid: String, odsid: String, fileList: List<File>) {

        //每一张图片是一个MultipartBody.Part

        // 对下面两个检测
        if (!checkNecessaryParams()) {
            // A missing reason or pickup time stops the apply before any upload or request.
            return
        }

        //拼接多个文件，且拼接结果以","分隔
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("FunName","spcUploadMutiImg")// 1.FunName 功能名称spcUploadMutiImg
            .addFormDataPart("token", UserRepository.instance.token)// 2.token
            .addFormDataPart("userid", UserRepository.instance.userid)// 3.userid
            .addFormDataPart("groupid", ShopRepository.instance.groupid)// 4.groupid

        var stringBuilder = StringBuilder()
        fileList.forEachIndexed { index, file ->

            //获取文件名，含扩展名
            val fileName = FileUtils.getFileName(file)
            // Every name is followed by a comma, so two images give "a.jpg,b.png," with a trailing
            // comma.
            stringBuilder.append(fileName).append(",")

            // The parts are named file0, file1 and so on, in list order, each with a MIME type
            // guessed from its file name.
            multipartBuilder.addFormDataPart("file" + index, fileName, RequestBody.create(MediaType.parse(guessMimeType(fileName)),file))// 5.图片文件
        }

        multipartBuilder.addFormDataPart("file", stringBuilder.toString())

        val multipartBody = multipartBuilder.build()

        fetch {

//             2.上传图片
            request {

                var imgSource = ""
                // With no images, nothing is uploaded and the image link sent is an empty string.
                if (fileList.isNotEmpty()) {
                    val uploadPics = XWCApi().uploadPics2(multipartBody)
                    imgSource = uploadPics.data.link
                }

//                 3.发起退款申请
                XWCApi().orderRefund(
                    orderNo,
                    sid,
                    selectCount.value ?: 0,
                    refundMoney.value ?: "0",
                    //1是全额
                    //2是部分
                    if (totalSelected.value == true) 1 else 2,
                    reasonId,
                    describe.value ?: "",
                    imgSource,
                    odsid,
                    pickupTime.value ?: ""
                )


            }

            success { refundApplyResult.value = true }

            error { refundApplyResult.value = false }

            // Any exception here, cancellation included, reports failure.
            exception { refundApplyResult.value = false }


        }

    }

    private fun checkNecessaryParams(): Boolean {
//        退货原因检测
        if(reasonStr.value.isNullOrEmpty()){
            toast("请选择退款原因")
            return false
        }
//        上门取货检测
        if (moreInfoShow.value == true) {
//            时间检测
            if (pickupTime.value.isNullOrEmpty()) {
                toast("请选择上门取件时间")
                return false
            }
        }
        return true
    }


}
