package com.velsatra.easyprompt.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * 应用入口：Hilt 依赖图在 Hilt_EasyPromptApp 中建立，公共初始化在 BaseApplication
 */
@HiltAndroidApp
class EasyPromptApp : Hilt_EasyPromptApp() {

    override fun onCreate() {
        application = this
        super.onCreate()
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
