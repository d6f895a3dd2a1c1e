/*
 * Gives every RecyclerView item a margin of 4 on each side.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // The offsets are raw pixels, not dp, so the gap looks smaller on dense screens;
        // neighbouring items end up 8 pixels apart because their offsets add.
        outRect.top = 4;
        outRect.bottom = 4;
        outRect.left = 4;
        outRect.right = 4;
    }
}
