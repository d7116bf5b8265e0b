package com.velsatra.easyprompt.frame.recognizer.listener

import com.velsatra.easyprompt.frame.recognizer.RecognizerResult

/**
 * What a [com.velsatra.easyprompt.frame.recognizer.Recognizer] reports, on the main thread.
 * [results] holds the candidate texts, best first (never empty).
 */
interface RecognizerListener {

    fun onPartialResult(results: List<String>, recognizerResult: RecognizerResult)

    fun onFinalResult(results: List<String>, recognizerResult: RecognizerResult)

    fun onRecognizerError(code: Int, subCode: Int, descMessage: String, recognizerResult: RecognizerResult)
}
