/*
 * A ViewPager that ignores all swipes until setPagingEnabled(true) is called. While the flag is
 * false, both touch callbacks return false, so the pager neither intercepts nor consumes touches
 * and its children receive them.
 */
package com.seldelix.appmodes.home.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewPager extends ViewPager {

    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The short-circuit skips the super call entirely while paging is disabled, so the pager's
        // drag tracking never sees those events.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public final void setPagingEnabled(boolean flag) {
        this.pagingEnabled = flag;
    }
}
