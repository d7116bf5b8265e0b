package com.velsatra.easyprompt.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keeps the floating prompt alive while the app is in the background. Screens bind to it when they open the
 * floating prompt window (DeskEditionFragment, FolderFragment); while it exists {@link RunningState#isRunning()}
 * is true. The prompt is stopped by {@link #stopPrompt()} or by an intent with {@link #ACTION_STOP}; the screen
 * that registered a {@link FloatPromptCallback} then unbinds and drops its window.
 */
public class FloatPromptService extends Service {

    public static final String ACTION_STOP = "com.velsatra.easyprompt.action.STOP_FLOAT_PROMPT";

    /** Whether the service exists, i.e. a floating prompt is up. */
    public static final class RunningState {
        private static volatile boolean running;

        private RunningState() {
        }

        public static boolean isRunning() {
            return running;
        }
    }

    public interface FloatPromptCallback {
        /** The floating prompt was stopped from the service side. */
        void onFloatStopped();
    }

    public class FloatPromptServiceBinder extends Binder {
        public FloatPromptService getService() {
            return FloatPromptService.this;
        }
    }

    private final FloatPromptServiceBinder binder = new FloatPromptServiceBinder();
    private FloatPromptCallback callback;

    /** Asks a running service to stop its floating prompt. */
    public static void stop(Context context) {
        if (RunningState.isRunning()) {
            context.startService(new Intent(context, FloatPromptService.class).setAction(ACTION_STOP));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RunningState.running = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopPrompt();
        }
        return START_NOT_STICKY;
    }

    public void setCallback(FloatPromptCallback callback) {
        this.callback = callback;
    }

    /** Ends the floating prompt: the bound screen is told (it unbinds), and the service stops. */
    public void stopPrompt() {
        FloatPromptCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onFloatStopped();
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        RunningState.running = false;
        callback = null;
        super.onDestroy();
    }
}
