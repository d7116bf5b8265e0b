// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what the app calls.
// Before each activity builds its views, its density is set so that the design size in dp spans the
// screen: density = screen width (or height) in px / design size in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    private final Application application;
    private final float initDensity;
    private final int initDensityDpi;
    private final float initScaledDensity;
    /** Design size from the manifest meta-data (0 = none): used for activities that are not CustomAdapt. */
    private final int designWidthInDp;
    private final int designHeightInDp;
    private boolean excludeFontScale;

    private AutoSizeConfig(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        int width = 0;
        int height = 0;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                width = info.metaData.getInt("design_width_in_dp", 0);
                height = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        designWidthInDp = width;
        designHeightInDp = height;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    // This stub is created on the first call and only adapts activities created or
                    // started after that. The library sets itself up at application start through
                    // its own content provider, without waiting for this call.
                    instance = new AutoSizeConfig(Utils.getApp());
                }
            }
        }
        return instance;
    }

    /**
     * true: text is sized like everything else and the user's font scale is ignored.
     */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /**
     * Sets the activity's (and the application's) density for the activity's design size.
     */
    public void autoConvertDensity(@NonNull Activity activity) {
        boolean baseOnWidth;
        float sizeInDp;
        if (activity instanceof CancelAdapt) {
            restore(activity);
            return;
        } else if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        } else if (designWidthInDp > 0) {
            baseOnWidth = true;
            sizeInDp = designWidthInDp;
        } else if (designHeightInDp > 0) {
            baseOnWidth = false;
            sizeInDp = designHeightInDp;
        } else {
            // With no design size in the manifest, this stub keeps the system density. The library
            // instead demands design_width_in_dp and fails when it is missing.
            restore(activity);
            return;
        }
        DisplayMetrics screen = application.getResources().getDisplayMetrics();
        int screenPx = baseOnWidth ? screen.widthPixels : screen.heightPixels;
        if (sizeInDp <= 0 || screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float fontScale = excludeFontScale ? 1f : initScaledDensity / initDensity;
        apply(activity, density, Math.round(density * DisplayMetrics.DENSITY_DEFAULT), density * fontScale);
    }

    private void restore(Activity activity) {
        apply(activity, initDensity, initDensityDpi, initScaledDensity);
    }

    private void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        for (DisplayMetrics metrics : new DisplayMetrics[]{
                activity.getResources().getDisplayMetrics(), application.getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = scaledDensity;
        }
    }
}
