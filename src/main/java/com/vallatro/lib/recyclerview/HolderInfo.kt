/*
 * Describes how items of one data class map to a row layout, an optional holder subclass and
 * callbacks; viewType defaults to a hash of class, layout and holder class.
 */
package com.vallatro.lib.recyclerview

import java.util.Objects

data class HolderInfo<T>(
    val dataClass: Class<T>,
    /** View 的 layout id */
    val layoutRes: Int,
    /**
     * Holder 的子类对象
     */
    val holderClass: Class<out SimpleHolder<T>>? = null,
    val isSupport: (T) -> Boolean = { true },
    val viewType: Int = Objects.hash(dataClass, layoutRes, holderClass),
    val onCreate: ((SimpleHolder<T>) -> Unit)? = null,
    val onBind: ((SimpleHolder<T>, data: T) -> Unit)? = null,
)
