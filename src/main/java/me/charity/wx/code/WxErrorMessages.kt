/*
 * Defines app-specific error codes 1000 to 1003 with their user-facing messages and looks up a
 * message by code, while also inheriting the SDK's BaseResp.ErrCode interface.
 */
package me.charity.wx.code

import com.tencent.mm.opensdk.modelbase.BaseResp

object WxErrorMessages : BaseResp.ErrCode {

    const val CODE_1000 = 1000
    const val CODE_1001 = 1001
    const val CODE_1002 = 1002
    const val CODE_1003 = 1003

    const val MESSAGE_1000 = "未安装微信或当前微信版本不支持该操作"
    const val MESSAGE_1001 = "订单参数不合法"
    const val MESSAGE_1002 = "分享参数不合法"
    const val MESSAGE_1003 = "微信授权失败"


    private val messagesByCode = HashMap<Int, String>()

    init {
        messagesByCode[CODE_1000] = MESSAGE_1000
        messagesByCode[CODE_1001] = MESSAGE_1001
        messagesByCode[CODE_1002] = MESSAGE_1002
        messagesByCode[CODE_1003] = MESSAGE_1003
    }

    /**
     * Returns null for any code other than the four registered in init.
     */
    fun getMessage(code: Int): String? {
        return messagesByCode[code]
    }
}
