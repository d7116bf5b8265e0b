package com.velsatra.easyprompt.edition.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.velsatra.easyprompt.bean.DeskEditionBean

/**
 * ARouter's autowired helper for [EditDeskEditionFragment] (what `ARouter.inject` looks up by name):
 * copies the "bean" and "folderId" arguments into their fields, keeping each default when it is absent.
 */
open class `EditDeskEditionFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as EditDeskEditionFragment
        val args = substitute.arguments ?: return
        substitute.deskEdition = args.getParcelable<DeskEditionBean>("bean") ?: substitute.deskEdition
        substitute.folderId = args.getLong("folderId", substitute.folderId)
    }
}
