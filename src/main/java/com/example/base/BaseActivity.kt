/*
 * Base activity that inflates the data-binding layout passed to its constructor and ties the
 * binding to this activity's lifecycle. It then calls the subclass's initView. The activity is
 * also a coroutine scope on the main thread. onDestroy unbinds the views and then cancels that
 * scope.
 */
package com.example.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes val layoutRes: Int) : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Assigned in onCreate; reading it any earlier throws because it is lateinit.
     */
    lateinit var binding : T

    abstract fun initView(savedInstanceState: Bundle?)

    private var activityProvider: ViewModelProvider? = null

    /**
     * Creates the provider on the first call and reuses it afterwards, so the same class always
     * maps to one activity-scoped instance.
     */
    protected open fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this)
        }
        return activityProvider!!.get(modelClass)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Lock to portrait, except on API 26
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }
        // The binding is assigned before initView runs, so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        binding.unbind()
        // Cancels every coroutine launched from this scope before the activity finishes being
        // destroyed.
        cancel()
        super.onDestroy()
    }


}
