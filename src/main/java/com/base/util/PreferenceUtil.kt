/*
 * Both calls use SPUtils' default instance, so getLong returns what putLong last stored under that
 * key.
 */
package com.base.util

import com.blankj.utilcode.util.SPUtils

/**
 * Long values kept in the default SPUtils preferences; a key never saved reads as -1.
 */
object PreferenceUtil {
    fun getLong(key: String): Long {
        return SPUtils.getInstance().getLong(key)
    }

    fun putLong(key: String, value: Long) {
        SPUtils.getInstance().put(key, value)
    }
}
