package app.ads;

/**
 * Static ad settings shared across the app; AdManager reads the interval and DismissAdCallback
 * raises it.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    private static int clickInterval;
    private static int reserveCount;
    private static String primaryAdId;
    private static String secondaryAdId;
    private static String tertiaryAdId;

    private AdConfig() {
    }

    static {
        // Defaults: an ad on every second click, and a reserve count of three.
        clickInterval = 2;
        reserveCount = 3;
    }

    public final String getPrimaryAdId() {
        return primaryAdId;
    }

    public final int getClickInterval() {
        return clickInterval;
    }

    /**
     * The interval is used as a modulus in AdManager, so it must not be set to zero.
     */
    public final void setClickInterval(int interval) {
        clickInterval = interval;
    }

    public final void setPrimaryAdId(String id) {
        primaryAdId = id;
    }

    public final String getSecondaryAdId() {
        return secondaryAdId;
    }

    public final void setSecondaryAdId(String secondaryAdId) {
        AdConfig.secondaryAdId = secondaryAdId;
    }

    public final String getTertiaryAdId() {
        return tertiaryAdId;
    }

    public final void setTertiaryAdId(String tertiaryAdId) {
        AdConfig.tertiaryAdId = tertiaryAdId;
    }
}
