/*
 * Fills FolderFragment's folderId and folderName from its arguments bundle when the router injects
 * it. The current field values serve as defaults for missing keys.
 */
package com.velsatra.easyprompt.edition.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FolderFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as FolderFragment
        // The non-null assertion throws if the fragment has no arguments at all.
        substitute.folderId = substitute.arguments!!.getLong("folderId", substitute.folderId)
        substitute.folderName = substitute.arguments!!
            .getString("folderName", substitute.folderName)
    }
}
