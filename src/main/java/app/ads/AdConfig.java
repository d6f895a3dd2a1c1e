package app.ads;

/**
 * Static settings shared across the app: the signed-in uid, the backend user id and the messaging
 * token, and the ad interval, which AdManager reads and DismissAdCallback raises.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    private static int clickInterval;
    private static int reserveCount;
    private static String uid;
    private static String userId;
    private static String token;

    private AdConfig() {
    }

    static {
        // Defaults: an ad on every second click, and a reserve count of three.
        clickInterval = 2;
        reserveCount = 3;
    }

    public final String getUid() {
        return uid;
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

    public final void setUid(String id) {
        uid = id;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        AdConfig.userId = userId;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        AdConfig.token = token;
    }
}
