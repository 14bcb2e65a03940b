/*
 * Binds the home poem list: each row gets title, author and HTML content in an expandable view,
 * plus a collect checkbox checked when its title matches an entry from setCollectList. An
 * expand/collapse toggle is shown only when the content needs expanding. The collect list is read
 * on every bind, so a new list shows only on rows bound after it is set.
 */
package com.example.poetrymodule.adapter

import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.poetrymodule.R
import com.example.poetrymodule.bean.PoetryInfo
import com.example.poetrymodule.common.ExpandableTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

//主页-诗词列表适配器
class PoetryListAdapter(dataList:MutableList<PoetryInfo>):
    BaseQuickAdapter<PoetryInfo,BaseViewHolder>(R.layout.poetry_list_item,dataList) {

    /**
     * Null until setCollectList is called; null or empty leaves every checkbox unchecked.
     */
    private var collectList: List<PoetryInfo>? = null

    fun setCollectList(collectList: List<PoetryInfo>) {
        this.collectList = collectList

    }


    override fun convert(holder: BaseViewHolder, item: PoetryInfo) {
        holder.setText(R.id.name_text,item.name_str)
        holder.setText(R.id.author_text,item.author)
        val collectBtn = holder.getView<CheckBox>(R.id.collect_btn)
        // Cleared before matching because a recycled holder keeps its previous checked state.
        collectBtn.isChecked = false
        if (!collectList.isNullOrEmpty()) {
            for (i in collectList!!) {
                if (i.name_str == item.name_str) {
                    collectBtn.isChecked = true
                }
            }
        }
        val contentText = holder.getView<ExpandableTextView>(R.id.content_text)
        contentText.setText(Html.fromHtml(item.cont))
        val expandCollapse = holder.getView<TextView>(R.id.expand_collapse)
        // Deferred until after layout so isNeedExpand measures the newly set text rather than the
        // previous content.
        contentText.post{
            if(contentText.isNeedExpand()){
                expandCollapse.visibility = View.VISIBLE
            }else{
                expandCollapse.visibility = View.GONE
            }
        }
        // Set on each bind so a reused holder's toggle acts on its own current content view; the
        // click is also sent to the analytics tracker.
        expandCollapse.setOnClickListener {
            contentText.zoomText()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }
}
