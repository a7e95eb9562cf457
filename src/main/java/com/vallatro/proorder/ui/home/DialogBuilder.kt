package com.vallatro.proorder.ui.home

import androidx.fragment.app.Fragment
import com.vallatro.proorder.custom.dialog.CommonDialog

/** The options of a [CommonDialog] built on this fragment's context (ProfileFragment's phone dialog). */
fun Fragment.dialogBuilder(block: CommonDialog.Builder.() -> Unit) = CommonDialog.Builder(requireContext()).apply(block)
