/*
 * Drives the phone-code login form. Button states come from the phone, code and countdown
 * LiveData. getCheckCode stores the returned tsid, which login then sends with the code; it must
 * succeed first, or login sends an empty tsid. On success login publishes the result and reloads
 * car info on the shared BaseInfoViewModel.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.combineLatest
import com.vallatro.proorder.utilities.fetch

class LoginViewModel : BaseViewModel() {

    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val isInCountDown = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<LoginInfo>()
    /**
     * A null countdown counts as not counting down, so the button enables once the phone has 11
     * characters.
     */
    val getCodeBtnEnable: LiveData<Boolean> = combineLatest(phone, isInCountDown) { p, inCountDown ->
        p != null && p.length == 11 && inCountDown != true
    }
    /**
     * Enabled only with an 11-character phone and a 6-character code.
     */
    val loginBtnEnable: LiveData<Boolean> = combineLatest(phone, code) { p, cc ->
        p != null && p.length == 11 && cc != null && cc.length == 6
    }
    var tsid = ""

    fun getCheckCode() {
        fetch(this) {
            request {
                UserRepository.instance.getCode(phone.value ?: "")
            }
            success {
                // A null reply stores an empty tsid.
                tsid = it.data ?: ""
            }
        }
    }

    fun login() {
        fetch(this) {
            request {
                UserRepository.instance.login(tsid, code.value ?: "")
            }
            success {
                loginResult.value = it.data
                baseInfoViewModel.getCarInfo()
            }
        }
    }
}
