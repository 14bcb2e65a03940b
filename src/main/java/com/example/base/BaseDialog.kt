/*
 * Base dialog that inflates a data-binding layout in onCreate and lets the subclass fill it in
 * through initView. It then sizes the window to full width and wrapped height, centred on a
 * transparent background. If the layout contains btn_dialog_confirm, btn_dialog_cancel or
 * btn_dialog_close, each of these gets a click handler. The handler calls the matching listener
 * method, dismisses the dialog and records the click with the analytics helper. The listener is
 * read when a click happens, so it can be set before or after the dialog is shown.
 */
package com.example.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.poetrymodule.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseDialog<V : ViewDataBinding>(
    context: Context,
    @LayoutRes val layoutRes: Int
) :
    AppCompatDialog(context) {

    lateinit var binding: V
    /**
     * May stay null; the common buttons then still dismiss the dialog.
     */
    var listener: CommonBtnListener? = null

    /**
     * onConfirm and onCancel default to doing nothing, so implementers only have to supply
     * onClose.
     */
    interface CommonBtnListener {
        fun onConfirm() {}
        fun onCancel() {}
        fun onClose()
    }

    abstract fun initView()

    private fun initCommonBtnClickListener() {
        // findViewById gives null when the layout lacks this id, and the safe call then skips
        // wiring that button.
        binding.root.findViewById<View>(R.id.btn_dialog_confirm)?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.root.findViewById<View>(R.id.btn_dialog_cancel)?.setOnClickListener {
            listener?.onCancel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.root.findViewById<View>(R.id.btn_dialog_close)?.setOnClickListener {
            listener?.onClose()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 设置弹窗的宽高
     */
    private fun setWindowSize() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // The edited attributes are assigned back to the window so the new size and
                // gravity take effect.
                window!!.attributes = this
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, null, false)
        setContentView(binding.root)
        initView()
        setWindowSize()
        initCommonBtnClickListener()
    }

    /**
     * Returns this to allow chaining, e.g. dialog.setCommonBtnClickListener(l).show().
     */
    fun setCommonBtnClickListener(listener: CommonBtnListener): BaseDialog<V> {
        this.listener = listener
        return this
    }
}
