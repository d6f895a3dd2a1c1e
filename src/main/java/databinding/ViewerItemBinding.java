/*
 * Binds the views of the viewer_item layout to typed fields. inflate builds the view tree, bind
 * looks up the image and the two included layouts by id, and the private constructor stores them
 * with the root. The loading and error children are wrapped in their own bindings, so callers
 * reach their inner views through loadingView and errorView. A missing id makes bind throw before
 * any instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import niamoro.makups.R;

/**
 * View binding of res/layout/viewer_item.xml, written by hand as the Android build would generate it.
 */
public final class ViewerItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LayoutLoadingBinding loadingView;

    @NonNull
    public final LayoutErrorBinding errorView;

    private ViewerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull LayoutLoadingBinding loadingView, @NonNull LayoutErrorBinding errorView) {
        this.rootView = rootView;
        this.image = image;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always gets the
        // inflated LinearLayout and not the parent. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.viewer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewerItemBinding bind(@NonNull View rootView) {
        // Each required id is checked in turn. The first absent one throws a NullPointerException
        // naming its resource, and later lookups are skipped.
        ImageView image = rootView.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        View loadingViewView = rootView.findViewById(R.id.loading_view);
        if (loadingViewView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_view));
        }
        LayoutLoadingBinding loadingView = LayoutLoadingBinding.bind(loadingViewView);
        View errorViewView = rootView.findViewById(R.id.error_view);
        if (errorViewView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_view));
        }
        LayoutErrorBinding errorView = LayoutErrorBinding.bind(errorViewView);
        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ViewerItemBinding((LinearLayout) rootView, image, loadingView, errorView);
    }
}
