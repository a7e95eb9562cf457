/*
 * page starts at 1 and can be changed; limit defaults to 20, fixed once built.
 */
package com.vallatro.proorder.data

data class Refresh(var page: Int = 1, val limit: Int = 20)
