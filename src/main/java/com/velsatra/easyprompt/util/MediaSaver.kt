/*
 * Downloads remote images and videos into the app's external files area with RxHttp, then copies
 * each file into the shared MediaStore album. saveImage, saveImages and saveVideo each pick a
 * fresh UUID file name under the material-center directory and start a download whose callbacks
 * arrive on the main thread. On success they call insertImageToAlbum or insertVideoToAlbum. Those
 * insert a MediaStore row, write the bytes to it, and delete the row if writing fails. The
 * directory getters first remove any plain file sitting on the directory's path, so the directory
 * can be created. Results reach the user only through toasts, plus a loading popup for videos.
 */
package com.velsatra.easyprompt.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.velsatra.easyprompt.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

/**
 * MediaSaver
 *
 * 功能：媒体文件保存器，负责将网络媒体文件（视频、图片）保存到本地相册中
 */
object MediaSaver {

    /**
     * The three paths are computed once, when the object is first used, from
     * PathUtils.getExternalAppFilesPath(). Directories are created lazily by the getters below,
     * not here.
     */
    private val packageFilesDir = "${PathUtils.getExternalAppFilesPath()}${File.separator}PackageFiles"
    private val materialCenterDir = "${PathUtils.getExternalAppFilesPath()}${File.separator}MaterialCenterFiles"
    private val recordingDir = "${PathUtils.getExternalAppFilesPath()}${File.separator}RecordingFiles"

    // 删除指定文件，或目录下的所有文件
    private fun deleteFiles(storageDir: String?) {
        // The delete is not recursive. For a directory, only its direct files are removed, while
        // subdirectories and their contents remain. A path that does not exist makes listFiles
        // return null, so nothing happens.
        if (StringUtils.isEmpty(storageDir)) return
        val file = File(storageDir!!)
        if (file.isFile) {
            file.delete()
        } else {
            val fileArray = file.listFiles()
            if (fileArray != null) {
                for (file in fileArray) {
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }
    }

    // 清除Media缓存文件
    fun clearTxugcCache() {
       deleteFiles("${PathUtils.getExternalAppFilesPath()}${File.separator}TXUGC")
    }


    /**
     * 获取包文件存储目录
     * @return 包文件存储目录路径
     */
    fun getPackageFilesDir(): String {
        // A regular file at this path would block createOrExistsDir, so it is deleted first.
        // getMaterialCenterDir and getRecordingDir repeat the same guard for their own paths.
        if (FileUtils.isFileExists(packageFilesDir) && !FileUtils.isDir(packageFilesDir)) {
            FileUtils.delete(packageFilesDir)
        }
        FileUtils.createOrExistsDir(packageFilesDir)

        return packageFilesDir
    }
    /**
     * 获取媒体存储目录
     * @return 媒体存储目录路径
     */
    private fun getMaterialCenterDir(): String {

        if (FileUtils.isFileExists(materialCenterDir) && !FileUtils.isDir(materialCenterDir)) {
            FileUtils.delete(materialCenterDir)
        }
        FileUtils.createOrExistsDir(materialCenterDir)

        return materialCenterDir
    }
    /**
     * 获取录音存储目录
     * @return 录音存储目录路径
     */
    fun getRecordingDir(): String {

        if (FileUtils.isFileExists(recordingDir) && !FileUtils.isDir(recordingDir)) {
            FileUtils.delete(recordingDir)
        }
        FileUtils.createOrExistsDir(recordingDir)

        return recordingDir
    }


    /**
     * 保存单个图片
     * @param context Context 上下文
     * @param url String 图片URL
     */
    fun saveImage(context: Context, url: String?) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("保存失败")
            return
        }

        ToastUtils.showShort("正在处理图片...")

        // The random UUID gives every download its own file, so repeated or parallel saves never
        // overwrite each other. The .jpg name is fixed whatever the source format, because
        // insertImageToAlbum re-encodes to JPEG anyway.
        val dir = "${getMaterialCenterDir()}${File.separator}easy_prompt_${UUID.randomUUID()}.jpg"

        // Results are delivered on the main thread, so onImageSaved runs the bitmap decode and
        // JPEG compress there. The null argument means no progress callback.
        RxHttp.get(url).asDownload(
            dir,
            AndroidSchedulers.mainThread(),
            null
        ).subscribe({
            onImageSaved(context, it)
        }, {
            onSaveError(it)
        })

    }

    private fun onImageSaved(context: Context, file: String?) {
        if (insertImageToAlbum(context, file)) {

            ToastUtils.showShort("已保存到相册")
        } else {
            ToastUtils.showShort("保存失败")
        }

    }

