/*
 * Rating screen for notes. Notes from the random category load into a pager of images, the user
 * rates the current one with the bar, and each successful submission moves to the next page. The
 * view model's notes and review LiveData drive the screen, and their errors appear as toasts. The
 * fragment keeps its own notes list for the inner PagerAdapter, so each change to it is followed
 * by notifyDataSetChanged. After the last note is rated, the list is emptied and the empty message
 * replaces the bar.
 */
package content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import com.seldelix.appmodes.home.notes.CustomViewPager
import com.seldelix.appmodes.home.notes.NotesFragmentViewModel
import com.seldelix.appmodes.models.Note
import com.seldelix.appmodes.models.requests.ModeleRequest
import com.seldelix.appmodes.models.requests.ReviewModelRQ
import com.squareup.picasso.Picasso
import common.Result
import niamoro.makups.R
import recent.BaseFragment

/**
 * Home tab 1: models to rate, one page each; the pager moves on by code once a note is sent,
 * not by swipes.
 */
class ContentAFragment : BaseFragment() {
    private val viewModel: NotesFragmentViewModel by viewModels()
    /**
     * Backing list of the pager adapter; it is replaced by showNotes and emptied after the final
     * note.
     */
    private val notes = mutableListOf<Note>()
    private lateinit var pager: CustomViewPager
    private lateinit var ratingBar: RatingBar
    private lateinit var empty: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_content_a, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById<CustomViewPager>(R.id.notes_pager)!!
        ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)!!
        empty = view.findViewById<TextView>(R.id.notes_empty)!!
        pager.setPagingEnabled(false)
        pager.adapter = NotesAdapter()
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0 && pager.currentItem < notes.size) {
                viewModel.submitReview(ReviewModelRQ(notes[pager.currentItem].id, rating.toInt()))
            }
        }
        viewModel.notes.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> showNotes(result.data)
                is Result.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                Result.Loading -> {}
            }
        }
        viewModel.review.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> nextNote()
                is Result.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                Result.Loading -> {}
            }
        }
        // The load runs on every view creation, so returning to the tab fetches again and, on
        // success, starts from the first note.
        viewModel.loadNotes(ModeleRequest().apply { category = "random" })
    }

    private fun showNotes(list: List<Note>) {
        notes.clear()
        notes.addAll(list)
        pager.adapter?.notifyDataSetChanged()
        // Returns to the first page, since an earlier list may have left the pager further along.
        pager.currentItem = 0
        showState()
    }

    private fun nextNote() {
        Toast.makeText(requireContext(), R.string.note_envoyee, Toast.LENGTH_SHORT).show()
        ratingBar.rating = 0f
        // With 3 notes, rating pages 0 and 1 moves forward, while rating page 2 empties the list.
        if (pager.currentItem < notes.size - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            notes.clear()
            pager.adapter?.notifyDataSetChanged()
            showState()
        }
    }

    private fun showState() {
        empty.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
        ratingBar.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
    }

    private inner class NotesAdapter : PagerAdapter() {
        override fun getCount() = notes.size

        /**
         * Each page object is the ImageView itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        /**
         * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
         * clearing the list removes the images on screen.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.contentDescription = notes[position].titre
            Picasso.get().load(notes[position].lien).into(image)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
