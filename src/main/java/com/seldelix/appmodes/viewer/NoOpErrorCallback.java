package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores load errors passed by loadModels. invoke casts the argument to String, so other types
 * throw.
 */
final class NoOpErrorCallback extends Lambda implements Function1 {
    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    NoOpErrorCallback() {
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
