/*
 * A zero-argument Kotlin callback that does nothing and returns Unit. Its single shared instance
 * fills callback slots whose event the caller ignores.
 */
package com.seldelix.appmodes.viewer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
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
