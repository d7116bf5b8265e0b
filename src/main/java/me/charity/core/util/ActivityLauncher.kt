/*
 * Wraps one Activity Result API launcher registered on an Activity or Fragment so that screens can
 * be started by class, with optional extras, and their results delivered. Each start helper
 * resolves a context from the stored caller, builds an explicit Intent and passes it to
 * launchIntent, which stores the per-launch callback and then launches. With the first
 * constructor, the result handler reads that stored callback once and then clears it. With the
 * second constructor, a fixed block gets every successful result instead. Construct the launcher
 * before the caller reaches STARTED, because AndroidX rejects registration after that point.
 */
package me.charity.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Generalized onActivityResult listener
 */
class ActivityLauncher {

    private var caller: ActivityResultCaller? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var callback: ActivityResultCallback<Intent>? = null

    constructor(caller: ActivityResultCaller) {
        this.caller = caller
        // The callback is one-shot: it runs only for RESULT_OK, but it is cleared for any result
        // code, so a cancelled launch does not leave it attached to the next launch.
        launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (callback != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    callback?.onActivityResult(result.data)
                }
                callback = null
            }
        }
    }

    constructor(caller: ActivityResultCaller, block: (data: Intent?) -> Unit) {
        this.caller = caller
        // Here the callback stored by launchIntent is never read, and block gets the data of each
        // RESULT_OK result.
        launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                block.invoke(result.data)
            }
        }
    }

    /**
     * Throws IllegalArgumentException for any other caller type, and requireContext throws if the
     * Fragment is not attached.
     */
    fun resolveContext(caller: ActivityResultCaller): Context {
        if (caller is Activity) return caller
        if (caller is Fragment) return caller.requireContext()
        throw IllegalArgumentException("The constructor's ActivityResultCaller argument must be Activity or Fragment.")
    }

    /**
     * This getter is public because the public inline start helpers may only reference public
     * members, not the private caller field.
     */
    fun getCaller(): ActivityResultCaller? = caller

    inline fun <reified T : Activity> startActivity() {
        val context = getCaller()?.let { resolveContext(it) }
        val intent = Intent(context, T::class.java)
        launchIntent(intent, null)
    }

    inline fun <reified T : Activity> startActivityForResult(
        bundle: Bundle? = null, callback: ActivityResultCallback<Intent>? = null
    ) {
        val context = getCaller()?.let { resolveContext(it) }
        val intent = Intent(context, T::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launchIntent(intent, callback)
    }

    inline fun <reified T : Activity> startActivityWithExtras(bundle: Bundle?) {
        val context = getCaller()?.let { resolveContext(it) }
        val intent = Intent(context, T::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launchIntent(intent, null)
    }

    fun launchIntent(input: Intent, callback: ActivityResultCallback<Intent>?) {
        this.callback = callback
        launcher?.launch(input)
    }

    inline fun <reified T : Activity> startActivityWithParams(
        vararg params: Pair<String, Any?>, callback: ActivityResultCallback<Intent>
    ) {
        val bundle = bundleOf(*params)
        val context = getCaller()?.let { resolveContext(it) }
        val intent = Intent(context, T::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launchIntent(intent, callback)
    }

    /**
     * This only changes the context used to build intents, because the launcher stays registered
     * on the constructor's caller; passing null leaves later intents with a null context.
     */
    fun setCaller(caller: ActivityResultCaller?) {
        this.caller = caller
    }
}
