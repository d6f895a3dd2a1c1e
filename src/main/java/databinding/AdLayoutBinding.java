/*
 * Binds the ad layout, a FrameLayout that wraps one AdView. It can be inflated alone, or bound in
 * place by a binding that includes it, such as ActivityViewerBinding, which passes the included
 * view to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import niamoro.makups.R;

/**
 * View binding of res/layout/ad_layout.xml, written by hand as the Android build would generate it.
 */
public final class AdLayoutBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdView adView;

    private AdLayoutBinding(@NonNull FrameLayout rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        // findViewById is generic, so the result is typed as AdView by assignment. A view of
        // another class under ad_view throws ClassCastException here instead of the
        // NullPointerException used for a missing view.
        AdView adView = rootView.findViewById(R.id.ad_view);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_view));
        }
        return new AdLayoutBinding((FrameLayout) rootView, adView);
    }
}
