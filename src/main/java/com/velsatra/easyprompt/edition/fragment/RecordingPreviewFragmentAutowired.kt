/*
 * Copies the "videoPath" entry of the fragment's arguments bundle into
 * RecordingPreviewFragment.videoPath and keeps the field's current value when the key is absent.
 */
package com.velsatra.easyprompt.edition.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordingPreviewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: RecordingPreviewFragment = target as RecordingPreviewFragment
        // arguments is force-unwrapped, so a fragment with no arguments bundle at all throws here.
        substitute.videoPath = substitute.arguments!!.getString("videoPath", substitute.videoPath)
    }
}
