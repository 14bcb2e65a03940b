/*
 * Builds the personal settings page. It loads the stored push flag into the switch and shows the
 * exit row only when the host listener in PoetryModuleManager asks for it. Row taps are passed to
 * that listener, except the collect row, which opens MyCollectPoetryActivity. The switch flips
 * isPush, redraws itself from it and writes the new value under KEY_PUSH_TYPE, which the next
 * initData reads back.
 */
package com.example.poetrymodule.fragment

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.example.base.BaseFragment
import com.example.poetrymodule.R
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.databinding.FragmentMyBinding
import com.example.poetrymodule.model.DataParseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MyFragment : BaseFragment<FragmentMyBinding>(R.layout.fragment_my) {

    private val appScope = CoroutineScope(Dispatchers.Main)
    private val viewModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    companion object {
        const val KEY_PUSH_TYPE = "key_push_type"
    }

    override fun initData() {
        // With no stored value the flag reads as true, so push counts as on until the switch has
        // been written once.
        isPush = SPUtils.getInstance().getBoolean(KEY_PUSH_TYPE, true)
        binding.pushBtn.isChecked = isPush
    }

    override fun initView() {
        // A null listener makes the comparison false, so the exit row stays hidden unless a
        // listener exists and returns true.
        binding.myExitLayout.visibility = if (
            PoetryModuleManager.pageItemOnClickListener?.isExitVisible() == true
        ) View.VISIBLE else View.GONE

        //隐私协议
        binding.myPrivacyLayout.setOnClickListener {
            PoetryModuleManager.pageItemOnClickListener?.onPrivacyClicked()
        }
        //用户协议
        binding.myAgreementLayout.setOnClickListener {
            PoetryModuleManager.pageItemOnClickListener?.onAgreementClicked()
        }
        //期待更新
        binding.myFeedbackLayout.setOnClickListener {
            PoetryModuleManager.pageItemOnClickListener?.onShareClicked()
        }
        //收藏
        binding.myCollectLayout.setOnClickListener {
            MyCollectPoetryActivity.start(requireContext())
        }
        //推送开关
        binding.myPushLayout.setOnClickListener {
            PoetryModuleManager.pageItemOnClickListener?.onDetailClicked()
        }
        //退出
        binding.myExitLayout.setOnClickListener {
            PoetryModuleManager.pageItemOnClickListener?.onExitClicked()
        }

        // The switch state is driven from isPush, not read from the widget, and is saved on every
        // tap so the choice outlives the fragment.
        binding.pushBtn.setOnClickListener {
            isPush = !isPush
            binding.pushBtn.isChecked = isPush
            SPUtils.getInstance().put(KEY_PUSH_TYPE, isPush)
        }
    }

    /**
     * Holds the stored push preference once initData has loaded it; true before that.
     */
    var isPush: Boolean = true

}
