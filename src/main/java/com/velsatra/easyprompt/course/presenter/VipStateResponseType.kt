/*
 * Parser type handed to asParser so VIP state replies yield a CheckVipStateBean.
 */
package com.velsatra.easyprompt.course.presenter

import com.velsatra.easyprompt.bean.CheckVipStateBean
import me.charity.core.net.ResponseParser

class VipStateResponseType : ResponseParser<CheckVipStateBean>() {
}
