package i4

/**
 * The outcome of a share. [onError] gets the channel's error code (1000 app not installed,
 * 1002 no app id, or the partner's own code) and its message, if any.
 */
interface ShareCallback {
    fun onSuccess()

    fun onCancel()

    fun onError(code: Int, message: String?)
}
