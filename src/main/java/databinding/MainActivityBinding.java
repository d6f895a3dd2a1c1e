/*
 * Binds the main activity layout, whose root is a DrawerLayout holding an included app bar and a
 * NavigationView. bind chains into AppBarMainBinding and from there into ContentMainBinding, so
 * one call also resolves the toolbar and the ad view. getRoot and drawerLayout return the same
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import niamoro.makups.R;

/**
 * View binding of res/layout/main_activity.xml, written by hand as the Android build would generate it.
 */
public final class MainActivityBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarMainBinding appBar;

    /**
     * Refers to the root itself, not to a child found by id; bind passes rootView for both this
     * field and rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBar, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the DrawerLayout root for bind. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // If app_bar is present but its layout lacks toolbar, content or ad_view, the
        // NullPointerException comes from the nested bind calls, not from this method.
        View appBarView = rootView.findViewById(R.id.app_bar);
        if (appBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.app_bar));
        }
        AppBarMainBinding appBar = AppBarMainBinding.bind(appBarView);
        NavigationView navView = rootView.findViewById(R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nav_view));
        }
        return new MainActivityBinding((DrawerLayout) rootView, appBar, (DrawerLayout) rootView, navView);
    }
}
