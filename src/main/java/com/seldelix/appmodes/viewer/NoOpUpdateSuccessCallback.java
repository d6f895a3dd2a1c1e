package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Ignores the success value of updateModel (the updated model, or null) without casting
 * it.
 */
final class NoOpUpdateSuccessCallback extends Lambda implements Function1 {
    public static final NoOpUpdateSuccessCallback INSTANCE = new NoOpUpdateSuccessCallback();

    NoOpUpdateSuccessCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        handle(p1);
        return Unit.INSTANCE;
    }

    public final void handle(Object ref) {
    }
}
