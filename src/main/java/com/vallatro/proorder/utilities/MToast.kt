package com.vallatro.proorder.utilities

import android.widget.Toast
import com.vallatro.proorder.App

object MToast {
    /**
     * A short toast through the app context; callers are on the main thread.
     */
    fun t(msg: String) = Toast.makeText(App.CONTEXT, msg, Toast.LENGTH_SHORT).show()
}
