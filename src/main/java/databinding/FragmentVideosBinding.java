/*
 * Binds the video pager screen: a FrameLayout root with a ViewPager2, three floating action
 * buttons inside a group, a back button, loading and error blocks, and an end text view. Both
 * inflate overloads run bind. It looks up each child by id in a fixed order and throws on the
 * first one that is missing, so a layout with several absent views reports only the first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import niamoro.makups.R;

/**
 * View binding of res/layout/fragment_videos.xml, written by hand as the Android build would generate it.
 */
public final class FragmentVideosBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout errorBlock;

    @NonNull
    public final LayoutErrorBinding errorLayout;

    @NonNull
    public final FloatingActionButton floatingActionDownload;

    @NonNull
    public final FloatingActionButton floatingActionLike;

    @NonNull
    public final LinearLayout fabGroup;

    @NonNull
    public final FloatingActionButton floatingActionShare;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout loadingBlock;

    @NonNull
    public final TextView endView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives views that bind has already resolved and checks nothing itself. Because it is
     * private, bind is the only way to build an instance.
     */
    private FragmentVideosBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorBlock, @NonNull LayoutErrorBinding errorLayout, @NonNull FloatingActionButton floatingActionDownload, @NonNull FloatingActionButton floatingActionLike, @NonNull LinearLayout fabGroup, @NonNull FloatingActionButton floatingActionShare, @NonNull ImageButton backButton, @NonNull FrameLayout loadingBlock, @NonNull TextView endView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorBlock = errorBlock;
        this.errorLayout = errorLayout;
        this.floatingActionDownload = floatingActionDownload;
        this.floatingActionLike = floatingActionLike;
        this.fabGroup = fabGroup;
        this.floatingActionShare = floatingActionShare;
        this.backButton = backButton;
        this.loadingBlock = loadingBlock;
        this.endView = endView;
        this.viewPager = viewPager;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate's result as this layout's FrameLayout root. When
        // attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // Each lookup searches the whole subtree, so these views may be nested at any depth,
        // including inside errorBlock or fabGroup.
        LinearLayout errorBlock = rootView.findViewById(R.id.error_block);
        if (errorBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_block));
        }
        View errorLayoutView = rootView.findViewById(R.id.error_layout);
        if (errorLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        // The error_layout view is wrapped as a LayoutErrorBinding, which needs error_message and
        // retry_button inside it. If either is absent, the NullPointerException comes from that
        // nested bind.
        LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);
        // Each button is typed by assignment. A view of another class under one of these ids
        // throws ClassCastException rather than the NullPointerException used for a missing view.
        FloatingActionButton floatingActionDownload = rootView.findViewById(R.id.floating_action_download);
        if (floatingActionDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_download));
        }
        FloatingActionButton floatingActionLike = rootView.findViewById(R.id.floating_action_like);
        if (floatingActionLike == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_like));
        }
        LinearLayout fabGroup = rootView.findViewById(R.id.fab_group);
        if (fabGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fab_group));
        }
        FloatingActionButton floatingActionShare = rootView.findViewById(R.id.floating_action_share);
        if (floatingActionShare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_share));
        }
        // The back_button id is also looked up in ViewerBinding. Each lookup is scoped to its own
        // root, so the two layouts do not affect each other.
        ImageButton backButton = rootView.findViewById(R.id.back_button);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back_button));
        }
        FrameLayout loadingBlock = rootView.findViewById(R.id.loading_block);
        if (loadingBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_block));
        }
        TextView endView = rootView.findViewById(R.id.end_view);
        if (endView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.end_view));
        }
        // This is the androidx.viewpager2 ViewPager2, unlike the older ViewPager that
        // ViewerBinding binds under the same view_pager id.
        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        // Arguments must follow the constructor's parameter order. Several parameters share a
        // type, so swapping two FloatingActionButton or LinearLayout arguments still compiles but
        // binds the wrong views.
        return new FragmentVideosBinding((FrameLayout) rootView, errorBlock, errorLayout, floatingActionDownload, floatingActionLike, fabGroup, floatingActionShare, backButton, loadingBlock, endView, viewPager);
    }
}
