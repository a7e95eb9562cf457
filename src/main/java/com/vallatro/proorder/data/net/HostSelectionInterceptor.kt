/*
 * Rewrites outgoing requests so they reach the configured server: the scheme, the host and, when
 * positive, the port come from XWCApi, while POST uploads are sent to the upload URL obtained from
 * the server.
 */
package com.vallatro.proorder.data.net

import okhttp3.Interceptor
import okhttp3.Response
import unnamed.XWCApi

class HostSelectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val funName = request.url().queryParameter("FunName")
        // While no host is configured, every request keeps its original URL.
        if (XWCApi.HOST.isEmpty()) {
            return chain.proceed(request)
        }
        // Address lookups keep their original host.
        if (funName == "spGetAddressInfo"){
            return chain.proceed(request)
        }
        if (request.method() == "POST") {
            request.url().toString().also {
                // uploads go to the upload address obtained from the server
                if (it.contains("upload")){
                    return chain.proceed(request.newBuilder().url(XWCApi.uploadUrlFromNet).build())
                }
            }

        }


        val urlBuilder =  request.url().newBuilder()
            .scheme(XWCApi.SCHEME )
            .host(XWCApi.HOST)
        // A zero or negative PORT leaves the request's own port in place.
        val newHttpUrl = if (XWCApi.PORT > 0){
            urlBuilder.port(XWCApi.PORT).build()
        }
        else{
            urlBuilder.build()
        }
        val newRequest = request.newBuilder()
            .url(newHttpUrl)
            .build()

        return chain.proceed(newRequest)





    }
}
