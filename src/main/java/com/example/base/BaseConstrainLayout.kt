/*
 * Base ConstraintLayout that inflates a data-binding layout as a child filling the whole view,
 * whichever constructor is used, then calls the subclass's init with the same context and
 * attributes.
 */
package com.example.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseConstrainLayout<V: ViewDataBinding> : ConstraintLayout {

    lateinit var binding: V

    constructor(context: Context) : super(context) {
        baseInit(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        baseInit(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        baseInit(context, attrs)
    }

    private fun baseInit(context: Context, attrs: AttributeSet?) {
        // This runs during the superclass constructor, before subclass property initializers, so
        // getLayoutId should return a constant instead of reading subclass fields.
        var view = DataBindingUtil.inflate<V>(LayoutInflater.from(getContext()), getLayoutId(), null, false)
        binding = view
        // The binding root was inflated without a parent, so it is attached here at full width and
        // height.
        addView(view.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // init runs after binding is assigned, so subclasses can use it.
        init(context, attrs)
    }

    abstract fun init(context: Context, attrs: AttributeSet?)

    /**
     * 填写布局id
     */
    abstract fun getLayoutId(): Int


}
