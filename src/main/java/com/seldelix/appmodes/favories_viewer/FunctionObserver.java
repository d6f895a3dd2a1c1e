/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes each onChanged value
 * to it. getFunctionDelegate exposes the wrapped function.
 */
package com.seldelix.appmodes.favories_viewer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
	private final Function1 function;

	FunctionObserver(final Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final void onChanged(final Object o) {
		this.function.invoke(o);
	}

	@Override
	public final boolean equals(final Object o) {
		// Equality and hashCode both go through the wrapped function, so two wrappers around the
		// same function act as the same key in maps and sets.
		return o instanceof Observer && o instanceof FunctionAdapter && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}
