package com.velsatra.easyprompt.community.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What ARouter.inject(target) looks up for CommunityDetailsFragment: fills its @Autowired "communityId" from the
 * fragment's arguments, keeping the field's value when the argument is absent.
 */
class `CommunityDetailsFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CommunityDetailsFragment
        val arguments = substitute.arguments ?: return
        substitute.communityId = arguments.getLong("communityId", substitute.communityId)
    }
}
