/*
 * Limits how often a prompt is shown for each scene key. shouldShowPrompt compares the current
 * time with the timestamp that saveLastPromptTime stored in preferences under that key. Callers
 * must call saveLastPromptTime after showing the prompt, or the check keeps returning true.
 */
package com.base.channel

import com.base.util.PreferenceUtil

/**
 * 按权限场景记录上次提示的时间，限制同一场景每天最多提示一次
 */
object PermissionPromptTimer {

    /**
     * 判断是否需要显示提示的条件检查
     * 如果距离上次提示已经超过1天，则返回true
     */
    fun shouldShowPrompt(permissionScene: String): Boolean {
        val lastPromptTime = getLastPromptTime(permissionScene)
        // The comparison is strict. For a save at time T, a check at T+86,400,000 ms returns false
        // and a check at T+86,400,001 ms returns true.
        return System.currentTimeMillis() - lastPromptTime > ONE_DAY_MILLIS
    }

    /**
     * 获取上次记录的时间戳
     */
    private fun getLastPromptTime(permissionScene: String): Long {
        return PreferenceUtil.getLong(permissionScene)
    }

    /**
     * 保存当前时间作为上次提示的时间
     */
    fun saveLastPromptTime(permissionScene: String) {
        PreferenceUtil.putLong(permissionScene, System.currentTimeMillis())
    }

    /**
     * 常量：一天的毫秒数
     */
    private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
}
