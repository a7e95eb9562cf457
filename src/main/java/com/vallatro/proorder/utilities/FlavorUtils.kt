/*
 * Tells which product flavor was built by comparing BuildConfig.FLAVOR to fixed names.
 */
package com.vallatro.proorder.utilities

import com.vallatro.proorder.BuildConfig

fun isMain(): Boolean{
    return "main" == BuildConfig.FLAVOR
}

fun isApp2(): Boolean{
    return "app2" == BuildConfig.FLAVOR
}
