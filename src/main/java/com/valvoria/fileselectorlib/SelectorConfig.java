/*
 * Holds the file picker's options in one instance shared across the process. newDefault resets
 * every field before handing the instance out, while getInstance returns it as it is, so a reader
 * sees whatever the most recent request wrote. A few getters normalise values on read. They return
 * an empty suffix array in place of null, parse the selected count from text, and fall back to the
 * default root when the configured path is missing.
 */
package com.valvoria.fileselectorlib;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * @description 选择器配置
 */
public class SelectorConfig {
    /**
     * Computed once when the class loads, this is the external storage directory with a trailing
     * slash.
     */
    public static final String DEFAULT_ROOT_PATH = Environment.getExternalStorageDirectory() + "/";
    public String[] suffixes;
    public String selectedCount;
    public boolean singleSelect = false;
    public int maxCount = 10;
    private boolean selectDirectory = false;
    private boolean showHidden = false;
    public String rootPath = DEFAULT_ROOT_PATH;
    public int requestCode;
    private int primaryColor = 0;
    private int accentColor = 0;
    private int backgroundColor = 0;
    private int textColor = 0;

    /**
     * This is the holder idiom. INSTANCE is created on the first getInstance call, and JVM class
     * initialisation ensures that creation happens once, even across threads.
     */
    private static final class SingletonHolder {
        private static final SelectorConfig INSTANCE = new SelectorConfig();
    }

    public static SelectorConfig newDefault() {
        SelectorConfig config = getInstance();
        config.resetToDefaults();
        return config;
    }

    public static SelectorConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void resetToDefaults() {
        this.suffixes = new String[0];
        this.selectedCount = String.valueOf(0);
        this.singleSelect = false;
        this.maxCount = 10;
        this.selectDirectory = false;
        this.showHidden = false;
        this.rootPath = DEFAULT_ROOT_PATH;
        this.primaryColor = 0;
        this.accentColor = 0;
        this.backgroundColor = 0;
        this.textColor = 0;
    }

    public String[] getSuffixes() {
        if (suffixes == null || suffixes.length == 0) {
            return new String[]{};
        }
        // A non-empty array is returned as the same array object, so changes to it affect the
        // config.
        return suffixes;
    }

    public int getSelectedCount() {
        // Null or empty text counts as zero. Other text goes through Integer.valueOf, which throws
        // NumberFormatException if the public field holds anything other than an integer.
        if (TextUtils.isEmpty(selectedCount)) {
            return 0;
        }
        return Integer.valueOf(selectedCount);
    }

    public String getRootPath() {
        // A configured path that does not exist falls back to the default root, which is created
        // with mkdirs if absent. The stored rootPath itself is left unchanged.
        if (!new File(rootPath).exists()) {
            File file = new File(DEFAULT_ROOT_PATH);
            String path = DEFAULT_ROOT_PATH;
            if (!file.exists()) {
                file.mkdirs();
            }
            return path;
        }
        return rootPath;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isShowHidden() {
        return showHidden;
    }

    public boolean isSelectDirectory() {
        return selectDirectory;
    }

    public void setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
    }

    public void setSelectDirectory(boolean selectDirectory) {
        this.selectDirectory = selectDirectory;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = String.valueOf(selectedCount);
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
