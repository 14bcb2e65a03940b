/*
 * Helpers that start the main activity from a clean state and drive it as a user would.
 * resetModule closes and drops the singleton DAO session and the listener, and startMain calls it
 * before building the activity. After a tab change or an asynchronous load, the main looper must
 * be run, through openTab or waitUntil, before any view is read.
 */
package com.example.poetrymodule

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.db.DaoSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the app as the launcher does and drives it as a user would. */
object TestSupport {
    /** Each test gets a fresh database: the module keeps its session in a singleton. */
    fun resetModule() {
        // The field is read by reflection, which reaches the backing field even though callers
        // cannot set the session to null.
        val field = PoetryModuleManager::class.java.getDeclaredField("daoSession").apply { isAccessible = true }
        (field.get(PoetryModuleManager) as DaoSession?)?.database?.close()
        // With null stored, the next initDaoSession builds a new session instead of keeping this
        // one.
        field.set(PoetryModuleManager, null)
        PoetryModuleManager.pageItemOnClickListener = null
    }

    /** Runs the main looper until the assets read on the IO dispatcher have reached the page. */
    fun waitUntil(condition: () -> Boolean) {
        // Polls up to 500 times with a 10 ms pause, about five seconds, before giving up.
        repeat(500) {
            // Runs every task queued on the paused main looper, which includes the results posted
            // from the IO dispatcher.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The IO work runs on real threads, so the pause gives it time before the next poll.
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    fun startMain(): MainActivity {
        resetModule()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun openTab(activity: MainActivity, itemId: Int): Fragment {
        activity.findViewById<BottomNavigationView>(R.id.main_nav_bottom).selectedItemId = itemId
        // Without idling, the navigation transaction started by the selection is not yet committed
        // and the lookup below would find the old page.
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's child manager marks the page now shown as its primary fragment, so this
        // returns that page, not the host.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_main_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /** Lays the list out again so its rows match the adapter's data. */
    fun rows(list: RecyclerView): List<View> {
        // An exact 1080 by 20000 size makes the list tall enough to bind every row, so childCount
        // matches the adapter for the short lists tested.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** utilcodex shows its toasts with a view of its own, the message in android.R.id.message. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
