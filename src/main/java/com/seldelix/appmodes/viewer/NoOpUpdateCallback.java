/*
 * A zero-argument Kotlin callback that does nothing and returns Unit. It fills the first callback
 * slot of updateModel, so that event is ignored.
 */
package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpUpdateCallback extends Lambda implements Function0 {
    public static final NoOpUpdateCallback INSTANCE = new NoOpUpdateCallback();

    NoOpUpdateCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
