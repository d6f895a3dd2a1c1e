/*
 * A one-argument Kotlin callback that ignores its argument and returns Unit. invoke casts the
 * argument to String first, so a null passes but any non-String value throws ClassCastException.
 */
package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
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
