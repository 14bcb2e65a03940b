/*
 * Lists the poems in the activity-scoped DataParseModel's collect list. It starts the JSON load
 * and, whenever getCollectListResult emits, copies collectList into the local list the adapter
 * shows. Tapping a row's collect button un-collects that poem. start() launches the screen from
 * any Context.
 */
package com.example.poetrymodule.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.BaseActivity
import com.example.poetrymodule.R
import com.example.poetrymodule.adapter.CollectListAdapter
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.VerticalItemDecoration
import com.example.poetrymodule.databinding.ActivityMyCollectPoertryBinding
import com.example.poetrymodule.model.DataParseModel
import com.relax.game.utils.util.DensityUtil

class MyCollectPoetryActivity : BaseActivity<ActivityMyCollectPoertryBinding>(R.layout.activity_my_collect_poertry) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.collectList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.collectList.addItemDecoration(VerticalItemDecoration(DensityUtil.dp2px(this, 24)))
        // The adapter holds showPoetryList itself, so changes to that list show up after
        // notifyDataSetChanged.
        val poetryAdapter: CollectListAdapter = CollectListAdapter(showPoetryList)
        binding.collectList.adapter = poetryAdapter
        viewModel.initJsonData(this)
        viewModel.getCollectListResult.observe(this) {
            // Appends to the list without clearing it first.
            showPoetryList.addAll(viewModel.collectList)
            poetryAdapter.notifyDataSetChanged()
        }
        poetryAdapter.addChildClickViewIds(R.id.collect_btn)
        poetryAdapter.setOnItemChildClickListener { _, _, position ->
            viewModel.removeCollect(showPoetryList[position])
            showPoetryList.removeAt(position)
            poetryAdapter.notifyDataSetChanged()
        }
        binding.pageBack.setOnClickListener {
            finish()
        }
    }

    private val viewModel by lazy { getActivityScopeViewModel(DataParseModel::class.java) }
    var showPoetryList: MutableList<PoetryInfo> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectPoetryActivity::class.java))
        }
    }
}
