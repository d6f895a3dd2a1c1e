package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * One-argument no-op whose invoke casts its argument to String before ignoring it.
 */
final class NoOpMessageCallback extends Lambda implements Function1 {
    public static final NoOpMessageCallback INSTANCE = new NoOpMessageCallback();

    NoOpMessageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        handle((String) p1);
        return Unit.INSTANCE;
    }

    public final void handle(String it) {
    }
}
