// STAND-IN for RxHttp (rxhttp.wrapper, not served): its Parser<T>, which the project's TypeParser implements.
// Written from the callers: TypeParser (the project's copy), me.charity.core.net.ResponseParser and RxHttp.
package rxhttp.wrapper.parse

import okhttp3.Response

/** Turns one OkHttp response into the value a request's Observable emits. */
interface Parser<T> {
    fun onParse(response: Response): T
}
