/*
 * Builds Retrofit instances. getRetrofitInstance uses a Gson converter and a fresh OkHttp client
 * with logging, user-agent and host-selection interceptors. getDownloadRetrofitInstance uses
 * Retrofit's default client and runs its callbacks on the disk IO executor.
 */
package unnamed

import com.vallatro.proorder.data.net.HostSelectionInterceptor
import com.vallatro.proorder.data.net.UserAgentInterceptor
import com.vallatro.proorder.utilities.AppExecutors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Seconds; applied only to connecting, so read and write timeouts keep OkHttp's defaults.
 */
private const val TIME_OUT = 5
private fun getOkClient(): OkHttpClient =
    OkHttpClient.Builder()
        .also {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            // Logging is added first, so as the outermost application interceptor it logs the
            // request before the two later interceptors run.
            it.addInterceptor(loggingInterceptor)
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(HostSelectionInterceptor())
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        }
        .build()

/**
 * Each call builds a new OkHttpClient through getOkClient.
 */
fun getRetrofitInstance(baseUrl: String): Retrofit =
    Retrofit.Builder()
        .client(getOkClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()

fun getDownloadRetrofitInstance(): Retrofit =
    Retrofit.Builder()
        .baseUrl("http://203.0.113.10:83")
        .callbackExecutor(AppExecutors.instance.diskIO())
        .build()
