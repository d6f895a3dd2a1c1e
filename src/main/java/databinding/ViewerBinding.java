/*
 * Binds the viewer layout: a ConstraintLayout root with a ViewPager and four ImageButtons for
 * back, share, open and favorite. Both inflate overloads reach bind. It looks up the pager and
 * then the buttons in that order, and fails on the first id that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import niamoro.makups.R;

/**
 * View binding of res/layout/viewer.xml, written by hand as the Android build would generate it.
 */
public final class ViewerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the older androidx.viewpager ViewPager, not ViewPager2, so code that uses this field
     * must work with that class's API.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final ImageButton openButton;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * All four buttons are ImageButtons, so their order in this parameter list is what keeps them
     * apart, and the call in bind must follow it.
     */
    private ViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull ImageButton backButton, @NonNull ImageButton shareButton, @NonNull ImageButton openButton, @NonNull ImageButton favoriteButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.openButton = openButton;
        this.favoriteButton = favoriteButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the ConstraintLayout root for bind. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewerBinding bind(@NonNull View rootView) {
        // The view_pager id is also bound in FragmentVideosBinding, as a ViewPager2. Here the view
        // under it must be a ViewPager, or the assignment throws ClassCastException.
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        ImageButton backButton = rootView.findViewById(R.id.back_button);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back_button));
        }
        ImageButton shareButton = rootView.findViewById(R.id.share_button);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.share_button));
        }
        ImageButton openButton = rootView.findViewById(R.id.open_button);
        if (openButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.open_button));
        }
        // favorite_button is the last lookup, so the exception names it only when every earlier
        // view was found.
        ImageButton favoriteButton = rootView.findViewById(R.id.favorite_button);
        if (favoriteButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favorite_button));
        }
        // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
        return new ViewerBinding((ConstraintLayout) rootView, viewPager, backButton, shareButton, openButton, favoriteButton);
    }
}
