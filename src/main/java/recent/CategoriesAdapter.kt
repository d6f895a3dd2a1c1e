/*
 * Shows each ListItem as a TextView with the primary background when its CategoryModel is selected
 * and not_liked otherwise. Tapping a row hands its category to onSelect.
 */
package recent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import common.CategoryModel
import data.ListItem
import niamoro.makups.R

/** The four categories; the selected one stands out. */
class CategoriesAdapter(
    private val items: List<ListItem>,
    private val onSelect: (CategoryModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item's data must be a CategoryModel and each row's root a TextView, or these casts
        // throw.
        val category = items[position].data as CategoryModel
        val text = holder.itemView as TextView
        text.text = category.title
        val color = if (category.selected) R.color.primary else R.color.not_liked
        text.setBackgroundColor(ContextCompat.getColor(text.context, color))
        // The adapter does not redraw itself on a tap, so the highlight moves only when the owner
        // rebinds or replaces the list.
        text.setOnClickListener { onSelect(category) }
    }
}
