/*
 * Runs one asynchronous Retrofit call and copies the response body to disk in 8 KB chunks. Every
 * attempt ends with exactly one of onFileDownloadFailed or onFileDownloadSuccess.
 */
package com.vallatro.proorder.utilities.appupdate.download

import com.vallatro.proorder.data.net.DownLoadApi
import com.vallatro.proorder.utilities.appupdate.CallBacks
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Streams the file at url into file. The callbacks come on the download thread (the disk IO
 * executor of the download Retrofit); progress is in percent, reported when it changes.
 */
class RetrofitDownload {
    fun download(url: String, file: File, cb: CallBacks.UpdateFinalCallback) {
        DownLoadApi().download(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // An HTTP error status or an empty body fails without touching the file.
                if (!response.isSuccessful || body == null) return cb.onFileDownloadFailed()
                try {
                    // Creates the target directory if it is missing.
                    file.parentFile?.mkdirs()
                    // contentLength is -1 when the server sends no length, and progress then stays
                    // 0 throughout.
                    val total = body.contentLength()
                    var done = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // For example, 3 MB done of 12 MB gives 25. The multiplication
                                // comes first so that integer division does not round the result
                                // down to 0.
                                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                // Reports only when the whole percent changes, not once per chunk.
                                if (progress != last) cb.onProgress(progress).also { last = progress }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return cb.onFileDownloadFailed()
                }
                cb.onFileDownloadSuccess()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = cb.onFileDownloadFailed()
        })
    }
}
