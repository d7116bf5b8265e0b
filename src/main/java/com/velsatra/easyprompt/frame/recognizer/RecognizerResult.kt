package com.velsatra.easyprompt.frame.recognizer

/**
 * One answer of the speech recognizer: the text heard so far ([isFinal] false) or of a finished
 * utterance ([isFinal] true), or an error ([errorCode] non-zero, with [errorMessage]).
 */
data class RecognizerResult(
    val text: String = "",
    val isFinal: Boolean = false,
    val errorCode: Int = 0,
    val subCode: Int = 0,
    val errorMessage: String = ""
)
