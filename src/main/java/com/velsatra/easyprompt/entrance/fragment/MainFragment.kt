/*
 * Hosts a bottom-tab shell whose ViewPager2 holds six routed fragments, switched only through code
 * because swiping is turned off. When the view is created it builds the pages and asks the
 * presenter for update info, platforms and task categories, and the presenter answers through the
 * MainView callbacks. The add button opens a create menu on the desk-edition page (index 4); on
 * any other page it starts the release-task flow, which needs a login and both lists non-empty.
 * The pendingRelease flag ties a click to data that arrives later, so the release popup opens
 * once.
 */
package com.velsatra.easyprompt.entrance.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskCategoryBean
import com.velsatra.easyprompt.bean.UpdateInfoBean
import com.velsatra.easyprompt.edition.DeskEditionFragment
import com.velsatra.easyprompt.frame.popup.AppUpdatePopup
import com.velsatra.easyprompt.frame.popup.CreateDeskEditionPopup
import com.velsatra.easyprompt.frame.popup.CreateFolderPopup
import com.velsatra.easyprompt.frame.popup.ReleaseTaskPopup
import com.velsatra.easyprompt.util.PopupHelper
import com.velsatra.easyprompt.util.UserSettings
import app.mvp.login.MainContract
import com.velsatra.easyprompt.databinding.FragmentMainBinding
import com.velsatra.easyprompt.entrance.presenter.TaskMainPresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.SingleClick

@AndroidEntryPoint
@Route(path = "/entrance/MainFragment")
class MainFragment : Hilt_MainFragment<FragmentMainBinding, MainContract.MainView, TaskMainPresenter>(), MainContract.MainView {

    /**
     * Index into fragments; the tab buttons only set 0 to 3, while 4 and 5 are reached through
     * selectTab or setCurrentTab.
     */
    private var currentTab: Int = 0
    /**
     * Insertion order fixes the page indices: 0 home, 1 community, 2 course, 3 mine, 4 desk
     * edition, 5 join buy.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Set in onAfterViewCreated; showFolderCreated or onDeskEditionResult running before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeskEditionFragment: DeskEditionFragment
    /**
     * Replaced by a copy on each presenter callback; the release popup opens only when both lists
     * are non-empty.
     */
    private var platformList: List<CommonDataBean> = mutableListOf()
    private var categoryList: List<TaskCategoryBean> = mutableListOf()

    /**
     * False means a release click is waiting for data; starting at true keeps the data loaded at
     * startup from opening the popup.
     */
    private var pendingRelease = true // 标记有没有点击发布按钮

    /**
     * Returns the negation of the base class value.
     */
    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    override fun showPlatforms(list: List<CommonDataBean>) {
        platformList = list.toMutableList()

        // Example: a click with empty lists sets pendingRelease false and reloads; platforms
        // arrive first while categories are still empty, so nothing opens; when categories arrive
        // the check passes and the popup opens.
        if (platformList.isNotEmpty() && categoryList.isNotEmpty() && !pendingRelease) {
            showReleaseTaskPopup()
        }
    }

    /**
     * Industry data is ignored here.
     */
    override fun showIndustries(list: List<CommonDataBean>) {}

    override fun showTaskCategories(list: List<TaskCategoryBean>) {
        categoryList = list.toMutableList()

        if (platformList.isNotEmpty() && categoryList.isNotEmpty() && !pendingRelease) {
            showReleaseTaskPopup()
        }
    }

    override fun showUpdateInfo(bean: UpdateInfoBean?) {
        // A null bean or a version code not greater than AppUtils.getAppVersionCode() shows nothing.
        if (bean != null && bean.versionCode > AppUtils.getAppVersionCode()) {
            // 显示版本更新弹窗
            val updatePopup = AppUpdatePopup(requireActivity())
            updatePopup.setUpdateInfo(bean)

            // Neither a touch outside nor the back key closes this popup.
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .navigationBarColor(ColorUtils.getColor(R.color.black))
                .asCustom(updatePopup)
                .show()
        }
    }

