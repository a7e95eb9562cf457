/*
 * Declares a streaming GET download of any URL, served through one lazily built shared instance
 * that calling DownLoadApi() returns.
 */
package com.vallatro.proorder.data.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.getDownloadRetrofitInstance

interface DownLoadApi {
    /**
     * The response body is streamed rather than buffered into memory.
     */
    @Streaming
    @GET
    fun download(@Url url:String): Call<ResponseBody>
    companion object {

        operator fun invoke():DownLoadApi{
            return downLoadApiImpl
        }
        val downLoadApiImpl:DownLoadApi by lazy {
            createDownLoadApi()
        }
    }
}

fun createDownLoadApi(): DownLoadApi = getDownloadRetrofitInstance().create(DownLoadApi::class.java)
