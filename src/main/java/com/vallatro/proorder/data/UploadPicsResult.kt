package com.vallatro.proorder.data

/**
 * link holds the uploaded pictures' URLs joined by commas.
 */
data class UploadPicsResult(val link: String)
