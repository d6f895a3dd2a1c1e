/*
 * Generic RecyclerView adapter over a mutable copy of the given list. Each row is bound by passing
 * its item to the holder's bind.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter(items: List<Any?>) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    val items: MutableList<Any?> = items.toMutableList()

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<Any?>).bind(items[position])
    }
}
