/*
 * Binds the loading screen: a FrameLayout root that holds a loading view and an included error
 * layout. Callers use inflate to build a new view tree, or bind to wrap a tree that already
 * exists. Both paths end in bind, which looks up each child once and keeps it in a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import niamoro.makups.R;

/**
 * View binding of res/layout/activity_loading.xml, written by hand as the Android build would generate it.
 */
public final class ActivityLoadingBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final LayoutErrorBinding errorLayout;

    private ActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull View loadingView, @NonNull LayoutErrorBinding errorLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's own root rather than the parent,
        // so bind gets the FrameLayout. The parent is still used to build its layout params.
        // Passing attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingBinding bind(@NonNull View rootView) {
        View loadingView = rootView.findViewById(R.id.loading_view);
        // A missing child fails at once, and the message gives its full resource name in the
        // package:id/loading_view form.
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_view));
        }
        View errorLayoutView = rootView.findViewById(R.id.error_layout);
        if (errorLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        // The included error layout is bound by its own bind. The view that carries error_layout
        // must therefore be that layout's LinearLayout root, holding its message and retry button.
        LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);
        return new ActivityLoadingBinding((FrameLayout) rootView, loadingView, errorLayout);
    }
}
