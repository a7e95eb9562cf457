package com.vallatro.lib.recyclerview

/**
 * 提供 item 用于差异比较的 id
 */
interface ItemDiffSupport {

    /**
     * Items meant to be treated as the same item return equal values.
     */
    val diffId: Int
}
