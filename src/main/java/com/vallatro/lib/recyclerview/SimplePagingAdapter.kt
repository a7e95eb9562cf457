/*
 * Paged RecyclerView adapter that picks a layout and a holder for each item from registered
 * HolderInfo entries. addHolderInfo indexes each entry twice: by data class, to choose a view type
 * from an item, and by viewType, to create and bind holders. getItemViewType resolves the item
 * through getInfoByPosition. onCreateViewHolder inflates that type's layout and builds its holder
 * by reflection. onBindViewHolder binds the item and then runs the entry's onBind. At least one
 * entry must be registered before placeholders are laid out.
 */
package com.vallatro.lib.recyclerview

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

open class SimplePagingAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, SimpleHolder<Any>>(diffCallback) {

    //---------------------
    // Holder 信息
    //---------------------

    private val holderInfoByDataClass = HashMap<Class<*>, MutableList<HolderInfo<Any>>>()
    /**
     * SparseArray keeps its keys sorted, so keyAt(0) is the smallest registered viewType; a
     * repeated viewType replaces the earlier entry here, while the class list keeps both.
     */
    private val holderInfoByType = SparseArray<HolderInfo<Any>>()

    /**
     * Order matters within one data class, because getInfoByPosition takes the first entry whose
     * isSupport accepts the item.
     */
    fun addHolderInfo(holderInfo: HolderInfo<*>): SimplePagingAdapter<T> {
        //使用【数据类】的获取信息的 Map
        @Suppress("UNCHECKED_CAST")
        holderInfoByDataClass.getOrPut(holderInfo.dataClass) { ArrayList() } += holderInfo as HolderInfo<Any>
        //使用 viewType 获取信息
        holderInfoByType.append(holderInfo.viewType, holderInfo)

        return this
    }

    /**
     * 获取指定 item（[position]）的 holder 信息。
     * @return null 不支持
     */
    fun getInfoByPosition(position: Int): HolderInfo<Any>? {
        val item = getItem(position) ?: return null
        // The exact runtime class is tried first; a subclass falls back to the first assignable
        // key met in HashMap iteration order.
        val clazz = item.javaClass

        // 先按数据类精确查找，找不到时再查找可赋值的父类/接口
        val list = holderInfoByDataClass[clazz]
            ?: holderInfoByDataClass.entries.firstOrNull { it.key.isAssignableFrom(clazz) }?.value
            ?: return null

        // Null here, when every entry rejects the item, makes getItemViewType throw.
        return list.firstOrNull { it.isSupport(item) }
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder takes the first added type until its item is loaded and bound.
        return getInfoByPosition(position)?.viewType
            ?: if (getItem(position) == null) holderInfoByType.keyAt(0)
            else throw IllegalArgumentException("Unsupported data: " + getItem(position))
    }

    /**
     * 此回调在 [onCreateViewHolder] 中发生异常(Exception)时触发。
     * 在此回调中可以返回新的 holder 以避免发生异常。
     */
    var onCreateError: ((SimplePagingAdapter<T>, Exception, parent: ViewGroup, viewType: Int) -> SimpleHolder<Any>?)? =
        null

    /**
     * 此回调在 [onBindViewHolder] 中发生异常(Exception)时触发。
     * 在此回调中可以修复数据的异常。
     */
    var onBindError: ((SimplePagingAdapter<T>, Exception, holder: SimpleHolder<Any>, position: Int) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> {
        @Suppress("UNCHECKED_CAST")
        return try {
            val info = holderInfoByType[viewType]
                ?: throw IllegalArgumentException("Unknown viewType: $viewType")

            val view = LayoutInflater.from(parent.context).inflate(info.layoutRes, parent, false)
            // The holder class needs a public constructor taking a single View.
            val holder = (info.holderClass ?: SimpleHolder::class.java).getConstructor(View::class.java)
                .newInstance(view) as SimpleHolder<Any>

            //onCreate 回调
            info.onCreate?.invoke(holder)

            holder
        } catch (e: Exception) {
            // A null from onCreateError, or no callback set, rethrows the original exception.
            onCreateError?.invoke(this, e, parent, viewType) ?: throw e
        }
    }

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        try {
            // A null placeholder is left unbound; the adapter binds the row again once it loads.
            val item = getItem(position) ?: return
            holder.bind(item)
            holderInfoByType[holder.itemViewType]?.run {
                onBind?.invoke(holder, item)
            }
        } catch (e: Exception) {
            // onBindError returns Unit, so once it is set every bind exception is swallowed; only
            // an unset callback rethrows.
            onBindError?.invoke(this, e, holder, position) ?: throw e
        }
    }
}
