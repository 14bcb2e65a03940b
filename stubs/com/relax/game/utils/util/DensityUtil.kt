// Small replacement for the maker's utility library, which is not served: only the call used here.
package com.relax.game.utils.util

import android.content.Context
import kotlin.math.roundToInt

object DensityUtil {
    /**
     * dp times the display density of context, rounded to whole pixels.
     */
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
