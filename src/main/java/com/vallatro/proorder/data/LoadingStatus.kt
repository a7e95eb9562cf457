package com.vallatro.proorder.data

/**
 * State of a paged list after a load: more pages remain, the last page is in, or the load failed.
 */
enum class LoadingStatus { COMPLETE, END, ERROR }

data class LoadingUiModel(val status: LoadingStatus)
