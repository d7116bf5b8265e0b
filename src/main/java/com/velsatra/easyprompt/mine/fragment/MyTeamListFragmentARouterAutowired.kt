package com.velsatra.easyprompt.mine.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's autowired helper for [MyTeamListFragment] (what `ARouter.inject` looks up by name):
 * copies the "myProfitType" argument into myTeamType, keeping the default when it is absent.
 */
open class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as MyTeamListFragment
        val args = substitute.arguments ?: return
        substitute.myTeamType = args.getInt("myProfitType", substitute.myTeamType)
    }
}
