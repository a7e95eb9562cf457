/*
 * Integer flags for whether a shopping cart item is selected.
 */
package com.vallatro.proorder.data

/**
 * 购物车是否选中
 */
const val UNSELECT = 0
const val SELECT = 1
