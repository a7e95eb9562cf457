package com.vallatro.proorder.data

/**
 * Money amounts stay strings and button flags are 0/1 ints. It also carries odsid, odname, odprice
 * and odquantity, which OrderGoodsInfo holds too.
 */
data class OrderDetail(
    val staname: String,//客服名称
    val stades: String,//客服备注
    val btncancel: Int,//是否可取消订单 0不可，1可以
    val btngopay: Int,//是否可点击去付款按钮 0不可，1可以
    val odxgname: String,//客户收货地址信息
    val odxgimg: String,//收货地址图片
    val odxgmono: String,//客户电话
    val sdtime: String,//支付时限
    val detaddress: String,//订单送货地址
    val rsexname: String,//商品所在的网点信息
    val mono: String,//网点客服电话
    val odsid: String,
    val odname: String,
    val odprice: String,
    val odquantity: Int,
    val odimgpaths: String,
    val odsum: Int,//商品总数量
    val odgssum: Int,//商品总价格
    val odmoney: String,//订单金额
    val sfmoney: String,//应付金额
    val odfreight: String,//运费
    val orderno: String,//订单单号
    val ordertime: String,//下单时间
    val paywname: String,//支付方式
    val yhmoney: String//优惠金额
)
