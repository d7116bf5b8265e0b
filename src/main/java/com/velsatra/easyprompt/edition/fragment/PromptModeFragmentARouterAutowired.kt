package com.velsatra.easyprompt.edition.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's autowired helper (what its annotation processor writes): the script the mode menu passed as "bean". */
class `PromptModeFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PromptModeFragment
        substitute.mDeskEditionBean = substitute.arguments?.getParcelable("bean") ?: substitute.mDeskEditionBean
    }
}
