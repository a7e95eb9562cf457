/*
 * A process-wide singleton that turns token errors into a logout signal. It clears the login info
 * and posts true to logoutLD, but only when the current token differs from the one recorded at the
 * previous error.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.repositories.UserRepository

import unnamed.Event

class ReLogin private constructor() {
    val logoutLD = MutableLiveData<Event<Boolean>>()

    companion object {
        val instance: ReLogin by lazy { ReLogin() }
    }

    private var lastToken = ""

    fun tokenErr() {
        if (tokenSame()) return
        UserRepository.instance.resetLoginInfo()
        // LiveData value must be set on the main thread, so tokenErr has to be called from there.
        logoutLD.value = Event(true)
    }

    private fun tokenSame(): Boolean {
        val token = UserRepository.instance.token
        // For example, two errors under token "a" cause one logout, because the second call finds
        // lastToken already equal to "a".
        return if (lastToken == token) true else {
            lastToken = token
            false
        }
    }
}
