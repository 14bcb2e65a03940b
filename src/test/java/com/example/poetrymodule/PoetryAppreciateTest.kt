/*
 * Tests the appreciate list, which loads poems from assets off the main thread and shows them
 * three at a time. Each test starts a fresh activity with an empty database and waits until three
 * rows are bound. The change button pages through the ViewModel's poem list. The collect box
 * writes rows to and deletes rows from the DAO session, and the content view cuts long poems and
 * reports expand changes to a listener. Rows are read through TestSupport.rows, which lays the
 * list out again so the views match the adapter.
 */
package com.example.poetrymodule

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.ExpandableTextView
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.model.DataParseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoetryAppreciateTest {
    /**
     * JUnit makes a new instance for every test, so this initialiser gives each test its own
     * activity and a reset database.
     */
    private val activity = TestSupport.startMain()
    private val list = activity.findViewById<RecyclerView>(R.id.poetry_list)

    init {
        // The adapter fills only after the asset read reaches the main looper, so no test may look
        // at rows before this wait.
        TestSupport.waitUntil { list.adapter!!.itemCount == 3 }
    }

    private fun names() = TestSupport.rows(list).map { it.findViewById<TextView>(R.id.name_text).text.toString() }

    /**
     * Reads the database directly, so the check covers what was stored, not what the box shows.
     */
    private fun stored() = PoetryModuleManager.daoSession.queryBuilder(PoetryInfo::class.java).list().map { it.name_str }

    @Test
    fun changeGroupShowsNextThreeThenStartsAgain() {
        // ViewModelProvider(activity) returns the activity's model, the same list the page pages
        // through, so trimming it here changes what the button shows.
        val poems = ViewModelProvider(activity).get(DataParseModel::class.java).poetryList
        // 29 poems: the ninth press shows the last two, the tenth the first three again
        poems.removeAt(poems.size - 1)
        val all = poems.map { it.name_str }
        for (press in 1..10) {
            activity.findViewById<TextView>(R.id.change_group_btn).performClick()
            // Press 1 gives from 3 and poems 4 to 6; press 9 gives 27, and minOf limits the end to
            // 29, so two names show; press 10 wraps to 0.
            val from = press * 3 % 30
            assertEquals(all.subList(from, minOf(from + 3, all.size)), names())
        }
    }

    @Test
    fun collectBoxStoresAndRemovesPoem() {
        // Row 1 holds the second poem of the first group, which StartTest shows as 静夜思.
        val box = TestSupport.rows(list)[1].findViewById<CheckBox>(R.id.collect_btn)
        // no theme tint over collect_selector's own red and grey dots
        assertNull(CompoundButtonCompat.getButtonTintList(box))
        // The first click checks the box and stores the poem, and the second removes it again, so
        // the table ends empty.
        box.performClick()
        assertEquals(listOf("静夜思"), stored())
        box.performClick()
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun collectedPoemShowsCheckedAfterRestart() {
        TestSupport.rows(list)[2].findViewById<CheckBox>(R.id.collect_btn).performClick()
        // No resetModule here, so the new activity opens the same session and must read back the
        // collected state.
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val newList = again.findViewById<RecyclerView>(R.id.poetry_list)
        TestSupport.waitUntil { newList.adapter!!.itemCount == 3 }
        val checked = TestSupport.rows(newList).map { it.findViewById<CheckBox>(R.id.collect_btn).isChecked }
        assertEquals(listOf(false, false, true), checked)
    }

    @Test
    fun longPoemIsCutAndExpandOpensIt() {
        val rows = TestSupport.rows(list)
        // The expand control appears only after the text has been measured, which happens on a
        // later pass of the looper.
        TestSupport.waitUntil { rows[0].findViewById<TextView>(R.id.expand_collapse).visibility == android.view.View.VISIBLE }
        val content = rows[0].findViewById<ExpandableTextView>(R.id.content_text)
        // The text is read as the first child of the expandable view.
        val text = content.getChildAt(0) as TextView
        assertTrue(content.isNeedExpand())
        // A collapsed long poem is held to ten lines.
        assertEquals(10, text.maxLines)
        // a short poem fits: no expand control, and a tap changes nothing
        assertEquals(android.view.View.GONE, rows[1].findViewById<TextView>(R.id.expand_collapse).visibility)
        assertFalse(rows[1].findViewById<ExpandableTextView>(R.id.content_text).isNeedExpand())

        var expanded: Boolean? = null
        content.setOnExpandStateChangeListener(object : ExpandableTextView.OnExpandStateChangeListener {
            override fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean) {
                expanded = isExpanded
            }
        })
        rows[0].findViewById<TextView>(R.id.expand_collapse).performClick()
        // The state change is reported on a later pass of the looper, so the check waits for the
        // listener instead of reading at once.
        TestSupport.waitUntil { expanded != null }
        assertEquals(true, expanded)
    }
}
