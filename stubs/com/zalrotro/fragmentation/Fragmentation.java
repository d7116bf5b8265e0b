// Stand-in for Fragmentation (com.zalrotro.fragmentation: the library's renamed copy; its queue/ and record/
// parts are checked in under src/main/java), which no registry serves: only what the app calls.
package com.zalrotro.fragmentation;

import androidx.annotation.AnimRes;

import com.zalrotro.fragmentation.record.AnimRecord;

/**
 * App-wide settings of the fragment stack: the default transition animations used by
 * {@link SupportFragment#start} and {@link SupportFragment#pop}.
 */
public final class Fragmentation {

    /** Debug stack views (unused while debug is off). */
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation instance = new Fragmentation(new FragmentationBuilder());

    private final boolean debug;
    private final int stackViewMode;
    private final AnimRecord animation;

    private Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        stackViewMode = builder.stackViewMode;
        animation = builder.animation;
    }

    public static Fragmentation getDefault() {
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getMode() {
        return stackViewMode;
    }

    /**
     * The default animations; a field is {@link Integer#MIN_VALUE} when none was set.
     */
    public AnimRecord getAnimation() {
        return animation;
    }

    public static final class FragmentationBuilder {
        private boolean debug;
        private int stackViewMode = NONE;
        private final AnimRecord animation = new AnimRecord();

        public FragmentationBuilder stackViewMode(int mode) {
            this.stackViewMode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * @param enter    the started fragment coming in
         * @param popExit  the top fragment leaving on pop
         * @param popEnter the fragment below coming back on pop
         * @param exit     the fragment below going out on start
         */
        public FragmentationBuilder animation(@AnimRes int enter, @AnimRes int popExit,
                                              @AnimRes int popEnter, @AnimRes int exit) {
            animation.enterAnim = enter;
            animation.popExitAnim = popExit;
            animation.popEnterAnim = popEnter;
            animation.exitAnim = exit;
            return this;
        }

        public Fragmentation install() {
            instance = new Fragmentation(this);
            return instance;
        }
    }
}