    override fun showFolderCreated() {
        // Called after the presenter's createFolder, which the folder popup's confirm button
        // triggers.
        mDeskEditionFragment.reloadDeskList()
    }

    /**
     * Lets other code switch pages, including 4 and 5, which have no tab button.
     */
    fun selectTab(tabPosition: Int) {
        setCurrentTab(tabPosition)
    }

    @SingleClick
    private fun showCreateFolderDialog() {
        // Built on first use and reused; the confirmed name goes to the presenter, and success
        // comes back through showFolderCreated.
        if (folderPopup == null) {
            folderPopup = CreateFolderPopup(requireActivity()).apply {

                setOnMessagePopupClickListener(object : CreateFolderPopup.OnMessagePopupClickListener {
                    override fun onConfirm(folderName: String) {
                        mPresenter.createFolder(folderName)
                    }
                })

            }
        }

        PopupHelper.showPopup(requireActivity(), folderPopup)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Request code 100 is the one startEditDeskEditionFragment uses, so an OK result from the
        // edit page refreshes the desk list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mDeskEditionFragment.reloadDeskList()
        }

        // Every result goes on to the desk fragment, whatever its code.
        mDeskEditionFragment.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * The three requests may finish in any order, which is why both list callbacks repeat the same
     * readiness check.
     */
    private fun loadData() {
        mPresenter.loadUpdateInfo()

        // 加载数据
        mPresenter.loadPlatforms()
        mPresenter.loadTaskCategories()
    }

    fun setCurrentTab(tab: Int) {
        currentTab = tab
        // Passing false jumps straight to the page with no scroll animation.
        mBinding.viewPager.setCurrentItem(currentTab, false)

        // update tab style
        mBinding.tabHome.isSelected = tab == 0 || tab == 4 || tab == 5
        mBinding.tabCommunity.isSelected = tab == 1
        mBinding.tabCourse.isSelected = tab == 2
        mBinding.tabMine.isSelected = tab == 3
    }

