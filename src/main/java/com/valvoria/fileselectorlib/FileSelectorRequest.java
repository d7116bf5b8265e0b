/*
 * A fluent builder that records picker options on a SelectorConfig and starts the picker screen.
 * Each option method changes the config and returns this for chaining. launch then resolves the
 * caller held by the FileSelector and starts the picker. The config comes from
 * SelectorConfig.newDefault, which resets and returns one shared instance, so the options live in
 * that shared object and the intent carries no extras.
 */
package com.valvoria.fileselectorlib;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvoria.fileselectorlib.ui.FileSelectorActivity;

public final class FileSelectorRequest {
    private FileSelector builder;

    public FileSelectorRequest(FileSelector builder) {
        this.builder = builder;
    }

    /**
     * This field initializer runs before the constructor body. Each new request therefore resets
     * the shared config to its defaults, which also discards options set through an earlier
     * request.
     */
    private SelectorConfig config = SelectorConfig.newDefault();

    /**
     * 单文件模式。
     */
    public FileSelectorRequest single() {
        // This keeps maxCount consistent with single mode and gives the same state as maxCount(1).
        config.singleSelect = true;
        config.maxCount = 1;
        return this;
    }

    public FileSelectorRequest showHidden() {
        config.setShowHidden(true);
        return this;
    }

    public FileSelectorRequest selectDirectoryAndHidden() {
        config.setSelectDirectory(true);
        config.setShowHidden(true);
        return this;
    }

    /**
     * 设置请求码，返回选择的文件列表时会用到
     *
     * @param requestCode requestCode
     * @return FileSelectorRequest
     */
    public FileSelectorRequest requestCode(int requestCode) {
        config.requestCode = requestCode;
        return this;
    }

    /**
     * 设置需要过滤的文件后缀
     *
     * @return FileSelectorRequest
     */
    public FileSelectorRequest suffixes(String... suffixes) {
        config.suffixes = suffixes;
        return this;
    }

    /**
     * 设置最大选择数量
     *
     * @return FileSelectorRequest
     */
    public FileSelectorRequest maxCount(int maxCount) {
        config.maxCount = maxCount;
        // Values are clamped to at least one. maxCount(0) or maxCount(-3) stores 1 and sets
        // singleSelect to true, while maxCount(5) stores 5 and turns single mode off.
        if (maxCount <= 1) {
            config.maxCount = 1;
            config.singleSelect = true;
        } else {
            config.singleSelect = false;
        }
        return this;
    }

    public FileSelectorRequest selectedCount(int selectedCount) {
        config.setSelectedCount(selectedCount);
        return this;
    }

    /**
     * 设置预设定的目录
     *
     * @return FileSelectorRequest
     */
    public FileSelectorRequest rootPath(String rootPath) {
        config.rootPath = rootPath;
        return this;
    }

    public FileSelectorRequest primaryColor(int primaryColor) {
        config.setPrimaryColor(primaryColor);
        return this;
    }

    public FileSelectorRequest accentColor(int accentColor) {
        config.setAccentColor(accentColor);
        return this;
    }

    public FileSelectorRequest backgroundColor(int backgroundColor) {
        config.setBackgroundColor(backgroundColor);
        return this;
    }

    public FileSelectorRequest textColor(int textColor) {
        config.setTextColor(textColor);
        return this;
    }

    public void launch() {
        Context context = builder.getContext();
        // The weakly held caller has already been collected, so nothing is started.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, FileSelectorActivity.class);

        Fragment fragment = builder.getFragment();
        // A fragment caller gets the result in its own onActivityResult. Otherwise the context is
        // the activity passed to from(AppCompatActivity), so the cast holds.
        if (fragment != null) {
            fragment.startActivityForResult(intent, config.requestCode);
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, config.requestCode);
        }
    }
}
