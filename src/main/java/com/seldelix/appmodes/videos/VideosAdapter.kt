/*
 * Plays one video per list item in a VideoView and reports its progress to a VideoListener. For
 * each item, bind resets the overlays, calls onVideoBound and then sets the video path. When the
 * view is prepared, it hides the loading overlay, calls onVideoReady and starts playback. When
 * playback finishes, it suspends the view and calls onVideoCompleted with the holder's position.
 * Tapping an item pauses or resumes it, and the activity is used only to set the path on the UI
 * thread.
 */
package com.seldelix.appmodes.videos

import adapters.BaseAdapter
import adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldelix.appmodes.models.SeldelixVideo
import data.VideoItem
import databinding.ItemVideoBinding

class VideosAdapter(
    items: List<VideoItem>,
    private val mVideosListener: VideoListener,
    private val mActivity: VideosActivity
) : BaseAdapter(items) {

    interface VideoListener {
        fun onVideoBound()
        fun onVideoReady(video: SeldelixVideo)
        fun onVideoCompleted(position: Int)
    }

    inner class VideoViewHolder(private val binding: ItemVideoBinding) :
        BaseViewHolder<VideoItem>(binding.root) {

        init {
            // Tapping the item toggles playback
            binding.root.setOnClickListener {
                if (binding.videoView.isPlaying) binding.videoView.pause()
                else binding.videoView.start()
            }
        }

        override fun bind(item: VideoItem) {
            super.bind(item)

            item.run {
                // The cast throws ClassCastException if the item's data is not a SeldelixVideo.
                val video = this.data as SeldelixVideo

                // Holders are recycled, so both listeners are set again on every bind and report
                // the current item, not the one bound before. They are set before the path so the
                // prepare callback is not missed.
                binding.videoView.setOnCompletionListener {
                    binding.videoView.suspend()
                    // The position is read when playback completes, not at bind time. A holder
                    // that is no longer bound reports RecyclerView.NO_POSITION (-1).
                    mVideosListener.onVideoCompleted(absoluteAdapterPosition)
                }

                binding.videoView.setOnPreparedListener {
                    binding.loadingLayout.root.visibility = View.GONE
                    mVideosListener.onVideoReady(video)
                    binding.videoView.start()
                }

                // A reused holder may still show the previous item's overlays, so they are reset
                // until the prepare callback hides the loading overlay.
                binding.loadingLayout.root.visibility = View.VISIBLE
                binding.errorLayout.root.visibility = View.GONE
                mVideosListener.onVideoBound()

                // runOnUiThread runs the block right away when called on the UI thread and posts
                // it otherwise.
                mActivity.runOnUiThread {
                    binding.videoView.setVideoPath(video.videoPath)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<*> {
        return VideoViewHolder(
            ItemVideoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
