/*
 * Checks, through two small subclasses, what BaseDialog and BaseConstrainLayout do for their
 * callers. The dialog's three common buttons each call one listener method and dismiss it, and its
 * window fills the width and is centred. The layout inflates its binding as its one full-height
 * child and runs init. Both subclasses borrow existing data binding layouts, since any layout with
 * a binding class will do.
 */
package com.example.poetrymodule

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.example.base.BaseConstrainLayout
import com.example.base.BaseDialog
import com.example.poetrymodule.databinding.FragmentGuessPoetryBinding
import com.example.poetrymodule.databinding.FragmentPoetryAppreciateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {
    /** A dialog as a caller writes one: a data binding layout that holds the three buttons. */
    class ButtonsDialog(context: Context) :
        BaseDialog<FragmentPoetryAppreciateBinding>(context, R.layout.fragment_poetry_appreciate) {
        override fun initView() {
            // The buttons are added to the binding root during initView, so the test passes only
            // if the base class wires the ids after initView has run.
            listOf(R.id.btn_dialog_confirm, R.id.btn_dialog_cancel, R.id.btn_dialog_close).forEach {
                (binding.root as ViewGroup).addView(Button(context).apply { id = it })
            }
        }
    }

    class Panel(context: Context) : BaseConstrainLayout<FragmentGuessPoetryBinding>(context) {
        override fun init(context: Context, attrs: AttributeSet?) {
            tag = "init ran"
        }

        override fun getLayoutId() = R.layout.fragment_guess_poetry
    }

    @Test
    fun dialogButtonsCallListenerAndDismiss() {
        val activity = TestSupport.startMain()
        val calls = mutableListOf<String>()
        val listener = object : BaseDialog.CommonBtnListener {
            override fun onConfirm() { calls += "confirm" }
            override fun onCancel() { calls += "cancel" }
            override fun onClose() { calls += "close" }
        }
        // A new dialog is made for each button, since each click is expected to dismiss the dialog
        // it came from.
        listOf(R.id.btn_dialog_confirm, R.id.btn_dialog_cancel, R.id.btn_dialog_close).forEach { button ->
            val dialog = ButtonsDialog(activity).setCommonBtnClickListener(listener)
            dialog.show()
            val window = dialog.window!!.attributes
            assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width)
            assertEquals(Gravity.CENTER, window.gravity)
            dialog.findViewById<Button>(button)!!.performClick()
            assertFalse(dialog.isShowing)
        }
        // Three clicks must give exactly three calls in button order, so no click reaches a second
        // method.
        assertEquals(listOf("confirm", "cancel", "close"), calls)
    }

    @Test
    fun layoutFillsItselfWithItsBindingAndRunsInit() {
        val panel = Panel(TestSupport.startMain())
        assertEquals(1, panel.childCount)
        assertSame(panel.binding.root, panel.getChildAt(0))
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, panel.getChildAt(0).layoutParams.height)
        // The tag shows that init had already run by the time the constructor returned.
        assertEquals("init ran", panel.tag)
    }
}
