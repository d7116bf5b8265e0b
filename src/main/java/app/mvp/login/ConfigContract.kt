/*
 * A single presenter call loads config, and the view receives it, possibly null.
 */
package app.mvp.login

import com.velsatra.easyprompt.bean.ConfigItemBean
import mvp.BaseView
import mvp.BasePresenter2

class ConfigContract {
    interface ConfigPresenter : BasePresenter2<ConfigView> {
        fun loadConfig()
    }

    interface ConfigView : BaseView {
        fun showConfig(config: ConfigItemBean?)
    }
}
