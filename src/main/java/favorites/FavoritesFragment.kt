/*
 * Lists favourite models from FavoritesModelsListViewModel, reloads them on each resume, and opens
 * FavoritesActivity at the tapped row's position. The LiveData drives the screen: each success
 * replaces the adapter and toggles the empty text. Rows take their picture from a cached bitmap
 * when one exists, otherwise from the network through Picasso.
 */
package favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads.PrefKeys
import com.seldelix.appmodes.favories_viewer.FavoritesActivity
import com.seldelix.appmodes.home.favories.FavoritesModelsListViewModel
import com.seldelix.appmodes.models.SeldelixModel
import com.squareup.picasso.Picasso
import common.Result
import niamoro.makups.R
import recent.BaseFragment

/** The drawer's favourites: tapping one opens the favourites viewer at it. */
class FavoritesFragment : BaseFragment() {
    private val viewModel: FavoritesModelsListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_favorites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.favorites_recycler)
        val empty = view.findViewById<TextView>(R.id.empty_text)
        viewModel.favorites.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                empty.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
                recycler.adapter = Adapter(result.data)
            }
        }
    }

    /**
     * Reloading here, not once in onViewCreated, refreshes the list each time the fragment comes
     * back to the front, for example after the viewer closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFavorites()
    }

    private fun open(position: Int) {
        val intent = Intent(requireContext(), FavoritesActivity::class.java)
        // The value is the row's index in this list; FavoritesActivity must read the same extra
        // key.
        intent.putExtra("seldelix.modeafrique.viewer.SELECTED_MODEL_FAVORITES", position)
        startActivity(intent)
    }

    private inner class Adapter(private val models: List<SeldelixModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = models.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_model, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = models[position]
            holder.itemView.findViewById<TextView>(R.id.model_title).text = model.titre
            val image = holder.itemView.findViewById<ImageView>(R.id.model_image)
            val cached = PrefKeys.getCachedBitmap(requireContext(), model.cacheKey)
            if (cached != null) image.setImageBitmap(cached) else Picasso.get().load(model.imageUrl).into(image)
            // bindingAdapterPosition is read at click time, so the current row opens even after
            // the list shifts. It is NO_POSITION (-1) while the holder is detached from the
            // adapter.
            holder.itemView.setOnClickListener { open(holder.bindingAdapterPosition) }
        }
    }
}
