package com.vallatro.proorder.vms

/**
 * Payment codes held in payStyle; checkNecessaryParams accepts only these two.
 */
const val ZFB = 1            //支付宝支付
const val WX = 2             //微信支付
