// STAND-IN for RxHttp (rxhttp.wrapper, not served): its Parser<T> under the short name the project's k_2 implements.
// Written from the callers: k_2 (the project's TypeParser copy), me.charity.core.net.ResponseParser and RxHttp.
package rxhttp.wrapper.parse

import okhttp3.Response

/** Turns one OkHttp response into the value a request's Observable emits. */
interface d_2<T> {
    fun onParse(response: Response): T
}
