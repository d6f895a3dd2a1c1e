/*
 * Main screen with a navigation drawer. Drawer picks swap fragments into one container, open
 * external screens or dialogs, or show the privacy options form. onCreate sets up the toolbar, the
 * drawer toggle, the consent-dependent privacy item and the home fragment. It also registers for
 * EventBus title events and schedules the banner ad load on a main-thread handler, and onDestroy
 * undoes the registration and drops pending posts. Back handling reads the static allowExit flag
 * that HomeFragment raises on resume and clears on pause, so leaving the app requires reaching
 * home first.
 */
package com.seldelix.appmodes.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import databinding.MainActivityBinding;

import dialogs.ConsentDialog;
import dialogs.ReviewDialog;

import favorites.FavoritesFragment;

import infos.InfosFragment;

import kotlin.Unit;

import niamoro.makups.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ads.PrefKeys;

public final class MainActivity extends Hilt_MainActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate; every method that reads it assumes onCreate has already run.
     */
    private MainActivityBinding binding;
    private ConsentInformation consentInformation;
    /**
     * May be null if no action bar was installed; setTitre checks it before use.
     */
    private ActionBar actionBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // True while the home fragment is resumed: back then leaves the activity
    public static boolean allowExit = false;
    public static final Companion Companion = new Companion();
    
    public MainActivity() {
        super();
    }
    
    /**
     * Reads consentInformation, so it is only valid after onCreate has assigned it.
     */
    private final boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
    
    /**
     * loads the banner ad, run 5 seconds after onCreate
     */
    private final void loadBannerAd() {
        binding.appBar.content.adView.loadAd(new AdRequest.Builder().build());
    }
    
    private final void showConsentDialog(FormError consentError) {
        // A null error means the form finished normally and nothing is shown. On an error, the
        // dialog's first action does nothing and its second closes the activity.
        if (consentError != null) {
            new ConsentDialog(() -> Unit.INSTANCE, () -> {
                finish();
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager(), "consent_dialog");
        }
    }
    
    /**
     * this method replaces the fragment shown in the container
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace removes whatever fragment was in the container, so only one top-level screen is
        // present at a time.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Closing first means every menu pick, handled or not, hides the drawer.
        binding.drawerLayout.closeDrawers();
        switch (itemId) {
            case R.id.nav_favories:
                showFragment(new FavoritesFragment());
                return true;
            case R.id.nav_home:
                showFragment(new HomeFragment());
                return true;
            case R.id.nav_infos:
                showFragment(new InfosFragment());
                return true;
            case R.id.nav_more_apps:
                PrefKeys.INSTANCE.openMoreApps(this);
                return true;
            case R.id.nav_privacy:
                // The callback only shows a dialog when the form reports an error.
                UserMessagingPlatform.showPrivacyOptionsForm(this, formError -> showConsentDialog(formError));
                return true;
            case R.id.nav_reviews:
                new ReviewDialog(this).show();
                return true;
            default:
                binding.drawerLayout.closeDrawers();
                return false;
        }
    }
    
    @Override
    public void onBackPressed() {
        DrawerLayout layout = findViewById(R.id.drawer_layout);
        if (layout.isDrawerOpen(GravityCompat.START)) {
            layout.closeDrawer(GravityCompat.START);
        } else if (!allowExit) {
            showFragment(new HomeFragment());
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once the base context is attached; read below to decide whether the privacy
        // menu item is visible.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.toolbar);
        actionBar = getSupportActionBar();
        DrawerLayout drawerLayout = binding.drawerLayout;
        Toolbar toolbar = binding.appBar.toolbar;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // Visibility is fixed when the activity is created, from the consent status known at that
        // moment.
        binding.navView.getMenu().findItem(R.id.nav_privacy).setVisible(isPrivacyOptionsRequired());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // EventBus delivers String events to setTitre from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
        transaction.replace(R.id.container, new HomeFragment());
        transaction.commit();
        binding.appBar.content.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad view only becomes visible once an ad actually loads, so a failed request
                // leaves it as laid out.
                binding.appBar.content.adView.setVisibility(View.VISIBLE);
            }
        });
        // 5000L ms delays the first ad request by 5 seconds after onCreate, running on the main
        // thread; onDestroy drops it if the activity goes first.
        handler.postDelayed(() -> loadBannerAd(), 5000L);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending post on this handler, including the delayed ad load.
        handler.removeCallbacksAndMessages(null);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_review) {
            new ReviewDialog(this).show();
            return true;
        }
        // Items other than review go to the default handling.
        return super.onOptionsItemSelected(item);
    }
    
    @Subscribe
    public final void setTitre(String s) {
        ActionBar bar = actionBar;
        if (bar != null) {
            bar.setTitle(s);
        }
    }
    
    public final void setCheckedNavigationItem(int id) {
        // Lets fragments mark their drawer entry as checked; id must be a drawer menu item id.
        binding.navView.setCheckedItem(id);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
