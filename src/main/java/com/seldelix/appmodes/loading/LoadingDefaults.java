package com.seldelix.appmodes.loading;

import dagger.internal.Preconditions;

import o9.a_2;

public abstract class LoadingDefaults implements a_2 {

    public static String getDefaultValue() {
        // Fails if the provided value is null instead of returning null.
        return (String) Preconditions.c(LoadingModule.provideDefaultValue());
    }
}
