package i4

/**
 * The outcome of a payment. [onError] gets the channel's error code (1000 app not installed,
 * 1001 bad pay parameters, or the partner's own code) and its message, if any.
 */
interface PayCallback {
    fun onSuccess()

    fun onCancel()

    fun onError(code: Int, message: String?)
}
