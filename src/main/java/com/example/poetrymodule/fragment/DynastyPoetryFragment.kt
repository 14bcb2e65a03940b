/*
 * Shows a horizontal row of dynasty tabs and, below it, that dynasty's poems five at a time, with
 * the paging state (showDynastyPoetryPoint) and the collect list held in the activity-scoped
 * DataParseModel. initData starts the JSON load, and when readDynastyFileResult reports success
 * the first page of tab 0 is shown. A tab click resets the page and swaps in the new dynasty.
 * Stopping the scroll at the bottom appends the next page. Each poem's collect checkbox adds the
 * poem to or removes it from the model's collect list.
 */
package com.example.poetrymodule.fragment

import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.base.BaseFragment
import com.example.poetrymodule.R
import com.example.poetrymodule.adapter.DynastyClassifyListAdapter
import com.example.poetrymodule.adapter.DynastyPoetryListAdapter
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.HorizontalItemDecoration
import com.example.poetrymodule.common.VerticalItemDecoration
import com.example.poetrymodule.databinding.FragmentDynastyPoetryBinding
import com.example.poetrymodule.model.DataParseModel
import com.relax.game.utils.util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DynastyPoetryFragment :
    BaseFragment<FragmentDynastyPoetryBinding>(R.layout.fragment_dynasty_poetry) {
    /**
     * Index into viewModel.dynastyTabList. It starts at 0, so the first load shows the first
     * dynasty's poems.
     */
    var classifyTabPoint = 0
    var poetryAdapter: DynastyPoetryListAdapter? = null

    private val appScope = CoroutineScope(Dispatchers.Main)
    private val viewModel by lazy { getActivityScopeViewModel(DataParseModel::class.java) }
    /**
     * The same list instance is handed to the adapter below, so the adapter positions in the click
     * listeners index straight into it.
     */
    var showPoetryList: MutableList<PoetryInfo> = ArrayList()
    override fun initView() {
        binding.dynastyList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val itemSpace = DensityUtil.dp2px(requireContext(), 5)
        binding.dynastyList.addItemDecoration(HorizontalItemDecoration(itemSpace))
        val dyAdapter = DynastyClassifyListAdapter(viewModel.dynastyTabList.toMutableList())
        binding.dynastyList.adapter = dyAdapter

        binding.poetryList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.poetryList.addItemDecoration(VerticalItemDecoration(DensityUtil.dp2px(requireContext(), 24)))
        poetryAdapter = DynastyPoetryListAdapter(showPoetryList)
        binding.poetryList.adapter = poetryAdapter

        dyAdapter.setOnItemClickListener { _, _, position ->
            classifyTabPoint = position
            dyAdapter.select(position)
            // isTab = true clears the shown list and restarts paging at 0 for the new dynasty.
            updatePoetryData(true, false)
        }
        binding.poetryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked only once scrolling stops, so a single fling asks for at most one new
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val extent = recyclerView.computeVerticalScrollExtent()
                    val offSet = recyclerView.computeVerticalScrollOffset()
                    val range = recyclerView.computeVerticalScrollRange()
                    // Scrolled to the bottom: load the next page
                    if ((extent + offSet) >= range) {
                        updatePoetryData(false, true)
                    }
                }
            }
        })
        poetryAdapter?.addChildClickViewIds(R.id.collect_btn)
        poetryAdapter?.setOnItemChildClickListener { _, view, position ->
            val checkBox = view as CheckBox
            if (checkBox.isChecked) {
                viewModel.addCollect(showPoetryList[position])
            } else {
                viewModel.removeCollect(showPoetryList[position])

            }
        }
    }

    /**
     * isTab resets the list and the point to 0. isAddPoint advances the point by one page of 5
     * before the slice is taken. With both false, the slice at the current point is shown again,
     * as on the first load.
     */
    private fun updatePoetryData(isTab: Boolean, isAddPoint: Boolean) {
        // Hands the current collect list to the adapter before the redraw, so the checkboxes match
        // the model.
        poetryAdapter?.setCollectList(viewModel.collectList)
        val key = viewModel.dynastyTabList[classifyTabPoint]
        val data = if (isTab) {
            viewModel.dynastyPoetryList[key]?.toMutableList()
        } else {
            viewModel.dynastyPoetryList[key]
        }!!
        if (isTab) {
            showPoetryList.clear()
            viewModel.showDynastyPoetryPoint = 0
        }

        if (isAddPoint) {
            viewModel.showDynastyPoetryPoint += 5
        }
        // Past the end, only a toast is shown and the list is left unchanged.
        if (viewModel.showDynastyPoetryPoint >= data.size) {
            ToastUtils.showShort("没有数据啦。。。")
            return
        }
        // The end index is clamped to the size and is exclusive. With 12 poems the pages are 0–5,
        // 5–10, then 10–12, and the next scroll finds 15 >= 12 and shows the toast.
        var to = viewModel.showDynastyPoetryPoint + 5
        if (to >= data.size) {
            to = data.size
        }
        val subList = data.subList(viewModel.showDynastyPoetryPoint, to)
        showPoetryList.addAll(subList)
        poetryAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        viewModel.initJsonData(requireContext())
        viewModel.readDynastyFileResult.observe(this) {
            if (!it) {
                return@observe
            }
            updatePoetryData(false, false)
        }
    }
}
