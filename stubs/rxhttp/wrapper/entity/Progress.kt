// STAND-IN for RxHttp (rxhttp.wrapper, not served): the download Progress.
// Written from the callers (MediaSaver, AppUpdatePopup), which read only its progress, the percentage.
package rxhttp.wrapper.entity

/** [progress]: percent done, 0..100. */
class Progress(val progress: Int)
