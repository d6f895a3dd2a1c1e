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
    public final LinearLayout b;

    @NonNull
    public final LayoutErrorBinding c;

    @NonNull
    public final FloatingActionButton d;

    @NonNull
    public final FloatingActionButton e;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final FloatingActionButton g;

    @NonNull
    public final ImageButton h;

    @NonNull
    public final FrameLayout i;

    @NonNull
    public final TextView j;

    @NonNull
    public final ViewPager2 k;

    private FragmentVideosBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout b, @NonNull LayoutErrorBinding c, @NonNull FloatingActionButton d, @NonNull FloatingActionButton e, @NonNull LinearLayout f, @NonNull FloatingActionButton g, @NonNull ImageButton h, @NonNull FrameLayout i, @NonNull TextView j, @NonNull ViewPager2 k) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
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
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        LinearLayout b = rootView.findViewById(R.id.error_block);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_block));
        }
        View cView = rootView.findViewById(R.id.error_layout);
        if (cView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        LayoutErrorBinding c = LayoutErrorBinding.bind(cView);
        FloatingActionButton d = rootView.findViewById(R.id.floating_action_download);
        if (d == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_download));
        }
        FloatingActionButton e = rootView.findViewById(R.id.floating_action_like);
        if (e == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_like));
        }
        LinearLayout f = rootView.findViewById(R.id.fab_group);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fab_group));
        }
        FloatingActionButton g = rootView.findViewById(R.id.floating_action_share);
        if (g == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.floating_action_share));
        }
        ImageButton h = rootView.findViewById(R.id.back_button);
        if (h == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back_button));
        }
        FrameLayout i = rootView.findViewById(R.id.loading_block);
        if (i == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_block));
        }
        TextView j = rootView.findViewById(R.id.end_view);
        if (j == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.end_view));
        }
        ViewPager2 k = rootView.findViewById(R.id.view_pager);
        if (k == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        return new FragmentVideosBinding((FrameLayout) rootView, b, c, d, e, f, g, h, i, j, k);
    }
}
