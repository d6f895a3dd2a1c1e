package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlininternal.Intrinsics;

/**
 * Gives every item a fixed 4 pixel margin on all sides; the value is raw pixels, not scaled for
 * density.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.f(outRect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(parent, "parent");
        Intrinsics.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = 4;
        outRect.bottom = 4;
        outRect.left = 4;
        outRect.right = 4;
    }
}
