package com.velsatra.easyprompt.frame.recognizer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import asr.AsrEngine
import com.velsatra.easyprompt.frame.recognizer.listener.RecognizerListener

/**
 * Speech to text for the teleprompter (follow-the-voice scrolling) and voice input. Wraps the ASR
 * engine: [start] listens (the microphone permission must have been granted, else the listener
 * gets an error), [stop] stops listening, [release] frees the engine for good.
 */
class Recognizer(context: Context, private val listener: RecognizerListener) {

    private val appContext: Context = context.applicationContext ?: context
    private var engine: AsrEngine? = AsrEngine.create(object : AsrEngine.Callback {
        override fun onPartial(text: String) {
            listener.onPartialResult(listOf(text), RecognizerResult(text = text, isFinal = false))
        }

        override fun onFinal(text: String) {
            listener.onFinalResult(listOf(text), RecognizerResult(text = text, isFinal = true))
        }

        override fun onError(code: Int, subCode: Int, message: String) {
            listener.onRecognizerError(
                code, subCode, message,
                RecognizerResult(errorCode = code, subCode = subCode, errorMessage = message)
            )
        }
    })

    val isListening: Boolean
        get() = engine?.isListening == true

    fun start() {
        val engine = engine ?: return
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            listener.onRecognizerError(
                ERROR_NO_PERMISSION, 0, "没有录音权限",
                RecognizerResult(errorCode = ERROR_NO_PERMISSION, errorMessage = "没有录音权限")
            )
            return
        }
        engine.start()
    }

    fun stop() {
        engine?.stop()
    }

    fun release() {
        engine?.release()
        engine = null
    }

    companion object {
        const val ERROR_NO_PERMISSION = -1
    }
}
