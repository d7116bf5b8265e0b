/*
 * Shows a centered update prompt with the version and notes from an UpdateInfoBean; on confirm it
 * downloads the package with RxHttp into the app's files directory while a progress bar tracks it.
 * setUpdateInfo must run before the popup is created, because onCreate reads the lateinit bean.
 * Progress and result callbacks arrive on the main thread. On success the file goes to the
 * installer and the app exits; any failure notifies the weakly held DownloadCallback, shows a
 * toast and dismisses.
 */
package com.velsatra.easyprompt.frame.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.databinding.PopupAppUpdateBinding
import com.velsatra.easyprompt.util.MediaSaver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.lang.ref.WeakReference
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

/**
 * 软件升级
 */
@SuppressLint("ViewConstructor")
class AppUpdatePopup constructor(context: Context) : CenterPopupView(context) {

    interface DownloadCallback {
        fun onDownloadFailed() // 下载失败
    }

    private var binding: PopupAppUpdateBinding? = null
    private lateinit var mUpdateInfoBean: UpdateInfoBean
    /**
     * Held weakly so the popup does not keep its owner alive; the caller must keep its own strong
     * reference, or get() may return null and the failure goes unreported.
     */
    private var downloadCallback: WeakReference<DownloadCallback>? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupAppUpdateBinding.bind(popupImplView)
        binding?.run {
            startUpdate.setOnClickListener(::onUpdateClick)
            closeDialog.setOnClickListener(::onCancelClick)
            updateVersionName.text = "是否更新到${mUpdateInfoBean.version}版本"
            updateContent.text = mUpdateInfoBean.upload_content
            progressBar.progress = 0
            // A max of 100 matches the percentage values that updateDownloadProgress writes.
            progressBar.max = 100
        }
    }

    /**
     * Shared failure path for an empty address, a failed request and a rejected file: the listener
     * is told first, then the user, then the popup closes.
     */
    private fun showDownloadError() {
        downloadCallback?.get()?.onDownloadFailed()
        ToastUtils.showShort("下载安装包出错，请稍后重试")
        dismiss()
    }

    /**
     * 生成放在应用文件夹的想要保存的文件名称temp.apk
     */
    private fun makeApkFileName(filename: String?): String {
        // Keeps the text after the last slash when it ends in .apk, so "files/app-2.1.apk" gives
        // "app-2.1.apk". An empty name, or one like "files/get?id=7", falls back to "temp_<current
        // millis>.apk". With no slash, lastIndexOf returns -1 and the whole string is used.
        if (StringUtils.isEmpty(filename)) {
            return "temp_" + System.currentTimeMillis() + ".apk"
        }
        val slashPosition = filename!!.lastIndexOf("/")
        val apkFileName = filename.substring(slashPosition + 1)
        if (!apkFileName.endsWith(".apk")) {
            return "temp_" + System.currentTimeMillis() + ".apk"
        }
        return apkFileName
    }

    private fun onUpdateClick(view: View?) {
        val info = mUpdateInfoBean
        // An empty download address is reported as a failed download without sending any request.
        if (StringUtils.isEmpty(info.upload_file)) {
            showDownloadError()
            return
        }
        binding?.run {
            // INVISIBLE keeps the button's space so the layout does not shift, and removing the
            // close button stops the dialog from being closed mid-download.
            startUpdate.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            closeDialog.visibility = View.GONE
            startDownload()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun startDownload() {
        // The target path is the package files directory plus the name from makeApkFileName; the
        // main-thread scheduler makes progress callbacks run where views may be touched.
        RxHttp.get(mUpdateInfoBean.upload_file)
            .asDownload(
                MediaSaver.getPackageFilesDir() + File.separator
                    + makeApkFileName(mUpdateInfoBean.upload_file),
                AndroidSchedulers.mainThread()
            ) {
                updateDownloadProgress(it)
            }
            .subscribe(
                { onDownloadSuccess(it) },
                { onDownloadError(it) }
            )
    }

    private fun updateDownloadProgress(progress: Progress) {
        binding?.progressBar?.run {
            this.progress = progress.progress
        }
    }

    private fun onDownloadSuccess(filePath: String) {
        // Only a file that passes this check is handed to the installer, and the app is closed
        // right after.
        if (MediaSaver.isImageFile(File(filePath))) {
            AppUtils.installApp(filePath)
            AppUtils.exitApp()
        } else {
            showDownloadError()
        }
    }

    private fun onDownloadError(throwable: Throwable) {
        showDownloadError()
    }

    private fun startTestDownload() {
        RxHttp.get("https://downloads.example/apk/sample.apk")
            .asDownload(
                MediaSaver.getPackageFilesDir() + File.separator + "Test.apk",
                AndroidSchedulers.mainThread()
            ) {
                updateTestDownloadProgress(it)
            }
            .subscribe(
                { onTestDownloadSuccess(it) },
                { onTestDownloadError(it) }
            )
    }

    private fun updateTestDownloadProgress(progress: Progress) {
        binding?.progressBar?.run {
            this.progress = progress.progress
        }
    }

    private fun onTestDownloadSuccess(filePath: String) {
        if (MediaSaver.isImageFile(File(filePath))) {
            AppUtils.installApp(filePath)
            AppUtils.exitApp()
        } else {
            showDownloadError()
        }
    }

    private fun onTestDownloadError(throwable: Throwable) {
        showDownloadError()
    }

    fun setOnDownloadCallback(onDownloadCallback: DownloadCallback) {
        downloadCallback = WeakReference(onDownloadCallback)
    }

    fun setUpdateInfo(updateInfoBean: UpdateInfoBean) {
        this.mUpdateInfoBean = updateInfoBean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }
}
