// STAND-IN for RxHttp (rxhttp.wrapper, not served): the RxHttp class that rxhttp-compiler generates in the app from
// its ResponseParser, with only the members the project calls (written from the callers). The work is done by OkHttp, Gson and RxJava 3: each request
// runs on Schedulers.io against NetConfig's server and client.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.NetConfig
import me.charity.core.net.ResponseParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLConnection

class RxHttp private constructor(private val kind: Kind, private val url: String?) {

    private enum class Kind { QUERY, FORM, JSON }

    private val params = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, String?>>()

    /** A parameter: in the query of a GET, the form of a POST, or the JSON object of postJson. */
    fun add(key: String, value: Any?): RxHttp = apply { params += key to value }
    fun add(key: String, value: Any?, isAdd: Boolean): RxHttp = apply { if (isAdd) add(key, value) }
    fun addAll(map: Map<String, *>): RxHttp = apply { map.forEach { (k, v) -> add(k, v) } }

    /** A file part: the form goes out as multipart/form-data. */
    fun addFile(key: String, path: String?): RxHttp = apply { files += key to path }

    fun <T : Any> asParser(parser: Parser<out T?>): Observable<T> =
        Observable.fromCallable<T> {
            NetConfig.client.newCall(request()).execute().use { parser.onParse(it) } ?: throw IOException("no data")
        }
            .subscribeOn(Schedulers.io())

    /** The envelope's data as a T. */
    fun <T : Any> asResponse(type: Class<T>): Observable<T> = asParser(ResponseParser<T>(type))

    /** The envelope's data as a list of T. */
    fun <T : Any> asResponseList(type: Class<T>): Observable<MutableList<T>> = asParser(ResponseParser<MutableList<T>>(listType(type)))
    fun <T : Any> asList(type: Class<T>): Observable<MutableList<T>> = asResponseList(type)

    /** The envelope's data as a page of T. */
    fun <T : Any> asClass(type: Class<T>): Observable<BasePagingBean<T>> =
        asParser(ResponseParser<BasePagingBean<T>>(TypeToken.getParameterized(BasePagingBean::class.java, type).type))

    /** Downloads to [path] and emits the path; progress and result are delivered on [scheduler]. */
    fun asDownload(path: String, scheduler: Scheduler, progress: Consumer<Progress>?): Observable<String> =
        download(path, scheduler, progress).observeOn(scheduler)
    fun asDownload(path: String): Observable<String> = download(path, null, null)

    private fun download(path: String, scheduler: Scheduler?, progress: Consumer<Progress>?): Observable<String> =
        Observable.fromCallable {
            var percent = -1
            fun report(now: Int) {
                if (progress == null || now == percent) return
                percent = now
                val p = Progress(now)
                if (scheduler == null) progress.accept(p) else scheduler.scheduleDirect { progress.accept(p) }
            }
            // A status outside 2xx fails the download with a plain IOException naming the code and
            // URL; RxHttp itself throws its HttpStatusCodeException here, which carries the
            // status.
            NetConfig.client.newCall(request()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
                val body = response.body ?: throw IOException("empty body")
                val file = File(path).apply { parentFile?.mkdirs() }
                val total = body.contentLength()
                var done = 0L
                file.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            if (total > 0) report((done * 100 / total).toInt())
                        }
                    }
                }
                report(100)
                file.absolutePath
            }
        }.subscribeOn(Schedulers.io())

    private fun request(): Request {
        val builder = Request.Builder()
        val text = { v: Any? -> v?.toString() ?: "" }
        when (kind) {
            Kind.QUERY -> builder.url(NetConfig.url(url).newBuilder()
                .apply { params.forEach { (k, v) -> addQueryParameter(k, text(v)) } }.build())
            Kind.JSON -> builder.url(NetConfig.url(url))
                .post(gson.toJson(params.toMap()).toRequestBody(JSON_TYPE))
            Kind.FORM -> builder.url(NetConfig.url(url)).post(
                if (files.isEmpty()) FormBody.Builder().apply { params.forEach { (k, v) -> add(k, text(v)) } }.build()
                else MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    params.forEach { (k, v) -> addFormDataPart(k, text(v)) }
                    files.forEach { (k, p) ->
                        val file = File(p ?: throw IOException("no file for $k"))
                        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                        addFormDataPart(k, file.name, file.asRequestBody(type.toMediaType()))
                    }
                }.build()
            )
        }
        return builder.build()
    }

    companion object {
        private val gson = Gson()
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        private fun listType(type: Type): Type = TypeToken.getParameterized(MutableList::class.java, type).type

        /**
         * These factories take only the URL and all return this one class; the generated
         * RxHttp.get, postForm and postJson also accept format arguments filled into the URL, and
         * each returns its own request type.
         */
        @JvmStatic fun get(url: String?) = RxHttp(Kind.QUERY, url)
        @JvmStatic fun postForm(url: String?) = RxHttp(Kind.FORM, url)
        @JvmStatic fun postJson(url: String?) = RxHttp(Kind.JSON, url)
    }
}

/** The generated reified form: `asResponse<Bean>()`. */
inline fun <reified T : Any> RxHttp.asResponse(): Observable<T> = asResponse(T::class.java)
