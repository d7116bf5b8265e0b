/*
 * Router injector that copies the "tabIndex" argument into MyProfitFragment, keeping the field's
 * current value when the key is missing.
 */
package com.velsatra.easyprompt.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MyProfitFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)// 获取可以用于序列对象的服务
        val substitute = target as MyProfitFragment// 开始注入
        // Throws if the fragment has no arguments bundle, because of the non-null assertion.
        substitute.tabIndex = substitute.arguments!!.getInt("tabIndex", substitute.tabIndex)
    }
}
