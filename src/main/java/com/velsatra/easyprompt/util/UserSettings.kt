/*
 * Persists the login flag, basic profile fields and four per-mode attribute beans in MMKV under
 * fixed keys, and keeps the JPush alias in step with login. saveLoginState writes the whole
 * profile block. Logging in stores the token, nickname, mobile and avatar and sets the alias to
 * the user id. Logging out, or passing a null user, blanks those keys plus wx_open_id and removes
 * the alias. Getters fall back to an empty string, false, or a newly built bean when a key is
 * absent.
 */
package com.velsatra.easyprompt.util

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.velsatra.easyprompt.bean.BeautyParamsBean
import com.velsatra.easyprompt.bean.FloatModeAttributeBean
import com.velsatra.easyprompt.bean.PromptModeAttributeBean
import com.velsatra.easyprompt.bean.RecordingModeAttributeBean
import com.velsatra.easyprompt.bean.UserInfoBean
import me.charity.core.util.MmkvUtil

/**
 *
 * 私人用户存储类
 *
 *
 */
object UserSettings {
    fun saveLoginState(isLogin: Boolean, user: UserInfoBean?) {
        val app = Utils.getApp()
        val mmkvUtil = MmkvUtil
        mmkvUtil.put("is_login", isLogin)
        // Profile values are stored only when a user is given and isLogin is true. Passing isLogin
        // true with a null user still saves is_login as true, but clears the profile and the
        // alias.
        if (user != null && isLogin) {
            // The user id is converted to a string to serve as the push alias.
            JPushInterface.setAlias(app,0,user.user_id.toString())
            mmkvUtil.put("token", user.token)
            mmkvUtil.put("nickName", user.nickname)
            mmkvUtil.put("userMobile", user.mobile)
            mmkvUtil.put("userAvatar", user.avatar)
        }else{
            JPushInterface.deleteAlias(app,0)
            mmkvUtil.put("token", "")
            mmkvUtil.put("nickName", "")
            mmkvUtil.put("userAvatar", "")
            mmkvUtil.put("userMobile", "")
            // wx_open_id is only ever cleared here, and no method in this object sets it.
            mmkvUtil.put("wx_open_id", "")
        }
    }

    fun isLogin(): Boolean {
        return MmkvUtil.getBoolean("is_login", false)
    }

    fun setUserMobile(userMobile: String?) {
        // Overwrites only the stored mobile and leaves is_login and the other profile keys as they
        // are.
        MmkvUtil.put("userMobile", userMobile)
    }

    fun getUserMobile(): String? {
        return MmkvUtil.getString("userMobile", "")
    }

    fun getNickName(): String? {
        return MmkvUtil.getString("nickName", "")
    }

    fun getUserAvatar(): String? {
        return MmkvUtil.getString("userAvatar", "")
    }

    /**
     * Each set/get pair shares one key, so changing the key on only one side makes the getter
     * return defaults instead of the saved values.
     */
    fun setFloatModeAttribute(floatModeAttributeBean: FloatModeAttributeBean){
        val mmkvUtil = MmkvUtil
        mmkvUtil.put("float_attribute_bean",floatModeAttributeBean)
    }
    fun getFloatModeAttribute(): FloatModeAttributeBean{
        val mmkvUtil = MmkvUtil
        // Returns a default-constructed bean when nothing is stored; the !! assumes
        // getParcelableOrDefault returns non-null when it is given a default.
        return mmkvUtil.getParcelableOrDefault("float_attribute_bean",FloatModeAttributeBean::class.java,FloatModeAttributeBean())!!
    }

    fun setBeautyParams(beautyParamsBean: BeautyParamsBean){
        val mmkvUtil = MmkvUtil
        mmkvUtil.put("beauty_info_bean",beautyParamsBean)
    }
    fun getBeautyParams(): BeautyParamsBean{
        val mmkvUtil = MmkvUtil
        return mmkvUtil.getParcelableOrDefault("beauty_info_bean",BeautyParamsBean::class.java,
            BeautyParamsBean()
        )!!
    }
    fun setPromptModeAttribute(promptModeAttributeBean: PromptModeAttributeBean){
        val mmkvUtil = MmkvUtil
        mmkvUtil.put("prompt_attribute_bean",promptModeAttributeBean)
    }
    fun getPromptModeAttribute(): PromptModeAttributeBean{
        val mmkvUtil = MmkvUtil
        return mmkvUtil.getParcelableOrDefault("prompt_attribute_bean",PromptModeAttributeBean::class.java, PromptModeAttributeBean())!!
    }


    fun setRecordingModeAttribute(recordingModeAttributeBean: RecordingModeAttributeBean){
        val mmkvUtil = MmkvUtil
        mmkvUtil.put("recording_attribute_bean",recordingModeAttributeBean)
    }
    fun getRecordingModeAttribute(): RecordingModeAttributeBean{
        val mmkvUtil = MmkvUtil
        return mmkvUtil.getParcelableOrDefault("recording_attribute_bean",RecordingModeAttributeBean::class.java, RecordingModeAttributeBean())!!
    }

}
