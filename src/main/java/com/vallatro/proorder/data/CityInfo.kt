/*
 * Wraps a single non-null string, city, with nothing derived.
 */
package com.vallatro.proorder.data

data class CityInfo(val city: String)
