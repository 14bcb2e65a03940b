/*
 * Walks the collect flow end to end. Two poems are collected from the main list, and the my tab
 * opens the collect screen, which must be portrait and list both poems as checked. Unchecking one
 * removes it from the screen and from the database, and the back view finishes the activity.
 */
package com.example.poetrymodule

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.fragment.MyCollectPoetryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectScreenTest {
    @Test
    fun listsStoredPoemsRemovesOneAndGoesBack() {
        val main = TestSupport.startMain()
        val poems = main.findViewById<RecyclerView>(R.id.poetry_list)
        // The rows exist only once the list has loaded its three items, so the clicks wait for
        // that.
        TestSupport.waitUntil { poems.adapter!!.itemCount == 3 }
        TestSupport.rows(poems).take(2).forEach { it.findViewById<CheckBox>(R.id.collect_btn).performClick() }
        TestSupport.openTab(main, R.id.myFragment).requireView().findViewById<View>(R.id.my_collect_layout).performClick()

        // Robolectric does not start the activity itself, so the intent recorded from the click is
        // used to build it and run it through setup.
        val screen = Robolectric.buildActivity(MyCollectPoetryActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        val list = screen.findViewById<RecyclerView>(R.id.collect_list)
        TestSupport.waitUntil { list.adapter!!.itemCount == 2 }
        val rows = TestSupport.rows(list)
        assertEquals(listOf("将进酒", "静夜思"), rows.map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        assertTrue(rows.all { it.findViewById<CheckBox>(R.id.collect_btn).isChecked })

        rows[0].findViewById<CheckBox>(R.id.collect_btn).performClick()
        // The row disappears at once, with no wait, and the database holds only the poem that is
        // left.
        assertEquals(listOf("静夜思"), TestSupport.rows(list).map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        assertEquals(listOf("静夜思"), PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java).list().map { it.name_str })

        screen.findViewById<View>(R.id.page_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
