/*
 * Runs a three-level province, city and county picker inside a bottom popup, with one RecyclerView
 * page per level in a ViewPager that is tied to a TabLayout. The caller must supply provinces
 * through setList before the popup is created, because onCreate is where they reach the first
 * adapter. Tapping a province or a city loads the next level's list, resets the deeper selection
 * indices, rewrites the titles list and moves to the next tab. The size of titles decides how many
 * pages the pager exposes. Picking a county fills the last title, passes the three chosen beans to
 * CitySelectCallback and dismisses the popup.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.address.adapter.CityAdapter
import com.velsatra.easyprompt.address.adapter.DistrictAdapter
import com.velsatra.easyprompt.address.adapter.ProvinceAdapter
import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.databinding.XpopupSelectAddressBinding

/**
 * Description: 底部行政区域弹窗
 */
class SelectAddressPopup(activity: Context) : BottomPopupView(activity) {

    /**
     * Assigned only in onCreate, so before that the tab updates in showCities and showCounties do
     * nothing through the null-safe calls.
     */
    private var binding: XpopupSelectAddressBinding? = null

    private val pagerAdapterLazy by lazy { AddressPagerAdapter() }

    /**
     * Holds one title per visible tab, and its size is the pager's page count. For example, after
     * a province is picked it holds the province name and the placeholder, so two tabs show.
     */
    private val titles = mutableListOf<String>()
    /**
     * Holds all three level views in pager order: index 0 is province, 1 is city and 2 is county.
     */
    private val pageViews = mutableListOf<View>()

    private var provinceView: View? = null
    private var cityView: View? = null
    private var countyView: View? = null
    private var citySelectCallback: CitySelectCallback? = null

    override fun onCreate() {
        binding = XpopupSelectAddressBinding.bind(popupImplView)
        binding?.let { com ->
            if (titles.isEmpty()) titles.add("请选择")
            // The three pages and their click listeners are built only while the list is empty, so
            // they are never added twice.
            if (pageViews.isEmpty()) {
                //省
                val provinceView = View.inflate(context, R.layout.city_recycler_view, null)
                val provinceRecyclerView = provinceView.findViewById<RecyclerView>(R.id.recycler_view)!!
                provinceRecyclerView.adapter = provinceAdapterLazy
                provinceAdapterLazy.setOnItemClickListener { _, _, position ->
                    if (selectedProvinceIndex == position) {
                        binding?.tabLayout?.getTabAt(1)?.select()
                    } else {
                        selectedProvinceIndex = position
                        val provinceBean = provinces[position]
                        // Null cities are dropped, and a null sublist gives an empty city page.
                        showCities(provinceBean.list?.filterNotNull() ?: emptyList(), position)
                    }
                }
                pageViews.add(provinceView)
                this.provinceView = provinceView
                //市
                val cityView = View.inflate(context, R.layout.city_recycler_view, null)
                val cityRecyclerView = cityView.findViewById<RecyclerView>(R.id.recycler_view)!!
                cityRecyclerView.adapter = cityAdapterLazy
                cityAdapterLazy.setOnItemClickListener { _, _, position ->
                    if (selectedCityIndex == position) {
                        binding?.tabLayout?.getTabAt(2)?.select()
                    } else {
                        selectedCityIndex = position
                        val cityBean = cities[position]
                        showCounties(cityBean.list?.filterNotNull() ?: emptyList(), position)
                    }
                }
                pageViews.add(cityView)
                this.cityView = cityView
                //县
                val countyView = View.inflate(context, R.layout.city_recycler_view, null)
                val countyRecyclerView = countyView.findViewById<RecyclerView>(R.id.recycler_view)!!
                countyRecyclerView.adapter = countyAdapterLazy
                countyAdapterLazy.setOnItemClickListener { _, _, position ->
                    if (selectedCountyIndex == position) return@setOnItemClickListener
                    selectedCountyIndex = position
                    val countyBean = counties[position]
                    //设置选择的title
                    titles[2] = countyBean.name ?: ""
                    binding?.tabLayout?.setupWithViewPager(binding?.viewPage)
                    pagerAdapterLazy.notifyDataSetChanged()
                    binding?.tabLayout?.getTabAt(2)?.select()
                    // Each index is valid here, because each tap sets its level's index before the
                    // next level's list is loaded.
                    citySelectCallback?.onCitySelected(
                        provinces[selectedProvinceIndex],
                        cities[selectedCityIndex],
                        counties[selectedCountyIndex]
                    )
                    dismiss()
                }
                pageViews.add(countyView)
                this.countyView = countyView
            }
            //绑定 ui
            provinceAdapterLazy.setList(provinces)
            com.viewPage.adapter = pagerAdapterLazy
            com.tabLayout.setupWithViewPager(com.viewPage)
        }
    }

