/*
 * Plays the guessing tab. A poem is shown with a blank, and the test reads the blanked characters
 * off the model's copy of the poem and submits them. It then checks that right answers advance the
 * poem and count once, wrong answers change nothing, and long poems are skipped without counting.
 */
package com.example.poetrymodule

import android.text.Html
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.poetrymodule.model.DataParseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuessPoetryTest {
    private val activity = TestSupport.startMain()
    private val page = TestSupport.openTab(activity, R.id.guessPoetryFragment).requireView()
    /**
     * Taken from the activity's ViewModelStore, so any activity-scoped caller gets this same
     * instance.
     */
    private val viewModel = ViewModelProvider(activity).get(DataParseModel::class.java)
    private val name = page.findViewById<TextView>(R.id.name_text)
    private val title = page.findViewById<TextView>(R.id.title)

    init {
        TestSupport.waitUntil { name.text.isNotEmpty() }
    }

    /** The two characters under the first "_ _" of the page, read off the poem shown. */
    private fun blankedPair(): String {
        val shown = page.findViewById<TextView>(R.id.content_text).text.toString()
        val poem = viewModel.poetryList.first { it.name_str == name.text.toString() }
        // The text before the first blank is unchanged, so its index also points into the
        // original. For example, if "abcdef" shows as "ab_ _ef", at is 2 and the pair is "cd".
        val at = shown.indexOf("_ _")
        assertTrue(at >= 0)
        return Html.fromHtml(poem.cont).toString().substring(at, at + 2)
    }

    private fun submit(answer: String) {
        page.findViewById<EditText>(R.id.edit_answer).setText(answer)
        page.findViewById<TextView>(R.id.change_group_btn).performClick()
    }

    @Test
    fun rightAnswerCountsOnceAndShowsNextPoem() {
        // the first poem is longer than 40 characters and is skipped without counting
        assertEquals("静夜思", name.text.toString())
        val count = viewModel.guessPoetryNum
        assertEquals("第${count}首诗", title.text.toString())
        submit(blankedPair())
        assertEquals("春晓", name.text.toString())
        assertEquals("第${count + 1}首诗", title.text.toString())
        assertEquals("", page.findViewById<EditText>(R.id.edit_answer).text.toString())
    }

    @Test
    fun wrongAnswerShowsToastAndKeepsPoem() {
        val count = title.text.toString()
        val pair = blankedPair()
        // Any answer other than the pair is wrong. The second literal is used when the first would
        // happen to be right.
        submit(if (pair == "白日") "黄河" else "白日")
        assertEquals("错误请重试", TestSupport.lastToast())
        assertEquals("静夜思", name.text.toString())
        assertEquals(count, title.text.toString())
        // The same pair is still blanked, so a wrong answer does not pick new blanks.
        assertEquals(pair, blankedPair())
    }

    @Test
    fun longPoemOnTheWayIsSkippedWithoutCountingAgain() {
        submit(blankedPair())
        submit(blankedPair())
        val count = viewModel.guessPoetryNum
        // after 登鹳雀楼 comes 春望, 48 characters, so 相思 follows
        submit(blankedPair())
        assertEquals("相思", name.text.toString())
        assertEquals(count + 1, viewModel.guessPoetryNum)
    }
}
