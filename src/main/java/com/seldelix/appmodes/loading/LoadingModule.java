package com.seldelix.appmodes.loading;

/**
 * The default value that LoadingDefaults hands out: the name of the loading screen's view model.
 */
public final class LoadingModule {
    private LoadingModule() {
    }

    public static String provideDefaultValue() {
        return LoadingActivityViewModel.class.getName();
    }
}
