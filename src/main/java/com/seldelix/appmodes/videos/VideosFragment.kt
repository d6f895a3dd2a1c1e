/*
 * Shows a swipeable list of videos in a ViewPager2, fetched page by page from
 * VideosFragmentViewModel. It also lets the user like, download or share the video on screen.
 * loadVideos chooses its callbacks by the request's page number: the first page builds the adapter
 * through showVideos, and later pages are added by appendVideos, with the page counter moving
 * forward after each success. videoList must stay index-aligned with the adapter, because clicks
 * and completion events turn a pager position into a video through it. Downloading and sharing
 * both run fetched bytes through saveVideoFile and a FileProvider URI, then start the viewer or
 * share target once AdManager reports the ad as complete.
 */
package com.seldelix.appmodes.videos

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdManager
import listeners.AdListener
import com.seldelix.appmodes.models.SeldelixVideo
import com.seldelix.appmodes.models.requests.UpdateRQ
import com.seldelix.appmodes.models.requests.VideosRQ
import databinding.FragmentVideosBinding
import data.VideoItem
import niamoro.makups.R
import java.io.File
import java.io.FileOutputStream

class VideosFragment : HiltVideosFragment(), VideosAdapter.VideoListener, View.OnClickListener {
    private lateinit var binding: FragmentVideosBinding
    private val viewModel: VideosFragmentViewModel by activityViewModels()
    private lateinit var adapter: VideosAdapter
    /**
     * Mirrors the adapter's items one-to-one and in the same order, so a pager position indexes
     * straight into it; it is built in showVideos and must exist before appendVideos, onClick or
     * onVideoCompleted run.
     */
    private lateinit var videoList: MutableList<SeldelixVideo?>
    private lateinit var videosRequest: VideosRQ
    /**
     * Recomputed after each loaded page as "fewer videos held than the server total", and checked
     * before asking for another page.
     */
    private var hasMorePages = false
    private lateinit var progressDialog: ProgressDialog
    /**
     * Player of the selected page; it is set when a page is selected (or by the onClick fallback)
     * and paused and resumed with the fragment lifecycle.
     */
    private var videoView: VideoView? = null
    /**
     * saveVideoFile reads this video's url, so it has to be set, as onClick and onVideoCompleted
     * do, before any download or share reaches that method.
     */
    private var currentVideo: SeldelixVideo? = null
    /**
     * Set true when the download success dialog is shown and false again when it is dismissed.
     */
    private var dialogShown = false

