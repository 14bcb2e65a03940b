/*
 * Drives the dynasty tab. The first tab shows one poem, and tab 5 pages its eleven poems five at a
 * time as the list is scrolled to its end. A toast appears only when a scroll finds nothing left,
 * switching tabs restarts paging, and a collected poem stays checked when its tab reloads.
 */
package com.example.poetrymodule

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.PoetryModuleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DynastyPoetryTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own activity and waits in init
     * until the list holds one poem.
     */
    private val activity = TestSupport.startMain()
    private val page = TestSupport.openTab(activity, R.id.dynastyPoetryFragment).requireView()
    private val tabs = page.findViewById<RecyclerView>(R.id.dynasty_list)
    private val poems = page.findViewById<RecyclerView>(R.id.poetry_list)

    init {
        TestSupport.waitUntil { poems.adapter!!.itemCount == 1 }
    }

    private fun tapTab(position: Int) {
        // Scrolling first lays out the tab's view, since findViewByPosition returns null for
        // positions that are not on screen.
        tabs.scrollToPosition(position)
        TestSupport.waitUntil { tabs.layoutManager!!.findViewByPosition(position) != null }
        tabs.layoutManager!!.findViewByPosition(position)!!.performClick()
    }

    private fun scrollToEnd() {
        poems.smoothScrollBy(0, 100000)
        // smoothScrollBy animates, so five seconds of main-looper time are run for the scroll to
        // end and the next page to load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    private fun names() = TestSupport.rows(poems).map { it.findViewById<TextView>(R.id.name_text).text.toString() }

    @Test
    fun tabShowsFivePoemsAndScrollingAddsFiveUntilNoneAreLeft() {
        assertEquals(listOf("击壤歌"), names())
        tapTab(5)
        assertEquals(listOf("静夜思", "春晓", "登鹳雀楼", "相思", "江雪"), names())
        scrollToEnd()
        // Eleven poems page as 5, then 10, then 11. The third scroll adds none, and only then is
        // the toast shown.
        assertEquals(10, poems.adapter!!.itemCount)
        scrollToEnd()
        assertEquals(11, poems.adapter!!.itemCount)
        assertNull(TestSupport.lastToast())
        scrollToEnd()
        assertEquals(11, poems.adapter!!.itemCount)
        assertEquals("没有数据啦。。。", TestSupport.lastToast())
    }

    @Test
    fun anotherTabStartsAgainFromItsFirstPoem() {
        tapTab(5)
        scrollToEnd()
        tapTab(11)
        assertEquals(listOf("己亥杂诗"), names())
    }

    @Test
    fun collectBoxStoresPoemAndCollectedRowsShowChecked() {
        tapTab(5)
        TestSupport.rows(poems)[3].findViewById<CheckBox>(R.id.collect_btn).performClick()
        assertEquals(listOf("相思"), PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java).list().map { it.name_str })
        tapTab(5)
        assertEquals(listOf(false, false, false, true, false),
            TestSupport.rows(poems).map { it.findViewById<CheckBox>(R.id.collect_btn).isChecked })
    }
}
