package com.vallatro.proorder.data

import android.os.Environment
import com.vallatro.proorder.App

/**
 * Where app updates are downloaded: under the external files dir, which the FileProvider paths cover.
 */
val APP_DOWNLOADS: String by lazy { App.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path }
