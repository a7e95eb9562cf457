package com.vallatro.proorder.utilities.appupdate

interface CallBacks {
    /**
     * UpdateManager calls these on the main thread.
     */
    interface UpdateFinalCallback {
        fun onProgress(progress: Int)
        fun onFileDownloadFailed()
        fun onFileDownloadSuccess()
    }
}
