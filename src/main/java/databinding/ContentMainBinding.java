/*
 * Binds the main content layout, a LinearLayout that holds one AdView. It is reached through
 * AppBarMainBinding, which passes its content child to bind, or it can be inflated on its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import niamoro.makups.R;

/**
 * View binding of res/layout/content_main.xml, written by hand as the Android build would generate it.
 */
public final class ContentMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and all its descendants, so the AdView may sit at any
        // depth inside this layout.
        AdView adView = rootView.findViewById(R.id.ad_view);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_view));
        }
        // The cast expects a LinearLayout root; when it is reached through AppBarMainBinding, this
        // is the view with id content.
        return new ContentMainBinding((LinearLayout) rootView, adView);
    }
}
