package com.velsatra.easyprompt.entrance.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's autowired helper for [ReplaceMobileActivity] (what `ARouter.inject` looks up by name):
 * copies the "thirdKey" extra into its field, keeping the default when it is absent.
 */
open class `ReplaceMobileActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ReplaceMobileActivity
        val extras = substitute.intent?.extras ?: return
        substitute.thirdKey = extras.getString("thirdKey", substitute.thirdKey)
    }
}
