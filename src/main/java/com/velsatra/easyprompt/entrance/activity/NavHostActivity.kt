/*
 * Home host reached after a sign-in or binding succeeds: it closes every older activity, then
 * loads the fragment registered at /entrance/MainFragment as its root.
 */
package com.velsatra.easyprompt.entrance.activity

import android.os.Bundle
import com.velsatra.easyprompt.databinding.ActivityNavHostBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zalrotro.fragmentation.SupportFragment
import com.velsatra.easyprompt.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/entrance/NavHostActivity")
class NavHostActivity : Hilt_NavHostActivity<ActivityNavHostBinding>() {
    override fun useBindingRootAsContent(): Boolean = !super.useBindingRootAsContent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With move_back set, the task goes to the background, but the setup below still runs.
        if (intent.getBooleanExtra("move_back",false)){
            moveTaskToBack(true)
        }
        // This activity is the newest one, so the sign-in and binding screens close and Back
        // cannot return to them.
        ActivityUtils.finishAllActivitiesExceptNewest()
        val mainFragment =
            ARouter.getInstance().build("/entrance/MainFragment").navigation() as SupportFragment
        loadRootFragment(R.id.fragment_container_view, mainFragment)
    }

}
