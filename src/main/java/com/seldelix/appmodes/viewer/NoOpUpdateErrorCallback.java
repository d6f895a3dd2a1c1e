/*
 * A one-argument Kotlin callback for updateModel's error slot that discards the error and returns
 * Unit. Its argument is cast to String, so a null passes and any other type throws.
 */
package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpUpdateErrorCallback extends Lambda implements Function1 {
    public static final NoOpUpdateErrorCallback INSTANCE = new NoOpUpdateErrorCallback();

    NoOpUpdateErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        handle((String) p1);
        return Unit.INSTANCE;
    }

    public final void handle(String error) {
    }
}
