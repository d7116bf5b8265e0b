// Stand-in for JPush (cn.jpush.android.api.JPushInterface), which no registry serves. Push is a host
// that is not rebuilt here: nothing reaches a push server. What the app asks (init, debug mode, the
// alias set at login and removed at logout) is recorded so that tests can see it.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JPushInterface {

    /** Intent actions and extras with which a push reaches a JPushMessageReceiver. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static boolean initialized;
    private static boolean debugMode;
    private static String alias;
    private static final List<String> calls = new ArrayList<>();

    public static synchronized void init(Context context) {
        initialized = true;
        calls.add("init");
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
        calls.add("setDebugMode:" + debug);
    }

    /** Binds this device to {@code alias} (the signed-in user); {@code sequence} tags the call. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        calls.add("setAlias:" + sequence + ":" + alias);
    }

    /** Removes the device's alias (at logout). */
    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        calls.add("deleteAlias:" + sequence);
    }

    /** The alias now bound, or null. */
    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isDebugMode() {
        return debugMode;
    }

    /** Every call so far, in order, e.g. "setAlias:0:12". */
    public static synchronized List<String> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }
}
