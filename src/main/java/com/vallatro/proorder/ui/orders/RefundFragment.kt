package com.vallatro.proorder.ui.orders

/**
 * Match this code when handling the returned choose result.
 */
const val REQUEST_CODE_CHOOSE = 100
