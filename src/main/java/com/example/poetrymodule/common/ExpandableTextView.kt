/*
 * A ConstraintLayout that wraps one TextView it creates itself and folds long text to a set number
 * of lines, animating its own height when toggled. setText raises mRelayout, and the next
 * onMeasure measures the text with no line limit. If the text has more lines than the limit,
 * onMeasure records the full text height, clamps the lines while collapsed and stores the
 * collapsed height. zoomText flips the collapsed flag and runs ExpandAnimation toward the matching
 * target height. Touches are intercepted until the animation ends, and then the listener hears the
 * new state.
 */
package com.example.poetrymodule.common

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.poetrymodule.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExpandableTextView : ConstraintLayout {
    private lateinit var mTv: TextView
    /**
     * Whole-layout height measured in the collapsed state; the collapse animation shrinks back to
     * it.
     */
    private var mCollapsedHeight = 0
    /**
     * Height of every text line plus the TextView's compound padding, read while the text has no
     * line limit; zoomText uses it to work out the expanded height.
     */
    private var mTextHeightWithMaxLines = 0

    /**
     * Set true only by a relayout measure that finds more lines than mExpandShowMaxLines.
     */
    private var isNeedExpand = false
    /**
     * Raised by setText and cleared by the first onMeasure that handles it, so line detection runs
     * once per new text.
     */
    private var mRelayout = false
    private var mCollapsed = true // 默认折叠状态
    /**
     * True from zoomText until onAnimationEnd; while true, onInterceptTouchEvent takes every
     * touch.
     */
    private var mAnimating = false
    private var mCollapsedStatus: SparseBooleanArray? = null
    private var mPosition = 0


    // config
    private var mExpandShowMaxLines = 0
    private var mExpandAnimDuration = 0
    private var mExpandAnimAlphaStart = 0f
    private var mTextSize = 17f
    private var mTextColor = Color.BLACK
    private var mTextGravity = 1

    /* text中属性 */
    private var mMarginBetweenTxtAndBottom = 0
    private var mExpandIsOnTextClick = false

    /**
     * The expand state change listener.
     */

    private var mListener: OnExpandStateChangeListener? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context, attrs
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        // Each attribute falls back to a companion default, or to the field's initial value for
        // the text color.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)

        mExpandShowMaxLines = typedArray.getInt(
            R.styleable.ExpandableTextView_expandShowMaxLines,
            MAX_COLLAPSED_LINES
        )
        mExpandAnimDuration = typedArray.getInt(
            R.styleable.ExpandableTextView_expandAnimDuration,
            DEFAULT_ANIM_DURATION
        )
        mExpandAnimAlphaStart = typedArray.getFloat(
            R.styleable.ExpandableTextView_expandAnimAlphaStart,
            DEFAULT_ANIM_ALPHA_START
        )
        mExpandIsOnTextClick =
            typedArray.getBoolean(R.styleable.ExpandableTextView_expandIsOnTextClick, true)
        mTextColor =
            typedArray.getColor(R.styleable.ExpandableTextView_expandTextColor, mTextColor)
        mTextSize = typedArray.getDimension(
            R.styleable.ExpandableTextView_expandTextSize,
            ExpandableTextView.DEFAULT_SHOW_TEXT_SIZE
        )
        mTextGravity = typedArray.getInt(
            R.styleable.ExpandableTextView_expandTextGravity,
            ExpandableTextView.DEFAULT_SHOW_TEXT_GRAVITY
        )
        // Recycled only after every value has been read, since the typed array can't be used
        // afterwards.
        typedArray.recycle()
        initTextView()
        // Starts hidden; onMeasure skips line detection while the view is GONE, and setText shows
        // it only for non-empty text.
        visibility = GONE
    }

    private fun initTextView() {
        mTv = TextView(context)
        mTv.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels; floatToDp divides by density and adds 0.5, and TextView
        // reads the result as sp, so the default 47 at density 3 becomes 47 / 3 + 0.5 ≈ 16.2.
        mTv.textSize = floatToDp(mTextSize)
        mTv.gravity = Gravity.CENTER_HORIZONTAL
        mTv.setTextColor(mTextColor)
        if (mExpandIsOnTextClick) {
            // Registered only when the attribute is true (the default); each click toggles the
            // fold and reports the click to the analytics auto-track helper.
            mTv.setOnClickListener { v ->
                zoomText()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        addView(mTv)
    }

    private fun floatToDp(value: Float): Float {
        val density = context.resources.displayMetrics.density
        return value / density + 0.5f
    }

    fun getText(): CharSequence? {
        return mTv.text
    }

    fun isNeedExpand(): Boolean {
        return isNeedExpand;
    }

    fun setNeedExpand(needExpand: Boolean) {
        this.isNeedExpand = needExpand;
    }

    /**
     * 是否正在执行动画
     *
     * @param [ev] ev
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // if animation is running ,then intercept the touch event
        return mAnimating
    }

    /**
     * 根据布局来设置是否进行对文字布局进行重绘
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // no pending relayout or view gone: measure normally without line detection
        if (!mRelayout || visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Cleared first, so later measure passes, including those the animation requests each
        // frame, take the plain path above.
        mRelayout = false
        // Pre-detect if collapsible
        isNeedExpand = false
        // The line limit is lifted so that lineCount and the text layout cover the whole text.
        mTv.maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Text that fits leaves isNeedExpand false and the lines unlimited.
        if (mTv.lineCount <= mExpandShowMaxLines) {
            return
        }
        // Must run while the lines are still unlimited, or the height would cover only the clamped
        // lines.
        mTextHeightWithMaxLines = getTextHeightWithMaxLines(mTv)

        // In the expanded state the text keeps every line, so expansion survives a new relayout.
        if (mCollapsed) {
            mTv.maxLines = mExpandShowMaxLines
        }
        this.isNeedExpand = true
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mCollapsed) {
            // Posted so both heights are read after the coming layout pass; the gap lets
            // ExpandAnimation turn the container height into a TextView maxHeight.
            mTv.post {
                mMarginBetweenTxtAndBottom = height - mTv.height
            }
            // This second measure used the clamped lines, so the result is the collapsed height.
            mCollapsedHeight = measuredHeight
        }
    }

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener?) {
        mListener = listener
    }

    /**
     * set text when need refresh text
     * 如果需要刷新文字了就是调用这个方法了
     *
     * @param [text] text
     */
    fun setText(text: CharSequence?) {
        // Forces line detection on the next measure.
        mRelayout = true
        mTv.text = text
        visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        // clear Animation & layoutParams
        clearAnimation()
        // Undoes the fixed height an earlier ExpandAnimation left in the layout params. This needs
        // the view to already have layout params, as it does once added to a parent.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        requestLayout()
    }


    /**
     * when click text toggle view's status
     */
    fun zoomText() {
        // Text within the line limit can't be toggled.
        if (mTv.lineCount <= mExpandShowMaxLines) {
            return
        }
        mCollapsed = !mCollapsed
        val isCollapsed = mCollapsed

        // 记录当前位置的折叠状态
        if (mCollapsedStatus != null) {
            mCollapsedStatus?.put(mPosition, isCollapsed)
        }

        mAnimating = true
        val animation: Animation = if (isCollapsed) {
            // Collapsing returns to the height stored by onMeasure.
            ExpandAnimation(this, height, mCollapsedHeight)
        } else {
            // Expanding adds the hidden text height: with height 400, TextView height 300 and full
            // text height 500, the target is 400 + 500 - 300 = 600.
            val heightTo: Int = height + mTextHeightWithMaxLines - mTv.height
            ExpandAnimation(this, height, heightTo)
        }
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Text dims to the start alpha, and ExpandAnimation fades it back to 1.
                setViewAlpha(mTv, mExpandAnimAlphaStart)
            }

            override fun onAnimationEnd(animation: Animation) {
                // The final height stays in place, because applyTransformation wrote it into the
                // layout params.
                clearAnimation()
                mAnimating = false
                // 动画结束后通知展开状态变化
                mListener?.onExpandStateChanged(mTv, !mCollapsed)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Any running animation is cleared before the new one starts from the current height.
        clearAnimation()
        startAnimation(animation)
    }


    /**
     * Animates height by rewriting the target view's layout params on every frame rather than by
     * scaling.
     */
    inner class ExpandAnimation(
        private val targetView: View,
        private val startHeight: Int,
        private val endHeight: Int,
    ) : Animation() {


        init {
            duration = mExpandAnimDuration.toLong()
        }

        /**
         * Tells the framework that this animation changes the view's bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear blend: from 400 to 600 at interpolatedTime 0.5 gives 500.
            val newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
            // Keeps the text clipped to the container minus the gap measured below the text.
            mTv.maxHeight = newHeight - mMarginBetweenTxtAndBottom
            // With start alpha 0.7, at interpolatedTime 0.5 the alpha is 0.7 + 0.5 * 0.3 = 0.85.
            if (mExpandAnimAlphaStart != 1f) {
                setViewAlpha(
                    mTv,
                    mExpandAnimAlphaStart + interpolatedTime * (1f - mExpandAnimAlphaStart)
                )
            }
            targetView.layoutParams.height = newHeight
            targetView.requestLayout()
        }
    }


    interface OnExpandStateChangeListener {
        /**
         * On expand collapse.
         *
         * @param [textView] text view
         * @param [isExpanded] is Expanded
         */
        fun onExpandStateChanged(textView: TextView?, isExpanded: Boolean)
    }


    companion object {
        private const val MAX_COLLAPSED_LINES = 10
        private const val DEFAULT_ANIM_DURATION = 300
        private const val DEFAULT_ANIM_ALPHA_START = 0.7f
        private const val DEFAULT_SHOW_TEXT_SIZE = 47f
        private const val DEFAULT_SHOW_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_SHOW_TEXT_GRAVITY = 1


        /**
         * From API 11 the alpha property is set directly; on older APIs a zero-length
         * AlphaAnimation with fillAfter holds the alpha.
         */
        private fun setViewAlpha(view: View?, alpha: Float) {
            if (isAlphaAnimationSupported()) {
                view!!.alpha = alpha
            } else {
                val alphaAnimation = AlphaAnimation(alpha, alpha)
                alphaAnimation.duration = 0
                alphaAnimation.fillAfter = true
                view!!.startAnimation(alphaAnimation)
            }
        }

        private fun isAlphaAnimationSupported(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        }

        /**
         * Get 获取当前设置的最大行数在本TextView中所占的高度
         * 其中当设置了padding值时需要将padding值也加上
         *
         * @return
         *          总高度，其中包含行高和padding值
         */
        private fun getTextHeightWithMaxLines(textView: TextView): Int {
            // getLineTop(lineCount) is the bottom of the last line, so this is the full text
            // height plus padding; it throws if the TextView has no layout yet, and onMeasure
            // calls it only after measuring.
            return textView.layout?.getLineTop(textView.lineCount)?.plus(
                (textView.compoundPaddingTop +
                        textView.compoundPaddingBottom)
            )!!
        }
    }

}
