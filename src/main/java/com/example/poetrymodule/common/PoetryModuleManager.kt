/*
 * Process-wide holder for the host's page-item listener and a database session created on first
 * use. initDaoSession must run before daoSession is read, or reading it throws.
 */
package com.example.poetrymodule.common

import android.content.Context
import com.example.poetrymodule.db.DaoMaster
import com.example.poetrymodule.db.DaoSession

object PoetryModuleManager {
    var pageItemOnClickListener: PageItemOnClickListener? = null
    /**
     * A new registration replaces any earlier listener.
     */
    fun registerPageItemOnClickListener(myPageItemOnClickListener: PageItemOnClickListener) {
        pageItemOnClickListener = myPageItemOnClickListener
    }

    lateinit var daoSession: DaoSession

    fun initDaoSession(context: Context) {
        // Later calls return early, so the first call's context keeps the session.
        if (this::daoSession.isInitialized) {
            return
        }
        val devOpenHelper = DaoMaster.DevOpenHelper(
            context,
            "page5-poetry-db",
        )
        daoSession = DaoMaster(devOpenHelper.writableDb).newSession()
    }
}
