/*
 * Binds the app bar layout: a LinearLayout root with a Toolbar and an included content layout.
 * MainActivityBinding calls bind on its app_bar child, and this binding in turn binds
 * ContentMainBinding, so the content's ad view is reached as appBar.content.adView. Lookups run
 * toolbar first, then content, and stop at the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import niamoro.makups.R;

/**
 * View binding of res/layout/app_bar_main.xml, written by hand as the Android build would generate it.
 */
public final class AppBarMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ContentMainBinding content;

    private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ContentMainBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root for bind. attachToParent
        // true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        View contentView = rootView.findViewById(R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
        }
        // The view with id content must be the root of the included content layout, because
        // ContentMainBinding.bind casts it to LinearLayout and searches it for ad_view.
        ContentMainBinding content = ContentMainBinding.bind(contentView);
        return new AppBarMainBinding((LinearLayout) rootView, toolbar, content);
    }
}
