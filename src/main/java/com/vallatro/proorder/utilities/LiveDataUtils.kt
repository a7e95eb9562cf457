/*
 * Merges two LiveData so the output recomputes from the latest pair whenever either emits.
 */
package com.vallatro.proorder.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@Suppress("UNCHECKED_CAST")
fun <A, B, RESULT> combineLatest(
    dataA: LiveData<A>,
    dataB: LiveData<B>,
    transform: (A, B) -> RESULT
): LiveData<RESULT> {
    return MediatorLiveData<RESULT>().apply {
        addSource(dataA) {
            // Until dataB has a value, transform gets null for it.
            value = transform(it, dataB.value as B)
        }
        addSource(dataB) {
            value = transform(dataA.value as A, it)
        }
    }
}
