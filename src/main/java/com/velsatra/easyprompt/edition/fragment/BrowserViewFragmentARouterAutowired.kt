/*
 * Copies the "webUrl" and "webName" arguments into BrowserViewFragment's fields; a missing key
 * leaves the field's current value.
 */
package com.velsatra.easyprompt.edition.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `BrowserViewFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BrowserViewFragment
        substitute.webUrl = substitute.arguments!!.getString("webUrl", substitute.webUrl)
        substitute.webName = substitute.arguments!!.getString("webName", substitute.webName)
    }
}
