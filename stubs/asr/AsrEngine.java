// Stand-in for the speech-recognition (ASR) SDK of the app's release build: its vendor is not named
// in the sources and no registry serves one, so nothing here listens to a microphone or reaches a
// recognition service. It is a plain engine that hands on the text fed to it: feedPartial/feedFinal/
// feedError (a test, or the start example, playing the user's voice) reach every engine that is
// listening, on the main thread, as the SDK's callbacks would.
package asr;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AsrEngine {

    /** What the engine reports while it listens. */
    public interface Callback {
        void onPartial(String text);

        void onFinal(String text);

        void onError(int code, int subCode, String message);
    }

    private static final List<AsrEngine> LISTENING = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callback callback;
    private boolean released;

    private AsrEngine(Callback callback) {
        this.callback = callback;
    }

    public static AsrEngine create(Callback callback) {
        return new AsrEngine(callback);
    }

    public void start() {
        if (!released && !LISTENING.contains(this)) {
            LISTENING.add(this);
        }
    }

    public void stop() {
        LISTENING.remove(this);
    }

    public void release() {
        stop();
        released = true;
    }

    public boolean isListening() {
        return LISTENING.contains(this);
    }

    /** An interim hypothesis of what is being said. */
    public static void feedPartial(String text) {
        MAIN.post(() -> {
            for (AsrEngine engine : LISTENING) engine.callback.onPartial(text);
        });
    }

    /** The final text of one utterance. */
    public static void feedFinal(String text) {
        MAIN.post(() -> {
            for (AsrEngine engine : LISTENING) engine.callback.onFinal(text);
        });
    }

    public static void feedError(int code, int subCode, String message) {
        MAIN.post(() -> {
            for (AsrEngine engine : LISTENING) engine.callback.onError(code, subCode, message);
        });
    }
}
