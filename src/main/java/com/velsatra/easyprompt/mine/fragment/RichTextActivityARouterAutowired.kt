package com.velsatra.easyprompt.mine.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's autowired helper for [RichTextActivity] (what `ARouter.inject` looks up by name):
 * copies the "richTextDetailsType", "text" and "detailsId" extras into their fields, keeping each
 * default when its extra is absent.
 */
open class `RichTextActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as RichTextActivity
        val extras = substitute.intent?.extras ?: return
        substitute.richTextDetailsType = extras.getInt("richTextDetailsType", substitute.richTextDetailsType)
        substitute.mText = extras.getString("text", substitute.mText)
        substitute.detailsId = (extras.get("detailsId") as? Number)?.toLong() ?: substitute.detailsId
    }
}
