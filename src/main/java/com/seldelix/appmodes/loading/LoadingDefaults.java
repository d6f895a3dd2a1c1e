/*
 * Returns LoadingModule's default string value, throwing at once if the module's provide method
 * returns null.
 */
package com.seldelix.appmodes.loading;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class LoadingDefaults implements Provider {

    public static String getDefaultValue() {
        return (String) Preconditions.checkNotNullFromProvides(LoadingModule.provideDefaultValue());
    }
}