    override fun setCommunityTabHidden(hidden: Boolean) {
        if (hidden) {
            // INVISIBLE keeps the tab's space in the layout, so the other tabs do not move.
            mBinding.tabCommunity.visibility = View.INVISIBLE
        } else {
            mBinding.tabCommunity.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed(): Boolean {
        // Sends the app to the launcher instead of closing this screen; returning true marks the
        // back press as handled.
        ActivityUtils.startHomeActivity()
        return true
    }

    override fun onAfterViewCreated() {
        mBinding.tabHome.isSelected = true
        setClickListeners(
            mBinding.tabHome,
            mBinding.tabCommunity,
            mBinding.addDeskEdition,
            mBinding.tabCourse,
            mBinding.tabMine
        )

        // Kept in a field because folder reloads and fragment results go to it directly; it must
        // be set before the list is built so it sits at index 4.
        mDeskEditionFragment = ARouter.getInstance().build("/edition/DeskEditionFragment").navigation() as DeskEditionFragment

        fragments.add(ARouter.getInstance().build("/home/HomeFragment").navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/community/CommunityFragment").navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/course/CourseFragment").navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/mine/MineFragment").navigation() as Fragment)
        fragments.add(mDeskEditionFragment)
        fragments.add(ARouter.getInstance().build("/join_buy/JoinBuyFragment").navigation() as Fragment)

        val viewPagerAdapter = InnerPagerState2Adapter(this)
        viewPagerAdapter.setFragments(fragments)
        mBinding.viewPager.apply {
            adapter = viewPagerAdapter
            // Swiping is off, and the offscreen limit equals the page count, so all six pages stay
            // created.
            isUserInputEnabled = false
            offscreenPageLimit = viewPagerAdapter.itemCount
        }
        loadData()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Each tab case does nothing when its page is already shown.
            R.id.tab_home -> {
                if (currentTab == 0) {
                    // do nothing
                } else {
                    setCurrentTab(0)
                }
            }
            R.id.add_desk_edition -> {
                // 如果切换到创作页，就弹出菜单
                if (currentTab == 4) {
                    showDeskEditionPopup()
                } else {
                    // pendingRelease is cleared before the login screen opens, so a later arrival
                    // of both lists opens the popup.
                    if (!UserSettings.isLogin()) {
                        // 登录
                        pendingRelease = false
                        ARouter.getInstance().build("/entrance/WxLoginActivity").navigation()

                        return
                    }

                    pendingRelease = false
                    // Data already loaded, so the popup opens at once.
                    if (platformList.isNotEmpty() && categoryList.isNotEmpty()) {
                        showReleaseTaskPopup()
                    } else {
                        // Requests data again; the popup then opens from showPlatforms or
                        // showTaskCategories once both lists are non-empty.
                        mPresenter.loadPlatforms()
                        mPresenter.loadTaskCategories()
                    }
                }
            }
            R.id.tab_community -> {
                if (currentTab == 1) {
                    // do nothing
                } else {
                    setCurrentTab(1)
                }
            }
            R.id.tab_course -> {
                if (currentTab == 2) {
                    // do nothing
                } else {
                    setCurrentTab(2)
                }
            }
            R.id.tab_mine -> {
                if (currentTab == 3) {
                    // do nothing
                } else {
                    setCurrentTab(3)
                }
            }
        }
    }

    private fun showDeskEditionPopup() {
        if (deskEditionPopup == null) {
            deskEditionPopup = CreateDeskEditionPopup(requireActivity()).apply {
                // Item 1 opens the folder dialog and item 2 opens the edit page; other values do
                // nothing.
                setOnItemClickListener {
                    when (it) {
                        1 -> showCreateFolderDialog()
                        2 -> startEditDeskEditionFragment()
                    }
                }
            }
        }

        // Places the menu centered above the add button, 28 units off it, with a dimmed
        // background.
        val builder = XPopup.Builder(requireActivity())
            .isCenterHorizontal(true)
            .atView(mBinding.addDeskEdition)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
            .offsetY(28)
            .shadowBgColor(ColorUtils.getColor(R.color.black_40))
            .navigationBarColor(ColorUtils.getColor(R.color.black))

        PopupHelper.applyStyleAndShow(deskEditionPopup, builder)
    }

    private fun showReleaseTaskPopup() {
        // Reset first so that later list callbacks do not open a second popup.
        pendingRelease = true
        // Unlike the folder and menu popups, a new instance is made on each call, so it always
        // gets the current lists.
        val releaseTaskPopup = ReleaseTaskPopup(requireActivity()).apply {
            setPlatformList(this@MainFragment.platformList)
            setCategoryList(this@MainFragment.categoryList)
            setOnReleaseTaskCallback { platform, category ->
                openReleaseTask(platform, category)
            }
        }

        PopupHelper.showPopupAnimated(requireActivity(), releaseTaskPopup, true)
    }

    private fun openReleaseTask(platform: CommonDataBean, category: TaskCategoryBean) {
        // Passes the picked platform's and category's ids and names as arguments to the release
        // page.
        val bundle = bundleOf(
            Pair("platform_id", platform.id),
            Pair("platform", platform.name),
            Pair("category_id", category.id),
            Pair("category", category.name)
        )

        navigateToWithBundle("/home/ReleaseTaskFragment", bundle)
    }

    /**
     * 进入编辑页面
     */
    @SingleClick
    private fun startEditDeskEditionFragment() {
        // Code 100 matches the check in onFragmentResult that reloads the desk list.
        navigateForResult("/edition/EditDeskEditionFragment", 100)
    }

    /**
     * Both popups stay null until first shown, then are reused.
     */
    private var folderPopup: CreateFolderPopup? = null
    private var deskEditionPopup: CreateDeskEditionPopup? = null
}
