@file:JvmName("UserRepositoryKt")

package com.vallatro.proorder.data.repositories

/**
 * These strings are the stored keys, so renaming one stops earlier saved values from being read.
 */
const val USER_ID = "userId"
const val TOKEN = "token"
const val PHONE = "phone"
const val POLICY = "policy"
const val UPDATE = "update"
