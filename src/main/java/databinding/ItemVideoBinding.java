/*
 * Binds one video item: a FrameLayout root with a VideoView plus included loading and error
 * layouts. Both inflate overloads reach bind. It finds the VideoView first and then binds each
 * include through its own binding class, so one call returns the whole tree for a single item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import niamoro.makups.R;

/**
 * View binding of res/layout/item_video.xml, written by hand as the Android build would generate it.
 */
public final class ItemVideoBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final LayoutLoadingBinding loadingLayout;

    @NonNull
    public final LayoutErrorBinding errorLayout;

    private ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull LayoutLoadingBinding loadingLayout, @NonNull LayoutErrorBinding errorLayout) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item's FrameLayout root for bind.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        VideoView videoView = rootView.findViewById(R.id.video_view);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.video_view));
        }
        // LayoutLoadingBinding.bind looks up no children, so any view under loading_layout passes
        // as long as it is a FrameLayout.
        View loadingLayoutView = rootView.findViewById(R.id.loading_layout);
        if (loadingLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_layout));
        }
        LayoutLoadingBinding loadingLayout = LayoutLoadingBinding.bind(loadingLayoutView);
        // The error include must still contain error_message and retry_button, or
        // LayoutErrorBinding.bind throws after the VideoView and loading lookups have already
        // succeeded.
        View errorLayoutView = rootView.findViewById(R.id.error_layout);
        if (errorLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);
        return new ItemVideoBinding((FrameLayout) rootView, videoView, loadingLayout, errorLayout);
    }
}
