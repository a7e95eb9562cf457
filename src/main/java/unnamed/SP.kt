package unnamed

import com.vallatro.proorder.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * name is the preference key; default is passed to every read.
 */
class SP<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Lazy, so preferences are first opened on first access.
     */
    private val defSp by lazy { sp(App.CONTEXT) }
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return defSp.getValue(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        defSp.putValue(name, value)
    }
}
