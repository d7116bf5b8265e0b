/*
 * Drives the address list end to end under Robolectric. It logs in, opens AddressFragment through
 * Host, and adds two addresses through the edit page and the three-level region popup. It then
 * edits one into the default, deletes the other after a confirm dialog, and reopens the list to
 * check that the server kept the result. Last, it checks that tapping a row posts the AddressBean
 * on EventBus. Every step runs in one test because each depends on the server state the step
 * before left. Taps go through the delayed tap helper so @SingleClick does not drop them.
 */
package com.velsatra.easyprompt.address

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AddressBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Host
import start.tap

/** The address list adds, edits, makes default, picks and deletes addresses against the server. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    companion object {
        /**
         * Host.serve is called once before the class's tests, since every screen here reads its
         * data from the server.
         */
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /**
     * Set only by onAddress once the list posts the chosen address; it stays null until the final
     * pick, and the last wait depends on that.
     */
    private var picked: AddressBean? = null
    /**
     * EventBus subscriber, live only between register and unregister in the test's last step.
     */
    @Subscribe fun onAddress(bean: AddressBean) { picked = bean }

    /**
     * The sleep comes before every tap, even on different views, so each call costs over a second
     * whether or not the same handler is hit.
     */
    private fun tap(v: View) { Thread.sleep(1100); v.tap() } // @SingleClick: one tap a second per handler

    /**
     * Looked up afresh on each call, so it follows whatever view the fragment currently has.
     */
    private fun rows(list: AddressFragment) = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * Rows appear only after the list request returns and the RecyclerView lays out. The helper
     * waits for the holder at position i, so the force-unwrap below cannot be null once the wait
     * has passed.
     */
    private fun row(list: AddressFragment, i: Int): View {
        Host.waitUntil(what = "row $i") { rows(list).findViewHolderForAdapterPosition(i) != null }
        return rows(list).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The popup offers province, then city, then district. For page 0, 1 and 2 it walks the latest
     * dialog's view tree, finds the RecyclerView whose adapter class is named ProvinceAdapter,
     * CityAdapter or DistrictAdapter, and taps its first row. The condition returns true only once
     * that row was found and tapped; otherwise it passes 50 ms so the level can load.
     */
    private fun pickRegion() {
        // Gives the popup time to show before ShadowDialog.getLatestDialog is read.
        Host.pass(500)
        val popup = ShadowDialog.getLatestDialog()
        for (page in 0..2) {
            Host.waitUntil(what = "region page $page") {
                val lists = ArrayList<RecyclerView>()
                // Recursive walk that collects every RecyclerView under the decor view, since the
                // three lists sit at unknown depths.
                fun walk(v: View) { if (v is RecyclerView) lists += v; if (v is android.view.ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c)) }
                walk(popup.window!!.decorView)
                val kind = listOf("ProvinceAdapter", "CityAdapter", "DistrictAdapter")[page]
                val list = lists.firstOrNull { it.adapter?.javaClass?.simpleName == kind }?.findViewHolderForAdapterPosition(0)
                list?.itemView?.tap(); if (list == null) Host.pass(50); list != null
            }
            // Lets the selection load the next level before the next search.
            Host.pass(500)
        }
    }

    /**
     * Fills the name, a fixed phone and a fixed street, sets the default switch to default, then
     * submits. The switch is tapped only when its isSelected differs from default, because a tap
     * toggles it. For example, with the switch unselected and default = true it is tapped once;
     * when they already match it is left alone.
     */
    private fun fill(edit: View, name: String, default: Boolean) {
        edit.findViewById<EditText>(R.id.et_name)!!.setText(name)
        edit.findViewById<EditText>(R.id.et_phone)!!.setText("13900000001")
        edit.findViewById<EditText>(R.id.et_address)!!.setText("1 Road")
        if (edit.findViewById<View>(R.id.iv_switch)!!.isSelected != default) edit.findViewById<View>(R.id.iv_switch)!!.let(::tap)
        // Lets the UI settle after the field and switch changes before submit is tapped.
        Host.pass(1000)
        edit.findViewById<View>(R.id.tv_submit)!!.let(::tap)
    }

    @Test
    fun addressesAreAddedEditedMadeDefaultPickedAndDeleted() {
        // Logs in with a fixed number; every address created below belongs to that account on the
        // server.
        val nav = Host.login("13900000001") as com.zalrotro.fragmentation.SupportActivity
        val list = Host.open(nav, "/address/AddressFragment") as AddressFragment
        // add two, the second as default
        for (name in listOf("Ann", "Bob")) {
            list.requireView().findViewById<View>(R.id.tv_submit)!!.let(::tap)
            // The list's submit button opens the edit page as the new top fragment, matched by
            // class name.
            Host.waitUntil(what = "edit page") { nav.topFragment!!.javaClass.simpleName == "EditAddressFragment" }
            val edit = nav.topFragment!!.requireView()
            Host.pass(1000)
            edit.findViewById<View>(R.id.tv_area)!!.let(::tap)
            pickRegion()
            fill(edit, name, default = name == "Bob")
            // Being back on the list with the name in the adapter shows the save returned and the
            // list reloaded.
            Host.waitUntil(what = "back on the list with $name") { nav.topFragment === list && list.mAdapter.data.any { it.name == name } }
            Host.pass(1000)
        }
        // Bob, added as default, is expected ahead of Ann.
        assertEquals(listOf("Bob", "Ann"), list.mAdapter.data.map { it.name })
        // is_default is an Int flag, with 1 for the default address.
        assertEquals(1, list.mAdapter.data[0].is_default)
        // edit Ann: rename and make default
        row(list, 1).findViewById<View>(R.id.tv_edit)!!.let(::tap)
        // Waiting until et_name reads Ann shows the stored address has loaded, so fill's new name
        // is not overwritten by that load.
        Host.waitUntil(what = "Ann loaded") { (nav.topFragment!!.view?.findViewById<EditText>(R.id.et_name)?.text?.toString() ?: "") == "Ann" }
        fill(nav.topFragment!!.requireView(), "Anne", default = true)
        Host.waitUntil(what = "Anne default") { nav.topFragment === list && list.mAdapter.data.firstOrNull()?.name == "Anne" }
        // Making Anne default clears Bob's flag; one default, listed first.
        assertEquals(listOf("Anne" to 1, "Bob" to 0), list.mAdapter.data.map { it.name to it.is_default })
        Host.pass(1000)
        // delete Bob after the confirm; the server forgets it
        row(list, 1).findViewById<View>(R.id.tv_delete)!!.let(::tap)
        Host.pass(500)
        // Tapping the delete dialog's confirm button is what sends the deletion; without it the
        // row stays.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_confirm)!!.let(::tap)
        Host.waitUntil(what = "one row") { list.mAdapter.data.size == 1 }
        Host.pass(1000)
        // the server forgot it too: a fresh list shows one row; picking it posts it and goes back
        val again = Host.open(nav, "/address/AddressFragment") as AddressFragment
        Host.waitUntil(what = "the reloaded list") { again.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("Anne"), again.mAdapter.data.map { it.name })
        Host.pass(1000)
        // Registered only around the pick and unregistered in finally, so a failed wait does not
        // leave this object on the default bus.
        EventBus.getDefault().register(this)
        try {
            row(again, 0).let(::tap)
            Host.waitUntil(what = "the pick") { picked != null }
        } finally { EventBus.getDefault().unregister(this) }
        assertEquals("Anne", picked!!.name)
    }
}
