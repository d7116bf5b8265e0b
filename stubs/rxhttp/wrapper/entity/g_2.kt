// STAND-IN for RxHttp (rxhttp.wrapper, not served): the download Progress under its short name.
// Written from the callers (MediaSaver, AppUpdatePopup), which read only b(), the percentage.
package rxhttp.wrapper.entity

class g_2(private val progress: Int) {
    /** Percent done, 0..100. */
    fun b(): Int = progress
}
