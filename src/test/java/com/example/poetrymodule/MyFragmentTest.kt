/*
 * Drives the "my" tab through the bottom bar and checks three things: the push switch state
 * survives the page being rebuilt, each row calls the host's PageItemOnClickListener, and the exit
 * row follows isExitVisible. The tests register a listener on PoetryModuleManager before opening
 * the tab, because the page reads it when its view is built. startMain clears that listener, so
 * tests that register none see the page's default behaviour.
 */
package com.example.poetrymodule

import android.view.View
import android.widget.CheckBox
import com.example.poetrymodule.common.PageItemOnClickListener
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.fragment.MyCollectPoetryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    /**
     * Each test class instance gets its own list, so the order recorded here belongs only to the
     * current test.
     */
    private val calls = mutableListOf<String>()

    /** A host's listener, recording what the rows call. */
    private fun hostListener(exitVisible: Boolean) = object : PageItemOnClickListener {
        override fun onCopyClicked() { calls += "copy" }
        override fun onShareClicked() { calls += "share" }
        override fun onLikeClicked() { calls += "like" }
        override fun onFavoriteClicked() { calls += "favorite" }
        // Reporting false keeps the favourite state fixed, so that state plays no part in these
        // tests.
        override fun isCollected() = false
        override fun onDetailClicked() { calls += "detail" }
        override fun isExitVisible() = exitVisible
        override fun onPrivacyClicked() { calls += "privacy" }
        override fun onAgreementClicked() { calls += "agreement" }
        override fun onExitClicked() { calls += "exit" }
    }

    @Test
    fun pushSwitchFlipsAndIsKeptWhenPageIsMadeAgain() {
        val activity = TestSupport.startMain()
        var page = TestSupport.openTab(activity, R.id.myFragment).requireView()
        val before = page.findViewById<CheckBox>(R.id.push_btn).isChecked
        page.findViewById<CheckBox>(R.id.push_btn).performClick()
        assertEquals(!before, page.findViewById<CheckBox>(R.id.push_btn).isChecked)
        // Switching to another tab and back builds the page view again, so the second read shows
        // what was stored, not what the old view still holds.
        TestSupport.openTab(activity, R.id.poetryAppreciateFragment)
        page = TestSupport.openTab(activity, R.id.myFragment).requireView()
        assertEquals(!before, page.findViewById<CheckBox>(R.id.push_btn).isChecked)
    }

    @Test
    fun rowsReachTheHostListenerAndCollectOpensCollection() {
        val activity = TestSupport.startMain()
        // Registered before the tab opens, because the exit row's visibility is decided as the
        // page is built.
        PoetryModuleManager.registerPageItemOnClickListener(hostListener(true))
        val page = TestSupport.openTab(activity, R.id.myFragment).requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.my_exit_layout).visibility)
        listOf(R.id.my_privacy_layout, R.id.my_agreement_layout, R.id.my_feedback_layout,
            R.id.my_push_layout, R.id.my_exit_layout).forEach { page.findViewById<View>(it).performClick() }
        // The order follows the clicks: the feedback row reports "share" and the push row reports
        // "detail", so a change in row wiring shows up here.
        assertEquals(listOf("privacy", "agreement", "share", "detail", "exit"), calls)
        // The collect row starts an activity inside the module rather than calling the listener,
        // so calls stays as it was.
        page.findViewById<View>(R.id.my_collect_layout).performClick()
        // Robolectric does not launch the started intent; nextStartedActivity only reads what the
        // page asked for.
        assertEquals(MyCollectPoetryActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun exitRowIsHiddenUnlessListenerShowsIt() {
        val activity = TestSupport.startMain()
        // startMain has cleared the listener, and with no listener the exit row stays hidden.
        assertEquals(View.GONE, TestSupport.openTab(activity, R.id.myFragment).requireView()
            .findViewById<View>(R.id.my_exit_layout).visibility)
        PoetryModuleManager.registerPageItemOnClickListener(hostListener(false))
        // The page is rebuilt so the newly registered listener is read, and its false keeps the
        // row hidden.
        TestSupport.openTab(activity, R.id.poetryAppreciateFragment)
        assertEquals(View.GONE, TestSupport.openTab(activity, R.id.myFragment).requireView()
            .findViewById<View>(R.id.my_exit_layout).visibility)
    }
}
