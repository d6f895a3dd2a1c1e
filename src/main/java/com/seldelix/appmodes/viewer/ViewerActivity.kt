package com.seldelix.appmodes.viewer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import databinding.ActivityViewerBinding
import niamoro.makups.R

/**
 * Activity that represents the viewer of the application.
 */
class ViewerActivity : Hilt_ViewerActivity() {

    companion object

    /**
     * The binding of the viewer
     */
    private lateinit var mBinding: ActivityViewerBinding

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Sets up the layout, the viewer fragment and the banner ad.
     * @param savedInstanceState Bundle It is used when we re create the activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the ad listener or any delayed request reads it.
        mBinding = ActivityViewerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment, ViewerFragment().apply {
                // The launching intent's selected model is forwarded unchanged to the fragment
                // under the same key; when the extra is absent the fragment receives 1.
                arguments = bundleOf("seldelix.modeafrique.viewer.SELECTED_MODEL" to intent.getIntExtra(
                    "seldelix.modeafrique.viewer.SELECTED_MODEL",
                    1
                ))
            })
            commit()
        }

        // The banner stays hidden until an ad actually loads, so a failed request leaves no empty
        // space.
        mBinding.adLayout.adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                mBinding.adLayout.adView.visibility = View.VISIBLE
            }
        })

        viewModel.events.observe(this) { event ->
            // Loads the banner ad five seconds after this event
            if (event is ViewerModelsViewModel.ViewerState.BooleanState) {
                // The delay runs on the main looper because the ad view is touched on load; each
                // BooleanState event queues another request, and onDestroy drops those pending.
                handler.postDelayed({
                    requestAd(this@ViewerActivity)
                }, 5000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The viewModel of the activity
     */
    private val viewModel: ViewerModelsViewModel by viewModels()

    private fun requestAd(activity: ViewerActivity) {
        activity.mBinding.adLayout.adView.loadAd(
            AdRequest.Builder().build()
        )
    }
}
