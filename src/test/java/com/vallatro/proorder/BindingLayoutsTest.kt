/*
 * Inflates every layout that the generated DataBinderMapperImpl knows, under an activity styled
 * with AppTheme. It checks that each binding's public View fields are set, including those
 * declared in superclasses up to ViewDataBinding.
 */
package com.vallatro.proorder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** Every data-binding layout inflates through DataBindingUtil into its binding class, with every view field found. */
    @Test
    fun everyBindingLayoutInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = activity.layoutInflater
        val mapper = DataBinderMapperImpl()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // getLayoutId returns 0 for a layout without a binding tag, so plain layouts are
            // skipped.
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            bound++
            var type: Class<*> = binding.javaClass
            while (type != ViewDataBinding::class.java) {
                type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) && java.lang.reflect.Modifier.isPublic(it.modifiers) }
                    .forEach { assertNotNull("${field.name}.${it.name}", it.get(binding)) }
                type = type.superclass
            }
        }
        // Must equal the number of binding layouts, so adding or removing one means changing this
        // count.
        assertEquals(33, bound)
    }
}
