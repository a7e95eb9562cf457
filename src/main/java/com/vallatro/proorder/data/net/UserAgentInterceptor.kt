/*
 * Appends userid, token and groupid from the user and shop repositories to each GET request whose
 * FunName is not one of six listed calls; other methods pass through unchanged.
 */
package com.vallatro.proorder.data.net

import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.data.repositories.UserRepository
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.method() == "GET") {
            val url = request.url()
            // A missing FunName matches none of the six names, so that request still gets
            // credentials; for the listed calls, let returns null.
            val sessionUrl = url.queryParameter("FunName").let {
                //没有userid与token
                if (it != "spcGetSmsVcode" && it != "spcLoginAuth"
                    && it != "spcGetGroupid"
                    && it != "spGetAddressInfo"
                    && it != "isLocationInTheRange"
                    && it != "spcGetGroupidList"
                ) {
                    // Encoded parameters are appended as stored, alongside any same-named ones
                    // already present.
                    url.newBuilder()
                        .addEncodedQueryParameter("userid", UserRepository.instance.userid)
                        .addEncodedQueryParameter("token", UserRepository.instance.token)
                        .addEncodedQueryParameter("groupid", ShopRepository.instance.groupid)
                        .build()
                }
                else null
            }
            sessionUrl?.also {
                request = request.newBuilder()
                    .url(it)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
