package com.velsatra.easyprompt.mine.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's autowired helper for [MyProfitListFragment] (what `ARouter.inject` looks up by name):
 * copies the "myProfitType" argument into the field, keeping the default when it is absent.
 */
open class `MyProfitListFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as MyProfitListFragment
        val args = substitute.arguments ?: return
        substitute.myProfitType = args.getInt("myProfitType", substitute.myProfitType)
    }
}
