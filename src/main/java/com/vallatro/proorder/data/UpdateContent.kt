/*
 * Holds one non-null string, content, with nothing derived from it.
 */
package com.vallatro.proorder.data

data class UpdateContent(val content: String)
