/*
 * Row holder whose bind does nothing until a subclass overrides it.
 */
package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: T) {
    }
}
