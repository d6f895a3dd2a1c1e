package com.seldelix.appmodes.videos

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import databinding.ActivityViewerBinding
import niamoro.makups.R

class VideosActivity : Hilt_VideosActivity() {

    private lateinit var mBinding: ActivityViewerBinding

    private val viewModel by viewModels<VideosFragmentViewModel>()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityViewerBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            R.id.fragment, VideosFragment()
        ).commit()

        // The banner stays hidden until an ad actually loads, so a failed request leaves no empty
        // space.
        mBinding.adLayout.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mBinding.adLayout.adView.visibility = View.VISIBLE
            }
        }

        // Every Loaded emission schedules its own request, so repeated states cause repeated ad
        // loads; onDestroy drops those still pending.
        viewModel.uiState.observe(this@VideosActivity) {
            when (it) {
                is VideosFragmentViewModel.UiState.Loaded -> {
                    // Request the banner a few seconds after the loaded state arrives
                    handler.postDelayed({
                        mBinding.adLayout.adView.loadAd(AdRequest.Builder().build())
                    }, 5_000)
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
