/*
 * Startup screen that collects ad consent, initializes ads, resolves the user, then opens
 * MainActivity, after an app-open ad when one can be shown. onCreate binds the layout, observes
 * the view model's user and sync LiveData, and requests consent info. Ads are initialized once
 * consent allows it, whether from a stored state, after the consent form, or after a consent
 * update failure. A posted delayed task then asks the view model for the current user; a user
 * without a saved id goes through createUser, and the sync result stores the returned id. Both
 * paths end in showAdOrProceed, and any error shows a retry layout.
 */
package com.seldelix.appmodes.loading;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;

import com.seldelix.appmodes.SeldelixApp;
import com.seldelix.appmodes.home.MainActivity;
import com.seldelix.appmodes.models.responses.CreateUserRS;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.auth.FirebaseUser;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.PrefKeys;
import databinding.ActivityLoadingBinding;
import dialogs.ConsentDialog;
import common.Result;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class LoadingActivity extends Hilt_LoadingActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Resolves LoadingActivityViewModel on the first getViewModel() call, using this activity's
     * ViewModelStore and its Hilt-wrapped default factory, so the same instance survives
     * configuration changes.
     */
    private final Lazy viewModelDelegate;
    private ActivityLoadingBinding binding;
    private SharedPreferences preferences;
    private ConsentInformation consentInformation;
    /**
     * Guards initializeAds, which is reached from onCreate, from consent success and from consent
     * failure. MobileAds.initialize and the delayed user check therefore run at most once per
     * activity instance.
     */
    private boolean adsRequested;
    /**
     * Main-looper handler holding the delayed user check; onDestroy clears it so the check cannot
     * fire after the screen is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingActivity() {
        super();
        ViewModelFactoryProvider viewModelProducer = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingActivityViewModel.class),
                new ViewModelStoreProvider(this),
                viewModelProducer,
                new CreationExtrasProvider(null, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.firebase.FirebaseApp.initializeApp(this);
        ActivityLoadingBinding activityLoadingBinding = ActivityLoadingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityLoadingBinding, "inflate(layoutInflater)");
        this.binding = activityLoadingBinding;
        if (activityLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding = null;
        }
        setContentView(activityLoadingBinding.getRoot());
        
        // A Success result carries the FirebaseUser and moves on to handleSignedInUser. An Error
        // shows the retry layout with its message. Any other result is treated as loading and
        // shows the spinner.
        LiveData liveDataUser = getViewModel().getUser();
        final class UserStateHandler extends Lambda implements Function1 {
            public final void handle(Result result) {
                if (result instanceof Result.Success) {
                    LoadingActivity.onUserSignedIn(LoadingActivity.this, (FirebaseUser) ((Result.Success) result).getData());
                } else if (result instanceof Result.Error) {
                    LoadingActivity.showErrorStateStatic(LoadingActivity.this, ((Result.Error) result).getMessage());
                } else {
                    LoadingActivity.showLoadingStateStatic(LoadingActivity.this);
                }
            }

            UserStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result) o);
                return Unit.INSTANCE;
            }
        }
        liveDataUser.observe(this, new UserLiveDataObserver(new UserStateHandler()));

        // Same three-way split for user creation, where Success carries the CreateUserRS whose id
        // gets stored.
        LiveData liveDataSync = getViewModel().getSync();
        final class SyncStateHandler extends Lambda implements Function1 {
            public final void handle(Result result) {
                if (result instanceof Result.Success) {
                    LoadingActivity.onUserCreated(LoadingActivity.this, (CreateUserRS) ((Result.Success) result).getData());
                } else if (result instanceof Result.Error) {
                    LoadingActivity.showErrorStateStatic(LoadingActivity.this, ((Result.Error) result).getMessage());
                } else {
                    LoadingActivity.showLoadingStateStatic(LoadingActivity.this);
                }
            }

            SyncStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Result) o);
                return Unit.INSTANCE;
            }
        }
        liveDataSync.observe(this, new UserLiveDataObserver(new SyncStateHandler()));


        ActivityLoadingBinding activityLoadingBinding3 = this.binding;
        if (activityLoadingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding3 = null;
        }
        // Retry re-runs only the view model's current-user check; consent and ad initialization
        // are not repeated.
        activityLoadingBinding3.errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onRetryClicked(LoadingActivity.this, view);
            }
        });

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(
                defaultSharedPreferences,
                "getDefaultSharedPreferences(this)");
        this.preferences = defaultSharedPreferences;

        // requestConsentInfo assigns consentInformation synchronously before its request goes out,
        // so the field is set for the check below even though the consent callbacks arrive later.
        this.requestConsentInfo();

        ConsentInformation currentConsentInformation = this.consentInformation;
        if (currentConsentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        }
        // canRequestAds can already be true from consent given on an earlier launch, so ads start
        // without waiting for the update. The adsRequested guard stops the later consent callback
        // from initializing ads a second time.
        if (currentConsentInformation.canRequestAds()) {
            initializeAds();
        }
    }

    public static final void onUserSignedIn(LoadingActivity activity, FirebaseUser user) {
        activity.handleSignedInUser(user);
    }

    private void handleSignedInUser(FirebaseUser user) {
        // The uid is kept both in memory and in preferences so it survives a restart.
        AdConfig.INSTANCE.setUid(user.getUid());
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
            sharedPreferences = null;
        }
        sharedPreferences.edit()
                .putString(PrefKeys.INSTANCE.getUidKey(), user.getUid())
                .apply();

        SharedPreferences sharedPreferences2 = preferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
            sharedPreferences2 = null;
        }
        // The empty default makes a missing entry read as blank, which sends the user into
        // creation below.
        String savedUserId = sharedPreferences2.getString(PrefKeys.INSTANCE.getUserIdKey(), "");
        AdConfig.INSTANCE.setUserId(savedUserId);

        // Without a stored value the user still has to be created.
        if (savedUserId == null || StringsKt.isBlank(savedUserId)) {
            // The messaging token kept by NotificationsService goes with the new user.
            AdConfig.INSTANCE.setToken(sharedPreferences2.getString(PrefKeys.INSTANCE.getTokenKey(), null));
            getViewModel().createUser();
        } else {
            // A user who already has a stored id skips creation and goes straight to the
            // ad-or-main-screen step.
            this.showAdOrProceed();
        }
    }

    /**
     * Persists the user id returned by user creation, so later launches skip the creation
     * call.
     */
    private void saveCreatedUser(CreateUserRS response) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
            sharedPreferences = null;
        }
        sharedPreferences.edit()
                .putString(PrefKeys.INSTANCE.getUserIdKey(), response.getUserId())
                .apply();
        // AdConfig is updated as well, so the in-memory user id matches preferences before the ad
        // step runs.
        AdConfig.INSTANCE.setUserId(response.getUserId());
        this.showAdOrProceed();
    }

    // Opens the main screen directly when the application cannot show an ad.
    private void showAdOrProceed() {
        Application application = this.getApplication();
        // When the application is not an SeldelixApp, unit stays null and the main screen opens
        // without an ad.
        SeldelixApp seldelixApp = application instanceof SeldelixApp ? (SeldelixApp) application : null;
        Unit unit = null;
        if (seldelixApp != null) {
            // On this path the main screen opens only through onAdClosed, so navigation depends on
            // showAdIfAvailable invoking the listener.
            seldelixApp.showAdIfAvailable(this, new SeldelixApp.OnAdClosedListener() {
                @Override
                public void onAdClosed() {
                    LoadingActivity.onAdClosed(LoadingActivity.this);
                }
            });
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.openMainActivity();
        }
    }

    // Counts the launches before opening the main screen.
    private void openMainActivity() {
        SharedPreferences sharedPreferences = preferences;
        SharedPreferences sharedPreferences2 = null;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String launchCountKey = PrefKeys.INSTANCE.getLaunchCountKey();
        SharedPreferences sharedPreferences3 = preferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
        } else {
            sharedPreferences2 = sharedPreferences3;
        }
        // A missing count reads as 0, so the first launch stores 1, and a stored 4 becomes 5.
        editor.putInt(launchCountKey, sharedPreferences2.getInt(PrefKeys.INSTANCE.getLaunchCountKey(), 0) + 1)
                .apply();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the loading screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    private void initializeAds() {
        if (this.adsRequested) return;
        this.adsRequested = true;

        LoadingActivity activity = this;
        // The completion callback only preloads ads; the user check is driven by the delayed post
        // below, not by this callback.
        MobileAds.initialize(this, status -> onAdsInitialized(activity, status));

        // User checking starts 5000 ms after initialization was requested, whether or not
        // initialization has finished by then, unless this screen is destroyed first.
        handler.postDelayed(() -> onAdsInitTimeout(activity), 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed user
        // check if it has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    private static void onAdsInitialized(LoadingActivity activity, InitializationStatus status) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(status, "it");
        // Preloads through AdManager and, when the application is a SeldelixApp, also loads the
        // app-level ad that showAdOrProceed later asks it to show.
        AdManager.INSTANCE.preloadAd(activity);
        Application application = activity.getApplication();
        SeldelixApp seldelixApp = application instanceof SeldelixApp ? (SeldelixApp) application : null;
        if (seldelixApp != null) {
            seldelixApp.loadAd(activity);
        }
    }

    private static void onAdsInitTimeout(LoadingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Starts the user flow; its result arrives through the user LiveData observed in onCreate.
        activity.getViewModel().checkCurrentUser();
    }

    private static void onRetryClicked(LoadingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Uses the same entry point as the delayed check, so a retry restarts the flow from the
        // current-user check.
        activity.getViewModel().checkCurrentUser();
    }

    private void showErrorState(String message) {
        // A null message keeps whatever text a previous error left, while the error layout is
        // still made visible.
        if (message != null) {
            ActivityLoadingBinding activityLoadingBinding = this.binding;
            if (activityLoadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityLoadingBinding = null;
            }
            activityLoadingBinding.errorLayout.errorMessage.setText(message);
        }

        ActivityLoadingBinding activityLoadingBinding2 = this.binding;
        if (activityLoadingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding2 = null;
        }
        // The spinner and error layout are never shown together.
        activityLoadingBinding2.loadingView.setVisibility(View.GONE);

        ActivityLoadingBinding activityLoadingBinding3 = this.binding;
        if (activityLoadingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding3 = null;
        }
        activityLoadingBinding3.errorLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void showLoadingState() {
        ActivityLoadingBinding activityLoadingBinding = this.binding;
        if (activityLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding = null;
        }
        activityLoadingBinding.loadingView.setVisibility(View.VISIBLE);

        ActivityLoadingBinding activityLoadingBinding2 = this.binding;
        if (activityLoadingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoadingBinding2 = null;
        }
        activityLoadingBinding2.errorLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shown when consent still does not allow ads. Retry runs a fresh consent request, and the
     * other action finishes this screen without going on.
     */
    private void showConsentDialog() {
        final class RetryConsentAction extends Lambda implements Function0 {
            RetryConsentAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                LoadingActivity.retryConsent(LoadingActivity.this);
            }
        }
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                finishActivity();
                return Unit.INSTANCE;
            }

            public final void finishActivity() {
                LoadingActivity.this.finish();
            }
        }
        // The tag "consent" names the dialog fragment in the support fragment manager.
        new ConsentDialog(new RetryConsentAction(), new FinishAction()).show(getSupportFragmentManager(), "consent");
    }



    private void requestConsentInfo() {
        ConsentRequestParameters consentSettings = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(this)");
        this.consentInformation = consentInfo;

        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            consentInfo = null;
        }
        LoadingActivity activity = this;
        // Success goes on to the consent form step, while failure goes straight to initializeAds,
        // so a consent service error does not block startup.
        consentInfo.requestConsentInfoUpdate(
                this,
                consentSettings,
                () -> LoadingActivity.loadConsentForm(activity),
                error -> LoadingActivity.onConsentUpdateFailure(activity, error)
        );
    }

    private static void loadConsentForm(LoadingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // UMP shows the form only when it is required. Its callback gets a FormError that is null
        // when nothing failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> onConsentUpdateSuccess(activity, error));
    }

    private static void onConsentUpdateSuccess(LoadingActivity activity, FormError formError) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With no error both values are null, so the log reads "Consent gathering null: null".
        Object[] args = new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null};
        String message = String.format("Consent gathering %s: %s", args);
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Timber.d(message);

        ConsentInformation consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            consentInfo = null;
        }
        // Ads start only if consent now permits them; otherwise the dialog offers a retry or an
        // exit.
        if (consentInfo.canRequestAds()) {
            activity.initializeAds();
        } else {
            activity.showConsentDialog();
        }
    }

    private static void onConsentUpdateFailure(LoadingActivity activity, FormError formError) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object[] args = new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()};
        String message = String.format("%s: %s", args);
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Timber.d(message);

        activity.initializeAds();
    }

    public static final void retryConsent(LoadingActivity activity) {
        // Repeats the whole consent request, which reassigns consentInformation with a fresh
        // instance from UMP.
        activity.requestConsentInfo();
    }

    public static final void showErrorStateStatic(LoadingActivity activity, String message) {
        activity.showErrorState(message);
    }

    public static final void showLoadingStateStatic(LoadingActivity activity) {
        activity.showLoadingState();
    }

    public static final void onUserCreated(LoadingActivity activity, CreateUserRS response) {
        activity.saveCreatedUser(response);
    }

    public static final void onAdClosed(LoadingActivity activity) {
        activity.openMainActivity();
    }

    private LoadingActivityViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy delegate; onCreate
        // makes that call when it attaches the observers.
        return (LoadingActivityViewModel) this.viewModelDelegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
