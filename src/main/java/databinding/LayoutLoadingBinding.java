/*
 * Binds the loading layout, a FrameLayout root with no child views looked up. Other bindings call
 * bind on their loading_layout include, and inflate does the same on a fresh tree.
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
 * View binding of res/layout/layout_loading.xml, written by hand as the Android build would generate it.
 */
public final class LayoutLoadingBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;

    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root itself. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {

        // bind does no id lookups, so it never throws NullPointerException for a missing view. Its
        // only check is the cast, which throws ClassCastException when the root is not a
        // FrameLayout.
        return new LayoutLoadingBinding((FrameLayout) rootView);
    }
}
