package com.vallatro.proorder.data

/**
 * The SMS-code reply: data is the tsid string itself, sent back with the code at login.
 */
typealias CodeItem = String
