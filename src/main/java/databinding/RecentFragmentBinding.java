/*
 * Binds the recent fragment screen: a LinearLayout root with two RecyclerViews for categories and
 * models, a title TextView, and included loading and error layouts. Both inflate overloads reach
 * bind. It looks up the three direct views and then binds each include through its own binding
 * class; the first missing id stops the lookup with a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import niamoro.makups.R;

/**
 * View binding of res/layout/recent_fragment.xml, written by hand as the Android build would generate it.
 */
public final class RecentFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoriesRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView modelsRecycler;

    @NonNull
    public final LayoutLoadingBinding loadingLayout;

    @NonNull
    public final LayoutErrorBinding errorLayout;

    /**
     * categoriesRecycler and modelsRecycler share a type, so only their positions in this
     * parameter list and in the call from bind keep them apart.
     */
    private RecentFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoriesRecycler, @NonNull TextView titleText, @NonNull RecyclerView modelsRecycler, @NonNull LayoutLoadingBinding loadingLayout, @NonNull LayoutErrorBinding errorLayout) {
        this.rootView = rootView;
        this.categoriesRecycler = categoriesRecycler;
        this.titleText = titleText;
        this.modelsRecycler = modelsRecycler;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, not the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recent_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentFragmentBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree, so these views may sit at any depth below the
        // root.
        RecyclerView categoriesRecycler = rootView.findViewById(R.id.categories_recycler);
        if (categoriesRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.categories_recycler));
        }
        TextView titleText = rootView.findViewById(R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_text));
        }
        RecyclerView modelsRecycler = rootView.findViewById(R.id.models_recycler);
        if (modelsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.models_recycler));
        }
        // Only the include's presence is checked here. LayoutLoadingBinding.bind then requires
        // that view to be a FrameLayout.
        View loadingLayoutView = rootView.findViewById(R.id.loading_layout);
        if (loadingLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_layout));
        }
        LayoutLoadingBinding loadingLayout = LayoutLoadingBinding.bind(loadingLayoutView);
        // The error include is resolved last, so a missing error_message or retry_button shows up
        // only after every earlier view was found.
        View errorLayoutView = rootView.findViewById(R.id.error_layout);
        if (errorLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);
        // The cast expects a LinearLayout root; any other type throws ClassCastException.
        return new RecentFragmentBinding((LinearLayout) rootView, categoriesRecycler, titleText, modelsRecycler, loadingLayout, errorLayout);
    }
}
