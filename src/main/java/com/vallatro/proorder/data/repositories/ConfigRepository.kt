package com.vallatro.proorder.data.repositories

import com.blankj.utilcode.util.AppUtils
import unnamed.SP

class ConfigRepository {

    companion object {
        val instance: ConfigRepository by lazy {
            ConfigRepository()
        }
        const val VERSION_BY_SETTING = "versionBySetting"
    }

    /**
     * Stored in SP, defaulting to the installed version name.
     */
    var versionBySetting by SP(VERSION_BY_SETTING,AppUtils.getAppVersionName())

    /**
     * Set by the update dialog in the settings: false once the new version is downloaded, true when
     * the user skips it.
     */
    var checkAppUpdateBySetting by SP("checkAppUpdateBySetting", true)

    fun getCorrectVersion():String{
        return versionBySetting
    }

    /**
     * A version name with "1" appended maps to 测试, with "2" to 开发, the plain name to 正式, anything
     * else to "".
     */
    fun getCHName():String{
        val versionFormal = AppUtils.getAppVersionName()
        val versionTest = "${versionFormal}1"
        val versionDev = "${versionFormal}2"
        return when(getCorrectVersion()){
            versionFormal -> "正式"
            versionTest   -> "测试"
            versionDev    -> "开发"
            else -> ""
        }
    }


}