    // Writes the downloaded video into the app's files dir; returns its path, or "" on failure
    private fun saveVideoFile(data: ByteArray): String {
        // Keeps the url from its last "/" onward, slash included, so ".../media/clip.mp4" gives
        // "/clip.mp4"; a url with no "/" makes substring(-1) throw.
        val fileName = currentVideo!!.url.substring(
            currentVideo!!.url.lastIndexOf("/")
        )
        var dest = ""
        val dir: String
        val file: File
        // When external storage isn't mounted, nothing is written and the empty path is returned
        // at once.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            dir = ("" + requireContext().filesDir.absolutePath
                    + File.separator + "AfroMode")
            file = File(dir)
            if (!file.exists()) {
                file.mkdirs()
            }
            val out = File(file, fileName)
            // A file left from an earlier download of the same url is deleted, so the new bytes
            // replace it instead of being mixed with it.
            if (out.exists()) {
                out.delete()
            }
            try {
                out.createNewFile()
                FileOutputStream(out).use { fOut ->
                    fOut.write(data)
                    fOut.flush()
                }
                dest = dir + File.separator + fileName
            } catch (e1: Exception) {
                e1.printStackTrace()
                Toast.makeText(
                    context,
                    getString(R.string.technical_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dest
        } else {
            dest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        // Retry asks again for whatever page videosRequest currently points at.
        binding.errorLayout.retryButton.setOnClickListener { reloadVideos() }
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.floatingActionDownload.setOnClickListener(this)
        binding.floatingActionShare.setOnClickListener(this)
        binding.floatingActionLike.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.suspend()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to a screen whose player was already set up resumes the video paused in
        // onPause.
        videoView?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.loading))
        videosRequest = VideosRQ()
        // ViewPager2 holds its pages in an inner RecyclerView at child 0; the holder for a page
        // can be null if it isn't laid out yet, which leaves videoView null.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                videoView = (binding.viewPager.getChildAt(0) as RecyclerView)
                    .findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.video_view)
                val adapter = binding.viewPager.adapter
                // Reaching the last adapter item is what triggers loading the next page, when
                // there is one.
                if (adapter != null &&
                    position == adapter.itemCount - 1
                ) {
                    loadMoreIfNeeded()
                }
            }
        })
        loadVideos()
    }

    override fun onClick(v: View) {
        // Fallback for a click before any page was selected: findViewById returns the first
        // matching player found under the RecyclerView.
        if (videoView == null) {
            videoView =
                binding.viewPager.getChildAt(0).findViewById(R.id.video_view)
        }
        videoView?.pause()
        // Relies on videoList matching the adapter; the list holds nullable entries, so
        // currentVideo can be null here.
        currentVideo = videoList[binding.viewPager.currentItem]
        when (v.id) {
            R.id.floating_action_download -> {
                currentVideo?.let {downloadOrShare(it.id, false) }
            }
            R.id.floating_action_share -> {
                currentVideo?.let { downloadOrShare(it.id, true) }
            }
            R.id.floating_action_like -> {
                val rq = UpdateRQ()
                rq.action = "favories"
                // Throws if the entry at the current position is null, unlike the download and
                // share branches, which skip a null video.
                rq.modelId = currentVideo!!.id
                sendUpdate(rq)
            }
        }
    }

    /**
     * The action buttons stay hidden from binding until the adapter reports the video ready.
     */
    override fun onVideoBound() {
        binding.fabGroup.visibility = View.GONE
    }

    override fun onVideoReady(video: SeldelixVideo) {
        binding.fabGroup.visibility = View.VISIBLE
    }

    /**
     * Counts a view, then moves to the next page; on the last page it loads more, or shows the end
     * view when the server has nothing left.
     */
    override fun onVideoCompleted(position: Int) {
        val video = videoList[position]
        currentVideo = video

        if (video != null) {
            val rq = UpdateRQ()
            rq.action = "views"
            rq.modelId = video.id
            sendUpdate(rq)
        }

        if (position < adapter.itemCount - 1) {
            binding.viewPager.setCurrentItem(position + 1, true)
        } else {
            if (hasMorePages) {
                loadVideos()
            } else {
                binding.viewPager.visibility = View.GONE
                binding.endView.visibility = View.VISIBLE
            }
        }
    }

    private fun loadMoreIfNeeded() {
        if (hasMorePages) {
            loadVideos()
        }
    }

    private fun reloadVideos() {
        loadVideos()
    }

    /**
     * Despite its name, this shows the error block, keeping the previous message when none is
     * given; it serves as both failure callbacks for the first page.
     */
    fun showContent(message: String?) {
        message?.let { binding.errorLayout.errorMessage.text = it }
        binding.errorBlock.visibility = View.VISIBLE
        binding.loadingBlock.visibility = View.GONE
    }

    /**
     * Fills the callback slot that later pages fill with showProgressDialog, so on the first load
     * it acts as the full-screen loading state.
     */
    private fun showEmpty() {
        binding.fabGroup.visibility = View.GONE
        binding.loadingBlock.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
    }

    private fun showError(message: String?) {
        progressDialog.dismiss()
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendUpdate(rq: UpdateRQ) {
        // Success is ignored; failures go through showDownloadError, which skips null or empty
        // messages.
        viewModel.submitUpdate(rq, {}) { message -> showDownloadError(message) }
    }

    private fun showDownloadError(message: String?) {
        progressDialog.dismiss()
        message?.let {
            if (!it.isEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    /**
     * Saves the bytes, builds an ACTION_VIEW intent on a FileProvider URI whose authority is the
     * package name plus ".provider", and shows the success dialog only after the ad finishes; the
     * viewer starts only from the dialog's positive button.
     */
    private fun openVideoFile(data: ByteArray) {
        try {

            val path = saveVideoFile(data)
            if (path.isNotEmpty()) {
                progressDialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW)
                if (context == null) return
                val photoURI = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", File(path))
                intent.setDataAndType(photoURI, requireContext().contentResolver.getType(photoURI))
                // Assigning flags replaces any earlier ones, so the read grant has to be added
                // after it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val mBuilder = AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setOnDismissListener {
                        dialogShown = false
                    }
                    .setTitle(getString(R.string.succes))
                    .setMessage(getString(R.string.video_download_ok))
                    .setPositiveButton(getString(R.string.ouvrir_video)) { _, _ -> startActivity(intent)
                    }
                    .setNegativeButton(getString(R.string.fermer), null)

                val displayDialog = object : AdListener {
                    override fun onComplete() {
                        mBuilder.show()
                        dialogShown = true
                    }
                }

                AdManager.showAd(requireActivity(), displayDialog)

            } else {
                progressDialog.dismiss()
            }
        } catch (e: ActivityNotFoundException) {
            progressDialog.dismiss()
            Toast.makeText(
                activity,
                R.string.aucune_app_pour_lirevideo,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same saving path as openVideoFile, but it sends an ACTION_SEND with the URI as EXTRA_STREAM,
     * started straight from the ad callback with no dialog.
     */
    private fun openShareIntent(data: ByteArray) {
        if (context == null) return

        try {
            val path = saveVideoFile(data)

            if (path.isNotEmpty()) {
                val photoURI = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", File(path))
                progressDialog.dismiss()

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = requireContext().contentResolver.getType(photoURI)
                    putExtra(Intent.EXTRA_STREAM, photoURI)
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                val displayDialog = object : AdListener {
                    override fun onComplete() {
                        startActivity(intent)
                    }
                }

                AdManager.showAd(requireActivity(), displayDialog)
            } else {
                progressDialog.dismiss()
            }
        } catch (e: ActivityNotFoundException) {
            progressDialog.dismiss()
            Toast.makeText(
                activity,
                R.string.aucune_app_pour_lirevideo,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A total of 0 shows the end view and never creates the adapter. Otherwise, for example, 10
     * items of total 25 set hasMorePages to true, and the page moves from 1 to 2, so every later
     * loadVideos takes the append branch.
     */
    private fun showVideos(items: List<SeldelixVideo?>, total: Int) {
        if (total == 0) {
            binding.loadingBlock.visibility = View.GONE
            binding.endView.visibility = View.VISIBLE
            return
        }
        videoList = ArrayList(items)
        val adapterItems = toItems(items)
        adapter = VideosAdapter(adapterItems, this@VideosFragment, activity as VideosActivity)
        binding.viewPager.adapter = adapter
        binding.errorBlock.visibility = View.GONE
        binding.loadingBlock.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.fabGroup.visibility = View.VISIBLE
        hasMorePages = videoList.size < total
        videosRequest.page = videosRequest.page + 1

        // Publishes the loaded state to the activity-scoped view model, which other observers of
        // that model share.
        viewModel.uiState.value = VideosFragmentViewModel.UiState.Loaded(
            true
        )
    }

    /**
     * The insert position is read from videoList before it grows: with 10 held and 10 new, the
     * range is 10 to 19; adding to videoList first would report it starting at 20.
     */
    private fun appendVideos(items: List<SeldelixVideo?>, total: Int) {
        adapter.items.addAll(toItems(items))
        adapter.notifyItemRangeInserted(videoList.size, items.size)
        videoList.addAll(items)
        hasMorePages = videoList.size < total
        videosRequest.page = videosRequest.page + 1

        // The interstitial here has an empty completion listener, since nothing waits on it.
        if (AdManager.shouldShowInterstitial()) {
            val displayDialog = object : AdListener {
                override fun onComplete() {}
            }
            AdManager.showAd(requireActivity(), displayDialog)
        }

        progressDialog.dismiss()
    }

    /**
     * Wraps each entry in a VideoItem, nulls included, so the adapter list keeps the same length
     * and order as videoList.
     */
    private fun toItems(items: List<SeldelixVideo?>): MutableList<VideoItem> {
        val itemList: MutableList<VideoItem> = ArrayList()
        for (elt in items) {
            itemList.add(VideoItem(elt))
        }
        return itemList
    }

    private fun loadVideos() {
        // Page 1 uses full-screen loading and error states; later pages use the progress dialog
        // and toasts, keeping the pager visible.
        if (videosRequest.page == 1) {
            viewModel.loadVideos(
                videosRequest,
                { message -> showContent(message) },
                { showEmpty() },
                { message -> showContent(message) },
                { items, total -> showVideos(items, total) })
        } else {
            viewModel.loadVideos(
                videosRequest,
                { message -> showError(message) },
                { showProgressDialog() },
                { message ->showError(message) },
                { items, total -> appendVideos(items, total) })
        }
    }

    /**
     * forShare picks the share intent over the view dialog; the progress dialog is shown while the
     * bytes are fetched and dismissed by whichever handler runs next.
     */
    private fun downloadOrShare(id: Int, forShare: Boolean) {
        viewModel.fetchVideoContent(
            id,
            { showProgressDialog() },
            { message -> showError(message) },
            { data ->
                if (forShare) {
                    openShareIntent(data)
                } else {
                    openVideoFile(data)
                }
            })
    }
}
