/*
 * Two calls, locationBegin and locationDestroy, that take no arguments and return nothing.
 */
package com.vallatro.proorder.data.location

interface ILocation {
    fun locationBegin()
    fun locationDestroy()
}
