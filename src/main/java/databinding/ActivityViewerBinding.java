/*
 * Binds the viewer activity, whose LinearLayout root holds an included ad layout. Both inflate
 * overloads end in bind. It finds the ad layout by id and hands it to AdLayoutBinding.bind, so the
 * nested AdView is reached as adLayout.adView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import niamoro.makups.R;

/**
 * View binding of res/layout/activity_viewer.xml, written by hand as the Android build would generate it.
 */
public final class ActivityViewerBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdLayoutBinding adLayout;

    private ActivityViewerBinding(@NonNull LinearLayout rootView, @NonNull AdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, which is then added
        // to the parent when asked. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewerBinding bind(@NonNull View rootView) {
        View adLayoutView = rootView.findViewById(R.id.ad_layout);
        if (adLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_layout));
        }
        AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
        // The cast expects the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityViewerBinding((LinearLayout) rootView, adLayout);
    }
}
