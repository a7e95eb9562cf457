package com.vallatro.proorder.ui

//RecommendFragment show type
const val QUALITY = 1
/**
 * Values passed as showType; each must stay distinct.
 */
const val NEWS = 2
const val SEARCH = 3
