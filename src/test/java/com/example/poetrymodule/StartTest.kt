/*
 * Launches the main activity and checks what a user first sees: the four bottom tabs with their
 * labels always shown, and the first three poems in order once the asset load has reached the
 * list.
 */
package com.example.poetrymodule

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.poetrymodule.fragment.PoetryAppreciateFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsBottomBarAndFirstThreePoems() {
        val activity = TestSupport.startMain()
        val bar = activity.findViewById<BottomNavigationView>(R.id.main_nav_bottom)
        // Tab titles are read in menu order, so reordering the menu breaks this check as well as
        // adding or removing a tab.
        assertEquals(listOf("赏析", "朝代", "猜诗", "我的"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // every tab shows its word, not only the selected one
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, bar.labelVisibilityMode)
        val list = activity.findViewById<RecyclerView>(R.id.poetry_list)
        // Rows exist only after the asynchronous load fills the adapter.
        TestSupport.waitUntil { list.adapter!!.itemCount == 3 }
        val names = TestSupport.rows(list).map { it.findViewById<TextView>(R.id.name_text).text.toString() }
        // These are the first three poems of the loaded list.
        assertEquals(listOf("将进酒", "静夜思", "春晓"), names)
    }
}
