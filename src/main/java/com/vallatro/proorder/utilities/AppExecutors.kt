/*
 * Gives callers separate executors for disk, network and main-thread work, shared through a lazily
 * created instance built with the default executors.
 */
package com.vallatro.proorder.utilities

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(private val diskIO : Executor, private val networkIO : Executor, private val mainThread: Executor) {

    companion object {
        val instance: AppExecutors by lazy { AppExecutors() }
    }

    /**
     * Disk tasks run one at a time in submission order; network tasks share three threads.
     */
    constructor() : this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), MainThreadExecutor())

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor:Executor {

        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Commands are queued to the main looper rather than run inline, even when called from
            // the main thread.
            mainThreadHandler.post(command)
        }

    }

}