    private inner class AddressPagerAdapter : PagerAdapter() {
        override fun getPageTitle(position: Int): String = titles[position]
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
            container.removeView(pageViews[position])

        /**
         * The page count comes from titles, not pageViews, so the city and county pages stay
         * hidden until their level is reached.
         */
        override fun getCount(): Int = titles.size
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pageViews[position]
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
    }

    fun interface CitySelectCallback {
        fun onCitySelected(provinceBean: DistrictBean, cityBean: DistrictBean.CityBean, countyBean: DistrictBean.CityBean.CountyBean)
    }

    private var provinces: MutableList<DistrictBean> = mutableListOf()
    private var cities: MutableList<DistrictBean.CityBean> = mutableListOf()
    private var counties: MutableList<DistrictBean.CityBean.CountyBean> = mutableListOf()

    fun setList(list: MutableList<DistrictBean>) {
        // Stores a copy, so later changes to the caller's list do not affect the popup.
        provinces = list.toMutableList()
    }

    fun setOnCitySelectCallback(callback: CitySelectCallback) {
        this.citySelectCallback = callback
    }


    /**
     * -1 means nothing is chosen at that level, and no tapped position can match it.
     */
    private var selectedProvinceIndex: Int = -1
    private var selectedCityIndex: Int = -1
    private var selectedCountyIndex: Int = -1

    private val provinceAdapterLazy by lazy { ProvinceAdapter() }
    private val cityAdapterLazy by lazy { CityAdapter() }
    private val countyAdapterLazy by lazy { DistrictAdapter() }

    private fun showCities(list: List<DistrictBean.CityBean>, position: Int) {
        this.cities = list.toMutableList()
        // the city and county lists changed, so earlier selections no longer apply
        selectedCityIndex = -1
        selectedCountyIndex = -1
        cityAdapterLazy.setList(cities)
        cityView?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
        //显示
        val title = provinces[position].name ?: ""
        // One title means this is the first province pick, so the name goes before the
        // placeholder. Otherwise the county title is dropped and the rest is overwritten, for
        // example [P, C, X] becomes [P2, placeholder].
        if (titles.size == 1) {
            titles.add(0, title)
        } else {
            if (titles.size > 2) titles.removeAt(2)
            titles[0] = title
            titles[1] = "请选择"
        }
        // The TabLayout is linked again so its tabs are rebuilt from the changed page titles.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPage)
        pagerAdapterLazy.notifyDataSetChanged()
        binding?.tabLayout?.getTabAt(1)?.select()
    }

    private fun showCounties(list: List<DistrictBean.CityBean.CountyBean>, position: Int) {
        this.counties = list.toMutableList()
        // the county list changed, so an earlier county selection no longer applies
        selectedCountyIndex = -1
        countyAdapterLazy.setList(counties)
        countyView?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
        //显示
        selectedCityIndex = position
        val title = cities[position].name ?: ""
        // Two titles means this is the first city pick for this province: [P, placeholder] becomes
        // [P, city, placeholder]. Otherwise [P, oldCity, county] becomes [P, city, placeholder].
        if (titles.size == 2) {
            titles.add(1, title)
        } else {
            titles[1] = title
            titles[2] = "请选择"
        }
        binding?.tabLayout?.setupWithViewPager(binding?.viewPage)
        pagerAdapterLazy.notifyDataSetChanged()
        binding?.tabLayout?.getTabAt(2)?.select()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_select_address

}
