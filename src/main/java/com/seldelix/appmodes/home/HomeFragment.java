/*
 * Home screen with a tab bar. Its tabs either swap a child fragment into the main content area or
 * open the videos screen. The resume and pause callbacks raise and clear MainActivity's static
 * allowExit flag, which that activity's back handling reads.
 */
package com.seldelix.appmodes.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldelix.appmodes.videos.VideosActivity;
import com.google.android.material.tabs.TabLayout;

import content.ContentAFragment;

import databinding.HomeFragmentBinding;

import niamoro.makups.R;

import recent.RecentModelsFragment;

public final class HomeFragment extends Fragment {
    private HomeFragmentBinding binding;
    
    public HomeFragment() {
        super(R.layout.home_fragment);
    }
    
    private final void showContentA() {
        // Uses the child fragment manager, so the swapped fragment lives inside this fragment's
        // own container and is removed along with it.
        getChildFragmentManager().beginTransaction().replace(R.id.main_content, new ContentAFragment()).commit();
    }
    
    private final void showRecentModels() {
        getChildFragmentManager().beginTransaction().replace(R.id.main_content, new RecentModelsFragment()).commit();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause, so a back press while another screen is showing returns to home
        // instead of closing the activity.
        MainActivity.allowExit = false;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.allowExit = true;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = HomeFragmentBinding.bind(view);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The first tab is already selected, so the initial selectTab below lands here
                if (tab.getPosition() == 0) {
                    showRecentModels();
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 1 shows the first content list, 2 opens videos, and 0 or any other
                // position shows recent models. For example, tab 2 starts VideosActivity and
                // leaves the child container unchanged.
                if (position != 1) {
                    if (position != 2) {
                        showRecentModels();
                    } else {
                        // The third tab opens the videos screen instead of a fragment
                        startActivity(new Intent(getContext(), VideosActivity.class));
                    }
                } else {
                    showContentA();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the first tab at start fires the listener, so the recent models list fills the
        // container when the view first appears.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }
}
