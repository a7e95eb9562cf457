/*
 * Wraps the XWCApi client for SMS login, logout and address management, and keeps the user's id,
 * token and phone in SP-backed properties. Callers get it through the lazily built singleton
 * instance. getCode saves the phone number before it asks for a code. login saves userid and token
 * only when the response result is 0, and logout clears all three fields on result 0, so isLogin
 * follows the last successful login. Adding, updating and deleting an address all go through one
 * editAddress call, told apart by its operate string.
 */
package com.vallatro.proorder.data.repositories

import com.blankj.utilcode.util.DeviceUtils
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CodeItem
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.XWC
import unnamed.SP
import unnamed.XWCApi

/**
 * Keys under which SP stores values; USER_ID, TOKEN and PHONE back the three properties below.
 */
const val USER_ID = "userId"
const val TOKEN = "token"
const val PHONE = "phone"
const val POLICY = "policy"
const val UPDATE = "update"

class UserRepository private constructor(
    val api: XWCApi
) {

    // Login state persisted through SP delegates
    var userid: String by SP(USER_ID, "")
    var token: String by SP(TOKEN, "")
    var phone: String by SP(PHONE, "")

    /**
     * Clears the same fields that login and getCode set, so isLogin returns false afterwards.
     */
    fun resetLoginInfo() {
        userid = ""
        token = ""
        phone = ""
    }

    /**
     * Needs both id and token, so a phone saved by getCode alone does not count as logged in.
     */
    fun isLogin() = userid.isNotEmpty() && token.isNotEmpty()

    suspend fun getCode(phoneNum: String): XWC<CodeItem> {
        // The phone is saved before the request, so it stays stored even if the request fails.
        phone = phoneNum
        return api.getCode(phoneNum)
    }

    suspend fun login(tsid: String, smsvcode: String): XWC<LoginInfo> {
        // Fields are written only when result is 0; any other result leaves the earlier login
        // state as it was.
        return api.login(tsid, smsvcode, DeviceUtils.getUniqueDeviceId(), "YOUR_API_KEY").also { xwc ->
            if (xwc.result == 0) {
                userid = xwc.data.userid
                token = xwc.data.token
            }
        }
    }

    suspend fun logout(): XWC<Any> {
        // A logout whose result is not 0 leaves the stored credentials in place.
        return api.logout("YOUR_API_KEY").also { xwc ->
            if (xwc.result == 0) {
                resetLoginInfo()
            }
        }
    }

    suspend fun getAllAddressList(page: Int, limit: Int): XWC<ArrayWrap<AddressItem>> = api.getAllAddressList(page, limit)

    suspend fun getAddressListByGroupId(page: Int, limit: Int): XWC<ArrayWrap<AddressItem>> = api.getAddressListByGroupId(page, limit)

    suspend fun getAddressListByAllGroupId(page: Int, limit: Int): XWC<ArrayWrap<AddressItem>> =
        api.getAddressListByAllGroupId(page, limit, "YOUR_API_KEY")

    suspend fun addAddress(
        addsid: String,
        recname: String,
        mono: String,
        mapaddress: String,
        housenumber: String,
        longitude: String,
        latitude: String,
        sex: Int,
        oddefault: Int
    ): XWC<Any> = api.editAddress(
        operate = "add",
        addsid = addsid,
        recname = recname,
        mono = mono,
        mapaddress = mapaddress,
        housenumber = housenumber,
        longitude = longitude,
        latitude = latitude,
        sex = sex,
        oddefault = oddefault
    )

    suspend fun editAddress(
        addsid: String,
        recname: String,
        mono: String,
        mapaddress: String,
        housenumber: String,
        longitude: String,
        latitude: String,
        sex: Int,
        oddefault: Int
    ): XWC<Any> = api.editAddress(
        operate = "update",
        addsid = addsid,
        recname = recname,
        mono = mono,
        mapaddress = mapaddress,
        housenumber = housenumber,
        longitude = longitude,
        latitude = latitude,
        sex = sex,
        oddefault = oddefault
    )

    /**
     * Deletion reuses editAddress with "del", blank strings and zeros for every field except
     * addsid.
     */
    suspend fun delAddress(addsid: String): XWC<Any> = api.editAddress(
        operate = "del",
        addsid = addsid,
        recname = "",
        mono = "",
        mapaddress = "",
        housenumber = "",
        longitude = "",
        latitude = "",
        sex = 0,
        oddefault = 0
    )

    suspend fun getDefAddress(): XWC<AddressItem> = api.getDefAddress()

    companion object {

        // lazy builds a single repository with a single XWCApi on first access.
        val instance: UserRepository by lazy {
            UserRepository(XWCApi())
        }
    }

}