    /**
     * The throwable is not logged. Every download failure shows the same toast.
     */
    private fun onSaveError(throwable: Throwable) {
        ToastUtils.showShort("保存失败")
    }

    /**
     * 保存多个图片
     * @param context Context 上下文
     * @param urlList List<String>? 图片URL列表
     */
    fun saveImages(context: Context, urlList: List<String>?) {
        // A null or empty list shows the failure toast immediately, so the counters below never
        // start.
        if (urlList.isNullOrEmpty()) {
            ToastUtils.showShort("保存失败")
            return
        }

        ToastUtils.showShort("正在处理图片...")

        // Counts images that reached the album. The summary toast belongs to whichever callback
        // finishes last, on both the success and error paths. Any nonzero count reports success, so 1
        // saved out of 3 still shows 已保存到相册.
        var successSize = 0
        // Both counters are plain captured locals changed without locking. The main-thread
        // scheduler delivers every callback on one thread, so the updates happen one at a time.
        var finishedSize = 0

        // Every URL's download starts right away, and they run concurrently. Completion order does
        // not follow list order.
        for ((index, url) in urlList.withIndex()) {

            val dir =
                "${getMaterialCenterDir()}${File.separator}easy_prompt_${UUID.randomUUID()}.jpg"

            RxHttp.get(url).asDownload(dir, AndroidSchedulers.mainThread(), null).subscribe({


                if (insertImageToAlbum(context, it)) {
                    successSize++
                }

                // For example, with 3 URLs where 2 insert successfully and 1 download fails, the
                // third callback to finish makes finishedSize 3. It sees successSize 2 and shows
                // success.
                if (++finishedSize == urlList.size) {
                    if (successSize != 0) {
                        ToastUtils.showShort("已保存到相册")
                    } else {
                        ToastUtils.showShort("保存失败")
                    }
                }
            },
                {

                    // Failed downloads advance finishedSize but not successSize, so the summary
                    // still fires even if the last callback is an error.
                    if (++finishedSize == urlList.size) {
                        if (successSize != 0) {
                            ToastUtils.showShort("已保存到相册")
                        } else {
                            ToastUtils.showShort("保存失败")
                        }
                    }
                })
        }
    }

    /**
     * 保存视频
     * @param context Context 上下文
     * @param url String 视频URL
     */
    fun saveVideo(context: Context, url: String?) {

        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("保存失败")
            return
        }

