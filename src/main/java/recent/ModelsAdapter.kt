package recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldelix.appmodes.models.SeldelixModel
import com.squareup.picasso.Picasso
import data.ListItem
import listeners.Listeners.CategoriesStartListener
import niamoro.makups.R

/** The models of a category; a trailing loading row (type 1) asks for the next page when shown. */
class ModelsAdapter(
    items: List<ListItem>?,
    private val clickListener: ModelClickListener,
    private val startListener: CategoriesStartListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ListItem> = items?.toMutableList() ?: mutableListOf()

    fun interface ModelClickListener {
        fun onModelClick(position: Int)
    }

    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_loading else R.layout.item_model
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item.type == 1) {
            // Its flag (data) tells whether its load is under way: a rebind after a failed or
            // empty load asks nothing, a tap asks once more.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener { askNextPage(it, item) }
            if (item.data == false) askNextPage(holder.itemView, item)
            return
        }
        val model = item.data as SeldelixModel
        holder.itemView.findViewById<TextView>(R.id.model_title).text = model.titre
        Picasso.get().load(model.imageUrl).into(holder.itemView.findViewById<ImageView>(R.id.model_image))
        holder.itemView.setOnClickListener { clickListener.onModelClick(holder.bindingAdapterPosition) }
    }

    /** Sets the flag, then asks once the layout pass has ended: an answer already at hand changes the list at once. */
    private fun askNextPage(row: View, item: ListItem) {
        item.data = true
        row.post { startListener.onCategoriesStart() }
    }

    /** The loading row scrolled out of view asks once again when it is shown. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView.tag as? ListItem)?.data = false
    }
}
