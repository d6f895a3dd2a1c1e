/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value from onChanged is
 * passed to the function, and its return value is ignored.
 */
package com.seldelix.appmodes.loading;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class UserLiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    UserLiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Two adapters are equal when they wrap equal functions, and hashCode uses the same
        // delegate so the two stay consistent when observers are compared.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
