/*
 * Stores app settings in the SharedPreferences file named after the package. SP is a property
 * delegate whose reads and writes go through the getValue and putValue extensions. These pick the
 * Boolean or String accessor by runtime type.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.vallatro.proorder.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SP<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Lazy, so App.CONTEXT is read on the first property access and must be set by then.
     */
    private val defSp by lazy { sp(App.CONTEXT) }
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return defSp.getValue(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        defSp.putValue(name, value)
    }
}

fun sp(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

/**
 * The stored types are those of the defaults in use: String and Boolean.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getValue(name: String, default: T): T = when (default) {
    is Boolean -> getBoolean(name, default)
    else -> getString(name, default as String)
} as T

/**
 * The inner apply is Kotlin's scope function; the outer one is Editor.apply, which writes
 * asynchronously. Any non-Boolean value is cast to String.
 */
fun <T> SharedPreferences.putValue(name: String, value: T) = edit().apply {
    if (value is Boolean) putBoolean(name, value) else putString(name, value as String)
}.apply()
