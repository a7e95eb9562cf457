package kotlinx.android.synthetic.main.fragment_remark

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallatro.proorder.R

// The views of layout fragment_remark, read from the fragment's view (the Kotlin Android Extensions
// properties RemarkFragment was written against).
val Fragment.et_remark: EditText get() = requireView().findViewById(R.id.et_remark)
val Fragment.navigation_top: View get() = requireView().findViewById(R.id.navigation_top)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Fragment.confirm: View get() = requireView().findViewById(R.id.confirm)
val Fragment.tv_count: TextView get() = requireView().findViewById(R.id.tv_count)
