package com.velsatra.easyprompt.community.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter.inject(target) looks up for CommunityListFragment: fills its @Autowired "tabId" from the
 * fragment's arguments, keeping the field's value when the argument is absent.
 */
class `CommunityListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CommunityListFragment
        val arguments = substitute.arguments ?: return
        substitute.tabId = arguments.getLong("tabId", substitute.tabId)
    }
}
