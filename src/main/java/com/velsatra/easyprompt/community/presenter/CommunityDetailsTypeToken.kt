/*
 * Response parser fixed to CommunityDetailsBean, used by the details presenter's asParser call.
 */
package com.velsatra.easyprompt.community.presenter

import com.velsatra.easyprompt.bean.CommunityDetailsBean
import me.charity.core.net.ResponseParser

class CommunityDetailsTypeToken : ResponseParser<CommunityDetailsBean>() {
}
