/*
 * Binds the shared error layout: a LinearLayout with a message TextView and a retry Button.
 * ActivityLoadingBinding, FragmentVideosBinding, ItemVideoBinding and RecentFragmentBinding each
 * call bind on their error_layout child, so every layout that includes it exposes these two views
 * through its errorLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import niamoro.makups.R;

/**
 * View binding of res/layout/layout_error.xml, written by hand as the Android build would generate it.
 */
public final class LayoutErrorBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final Button retryButton;

    private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.retryButton = retryButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as this layout's root. attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // The message is looked up before the button, so when both are missing the exception names
        // only error_message.
        TextView errorMessage = rootView.findViewById(R.id.error_message);
        if (errorMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_message));
        }
        Button retryButton = rootView.findViewById(R.id.retry_button);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retry_button));
        }
        // The cast expects a LinearLayout root, which must also hold for the error_layout view
        // that other bindings pass in.
        return new LayoutErrorBinding((LinearLayout) rootView, errorMessage, retryButton);
    }
}
