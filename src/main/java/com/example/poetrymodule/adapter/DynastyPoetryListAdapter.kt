/*
 * Binds poems for the dynasty screen's right-side list, breaking content after each full-width
 * comma, and checks a row's collect box when its title matches a poem from setCollectList.
 */
package com.example.poetrymodule.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.poetrymodule.R
import com.example.poetrymodule.bean.PoetryInfo

//主页-朝代-右侧诗词列表适配器
class DynastyPoetryListAdapter(dataList:MutableList<PoetryInfo>):
    BaseQuickAdapter<PoetryInfo,BaseViewHolder>(R.layout.dynasty_poetry_list_item,dataList) {
    private var collectList: List<PoetryInfo>? = null

    /**
     * Only stores the list; rows already on screen change only when they are next bound.
     */
    fun setCollectList(collectList: List<PoetryInfo>) {
        this.collectList = collectList

    }

    override fun convert(holder: BaseViewHolder, item: PoetryInfo) {
        holder.setText(R.id.content_text,item.cont.replace("，","，\n"))
        holder.setText(R.id.author_text,item.author)
        holder.setText(R.id.name_text,item.name_str)
        val collectBtn = holder.getView<CheckBox>(R.id.collect_btn)
        // Reset first because recycled rows keep their old state; matching is by name_str only, so
        // two poems sharing a title both show as collected.
        collectBtn.isChecked = false
        if (!collectList.isNullOrEmpty()) {
            for (i in collectList!!) {
                if (i.name_str == item.name_str) {
                    collectBtn.isChecked = true
                }
            }
        }
    }
}
