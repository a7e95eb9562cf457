package kotlinx.android.synthetic.main.state_page.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallatro.proorder.R

// The views of layout state_page, read from its inflated root (the Kotlin Android Extensions
// properties Exts.getStatePage was written against).
val View.hint: TextView get() = findViewById(R.id.hint)
val View.retry: TextView get() = findViewById(R.id.retry)
val View.img: ImageView get() = findViewById(R.id.img)