        // The popup is attached to the Activity behind context, or to context itself when none is
        // found. Back and outside touches are disabled, so only onVideoSaved or onVideoError can
        // close it.
        val loadingPopupView =
            XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context) ?: context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .navigationBarColor(ColorUtils.getColor(R.color.black))
                .asLoading()
        loadingPopupView.setTitle("视频下载中...")
        loadingPopupView.show()

        val dir = "${getMaterialCenterDir()}${File.separator}easy_prompt_${UUID.randomUUID()}.mp4"

        RxHttp.get(url).asDownload(dir, AndroidSchedulers.mainThread(), {
            onVideoProgress(loadingPopupView, it)
        }).subscribe(
            {
                onVideoSaved(context, loadingPopupView, it)
            },
            {
                onVideoError(loadingPopupView, it)
            })

    }

    private fun onVideoProgress(view: LoadingPopupView, progress: Progress) {
        // The title shows the integer percent from RxHttp, for example "视频下载中...42%".
        view.setTitle("视频下载中..." + progress.progress + "%")
    }

    private fun onVideoSaved(context: Context, view: LoadingPopupView, file: String?) {
        // A duration of 0 means insertVideoToAlbum never writes the DURATION column.
        if (!insertVideoToAlbum(context, file, 0)) {
            ToastUtils.showShort("保存失败")
        } else {
            ToastUtils.showShort("已保存到相册")
        }

        view.dismiss()
    }

    private fun onVideoError(view: LoadingPopupView, throwable: Throwable) {
        view.dismiss()
        ToastUtils.showShort("保存失败")
    }

    /**
     * 判断是否为图片文件
     * @param file 文件
     * @return Boolean 是否为图片文件
     */
    fun isImageFile(file: File?): Boolean {
        // The type is looked up before the null check. The result is true only for a non-null file
        // whose type ImageUtils recognizes.
        val type = com.blankj.utilcode.util.ImageUtils.getImageType(file)
        return file != null && type != null
    }


    /**
     * 插入图片到相册
     * @param context Context 上下文
     * @param filePath 图片文件路径
     * @return Boolean 是否插入成功
     */
    fun insertImageToAlbum(context: Context, filePath: String?): Boolean {
        // A null or empty path, or a missing file, returns false before any MediaStore row is
        // created.
        if (StringUtils.isEmpty(filePath)) return false
        val file = File(filePath!!)
        if (!file.exists()) {
            return false
        }

        val values = ContentValues()
        val timeStamp = System.currentTimeMillis()
        values.put(MediaStore.Images.Media.TITLE, file.name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeStamp)
        values.put(MediaStore.Images.Media.DATE_ADDED, timeStamp)

        // Before Android Q, the row's DATA column is set to the downloaded file's own absolute
        // path. From Q onward, the provider places the file using RELATIVE_PATH instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        }

        values.put(MediaStore.Images.Media.SIZE, file.length())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        values.put(MediaStore.Images.Media.DATE_TAKEN, timeStamp)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/EasyPrompt")
            // IS_PENDING 1 keeps the new row hidden from other apps until it is cleared after the
            // write below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }

        // If the insert returns null, nothing has been written, so returning false needs no
        // cleanup.
        val insertUri = context.contentResolver.insert(uri, values) ?: return false

        // The image is decoded fully into memory and re-encoded as JPEG at quality 100. This
        // matches the image/jpeg MIME type whatever the downloaded format was.
        val bmp = com.blankj.utilcode.util.ImageUtils.getBitmap(file)
        var os: OutputStream? = null

        try {
            os = context.contentResolver.openOutputStream(insertUri, "rw")
            // A null stream fails the !! check, and that exception is caught like any other, so
            // the row is deleted.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os!!)


            // The same ContentValues is reused. It is cleared so that the update changes only
            // IS_PENDING.
            values.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(insertUri, values, null, null)
            }

            return true
        } catch (e: Exception) {
            LogUtils.e("IOException", "IOException:${e.message}")
            e.printStackTrace()
            // Deleting the inserted row on failure keeps an empty or still-pending entry out of
            // the album.
            context.contentResolver.delete(insertUri, null, null)
            return false
        } finally {
            // The bitmap is recycled and the stream is flushed and closed on both the success and
            // failure paths, after the return value is chosen.
            if (!bmp.isRecycled) {
                bmp.recycle()
            }
            if (os != null) {
                os.flush()
                os.close()
            }
        }
    }

    /**
     * 插入视频到相册
     * @param context Context 上下文
     * @param filePath 视频文件路径
     * @param duration 视频时长
     * @return Boolean 是否插入成功
     */
    fun insertVideoToAlbum(context: Context, filePath: String?, duration: Long): Boolean {
        // Videos follow the same insert, write, and unpend sequence as images. The bytes are
        // copied as they are, without re-encoding.
        if (StringUtils.isEmpty(filePath)) return false


        val file = File(filePath!!)
        if (!file.exists()) {
            return false
        }

        val values = ContentValues()
        val timeStamp = System.currentTimeMillis()
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timeStamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timeStamp)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATA, file.absolutePath)

            // DURATION is written only before Q and only when nonzero. The shown caller passes 0,
            // so it is never set from saveVideo.
            if (duration != 0L) {
                values.put(MediaStore.Video.Media.DURATION, duration)
            }
        }

        values.put(MediaStore.Video.Media.DATE_TAKEN, timeStamp)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Videos go under DCIM/EasyPrompt, while images go under Pictures/EasyPrompt.
            values.put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/EasyPrompt")
            values.put(MediaStore.Video.Media.IS_PENDING, 1)
        }

        val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }

        val insertUri = context.contentResolver.insert(uri, values)
            ?: return false

        var fileOutputStream: FileOutputStream? = null
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        var randomAccessFile: FileInputStream? = null

        try {
            // A null descriptor leaves FileOutputStream with a null FileDescriptor, which throws.
            // The catch below then deletes the row.
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(insertUri, "rw")
            val parcelFileDescription = parcelFileDescriptor?.fileDescriptor
            fileOutputStream = FileOutputStream(parcelFileDescription)
            randomAccessFile = FileInputStream(file)
            val bytes = ByteArray(1024)
            var len: Int
            //复制文件
            while (randomAccessFile.read(bytes).also { len = it } != -1) {
                fileOutputStream.write(bytes, 0, len)
            }


            // After clearing, only IS_PENDING 0 is sent, which makes the finished video visible to
            // other apps.
            values.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(insertUri, values, null, null)
            }
            return true
        } catch (e: Exception) {
            LogUtils.e("IOException", "IOException:${e.message}")
            e.printStackTrace()
            context.contentResolver.delete(insertUri, null, null)
            return false
        } finally {
            // The output is flushed before closing. All three handles are closed on every path,
            // including when the copy failed.
            if (fileOutputStream != null) {
                fileOutputStream.flush()
            }
            parcelFileDescriptor?.close()
            fileOutputStream?.close()
            randomAccessFile?.close()
        }
    }


}
