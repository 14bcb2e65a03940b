/*
 * Callback contract the host app implements, and registers through PoetryModuleManager, so page
 * items can forward user actions and query collected and exit-button state.
 */
package com.example.poetrymodule.common

interface PageItemOnClickListener {
    fun onCopyClicked()
    fun onShareClicked()
    fun onLikeClicked()
    fun onFavoriteClicked()
    fun isCollected():Boolean
    fun onDetailClicked()
    fun isExitVisible(): Boolean
    fun onPrivacyClicked()
    fun onAgreementClicked()
    fun onExitClicked()
}
