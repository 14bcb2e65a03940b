/*
 * Binds each collected poem to a collect_list_item row, setting title, author and HTML-rendered
 * content in an expandable view. The collect checkbox is forced on for every row. An
 * expand/collapse toggle appears only when the content view reports it needs expanding.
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

//收藏列表适配器
class CollectListAdapter(dataList:MutableList<PoetryInfo>):
    BaseQuickAdapter<PoetryInfo, BaseViewHolder>(R.layout.collect_list_item,dataList) {
    override fun convert(holder: BaseViewHolder, item: PoetryInfo) {
        holder.setText(R.id.name_text,item.name_str)
        holder.setText(R.id.author_text,item.author)
        val collectBtn = holder.getView<CheckBox>(R.id.collect_btn)
        collectBtn.isChecked = true
        val contentText = holder.getView<ExpandableTextView>(R.id.content_text)
        contentText.setText(Html.fromHtml(item.cont))
        val expandCollapse = holder.getView<TextView>(R.id.expand_collapse)
        // The check runs in post() so it happens after the view has laid out the new text, instead
        // of measuring the previous content.
        contentText.post{
            if(contentText.isNeedExpand()){
                expandCollapse.visibility = View.VISIBLE
            }else{
                expandCollapse.visibility = View.GONE
            }
        }
        // The listener is replaced on every bind, so a reused row toggles only its current content
        // view, and the click is reported to the analytics tracker.
        expandCollapse.setOnClickListener {
            contentText.zoomText()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }
}
