/*
 * Base fragment that hands its layout id to Fragment so the framework inflates the view. In
 * onViewCreated it binds that view and runs initView, then initData. An exception from either is
 * logged and not rethrown, so a failing initView skips initData while the fragment stays on
 * screen. Lifecycle overrides report view creation, pause, resume, hidden changes and visibility
 * hints to the analytics fragment tracker. Two lazily created ViewModelProviders supply view
 * models shared with the host activity or private to this fragment.
 */
package com.example.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) :Fragment(contentLayoutId), View.OnClickListener {

    lateinit var binding: T

    protected abstract fun initView()

    protected abstract fun initData()

    private var activityProvider: ViewModelProvider? = null

    /**
     * Scoped to the host activity, so other fragments in the same activity get the same instance;
     * requireActivity throws if the fragment is not attached.
     */
    protected open fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(requireActivity())
        }
        return activityProvider!!.get(modelClass)
    }

    private var fragmentProvider: ViewModelProvider? = null

    /**
     * Scoped to this fragment, so the instance is not shared with other fragments.
     */
    protected open fun <VM : ViewModel> getFragmentScopeViewModel(modelClass: Class<VM>): VM {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!!.get(modelClass)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view the framework inflated from contentLayoutId; the !! makes a null result
        // throw instead of leaving binding unset.
        binding = DataBindingUtil.bind<T>(view)!!
        try {
            initView()
            initData()
        } catch (e: Exception) {
           Log.e("BaseFragment","Initializing failure")
            e.printStackTrace()
        }
        // Reported even when initialization threw, since the catch above does not return.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
