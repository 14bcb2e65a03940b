/*
 * Shows the poem list in groups of three taken from DataParseModel. initData asks the model to
 * parse its JSON, and when readPoetryFileResult reports success it fills the first group at the
 * model's current point. The "change group" button moves that point and refills. showPoetryList is
 * the single list given to the adapter, so it is cleared and refilled in place and the adapter is
 * notified. Collect checkbox taps add or remove the poem at the tapped position through the model.
 */
package com.example.poetrymodule.fragment

import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.base.BaseFragment
import com.example.poetrymodule.R
import com.example.poetrymodule.adapter.PoetryListAdapter
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.VerticalItemDecoration
import com.example.poetrymodule.databinding.FragmentPoetryAppreciateBinding
import com.example.poetrymodule.model.DataParseModel
import com.relax.game.utils.util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PoetryAppreciateFragment :
    BaseFragment<FragmentPoetryAppreciateBinding>(R.layout.fragment_poetry_appreciate) {

    var poetryAdapter: PoetryListAdapter? = null
    private val appScope = CoroutineScope(Dispatchers.Main)

    private val viewModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    var showPoetryList: MutableList<PoetryInfo> = mutableListOf()

    override fun initData() {
        viewModel.initJsonData(requireContext())
        // A false result leaves the list empty; only true triggers the first fill, which does not
        // move the point.
        viewModel.readPoetryFileResult.observe(this) {
            if (it) {
                updateShowPoetryList(false)
            }
        }
    }

    override fun initView() {
        binding.poetryList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.poetryList.addItemDecoration(
            VerticalItemDecoration(
                DensityUtil.dp2px(
                    requireContext(),
                    24
                )
            )
        )
        // The adapter keeps this same list object, which is why updateShowPoetryList changes its
        // contents instead of assigning a new list.
        poetryAdapter = PoetryListAdapter(showPoetryList)
        binding.poetryList.adapter = poetryAdapter
        poetryAdapter?.addChildClickViewIds(R.id.collect_btn)
        poetryAdapter?.setOnItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.collect_btn -> {
                    // The checkbox has already taken its new state, so checked means the poem was
                    // just collected. Position indexes showPoetryList, the list the adapter is
                    // showing.
                    val checkBox = view as CheckBox
                    if (checkBox.isChecked) {
                        viewModel.addCollect(showPoetryList[position])
                    } else {
                        viewModel.removeCollect(showPoetryList[position])
                    }

                }
            }
        }
        binding.changeGroupBtn.setOnClickListener {
            //换一组
            updateShowPoetryList(true)
        }
    }

    private fun updateShowPoetryList(isAddPoint: Boolean) {
        // The adapter gets the model's current collect list before redrawing, so each checkbox
        // reflects the latest collections.
        poetryAdapter?.setCollectList(viewModel.collectList)


        showPoetryList.clear()

        // Only "change group" moves the window, by three; the first load keeps the stored point.
        // Example: point 6 shows items 6 to 8, one press shows 9 to 11. Past the last poem the
        // window starts again at the first; a short last group shows the poems that are left.
        if (isAddPoint) {
            viewModel.showPoetryPoint = viewModel.showPoetryPoint + 3
        }
        // This also covers an empty poem list: point 0 is not below size 0, so it stays 0, and
        // subList(0, 0) gives an empty group.
        if (viewModel.showPoetryPoint >= viewModel.poetryList.size) {
            viewModel.showPoetryPoint = 0
        }

        showPoetryList.addAll(
            viewModel.poetryList.subList(
                viewModel.showPoetryPoint,
                minOf(viewModel.showPoetryPoint + 3, viewModel.poetryList.size)
            )
        )

        // A full refresh, since every visible item may have changed.
        poetryAdapter?.notifyDataSetChanged()
    }
}
