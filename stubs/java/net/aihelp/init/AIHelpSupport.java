package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

/**
 * Stand-in for the AIHelp customer-service SDK (not the real library): init succeeds and is
 * reported through the callback on the main thread; the user is kept in memory; show only logs.
 */
public final class AIHelpSupport {
    private static boolean initialized;
    private static OnAIHelpInitializedCallback callback;
    private static UserConfig user;
    private static String lastEntrance;

    /**
     * All four arguments are ignored and no server is contacted; AIHelp's init uses them to
     * connect.
     */
    public static void init(Context context, String apiKey, String domainName, String appId) {
        initialized = true;
        notifyInitialized();
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback cb) {
        callback = cb;
        if (initialized) notifyInitialized();
    }

    private static void notifyInitialized() {
        OnAIHelpInitializedCallback cb = callback;
        if (cb != null) new Handler(Looper.getMainLooper()).post(() -> cb.onAIHelpInitialized(true, "initialized"));
    }

    public static void resetUserInfo() {
        user = null;
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static UserConfig getUserInfo() {
        return user;
    }

    public static void show(String entranceId) {
        lastEntrance = entranceId;
        Log.i("AIHelp", "show " + entranceId + " for user " + (user == null ? null : user.userId));
    }

    /** The entrance last shown, or null (for tests). */
    public static String getLastShownEntrance() {
        return lastEntrance;
    }
}
