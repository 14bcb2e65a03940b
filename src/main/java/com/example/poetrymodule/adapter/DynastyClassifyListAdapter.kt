/*
 * Shows dynasty names in the left-side list and highlights one row; select() records a position
 * and rebinds all rows so only the row at that bindingAdapterPosition shows its background.
 */
package com.example.poetrymodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.poetrymodule.R

//主页-朝代-左侧列表适配器
class DynastyClassifyListAdapter(dataList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dynasty_classify_item, dataList) {

    /**
     * Starts at 0, so the first dynasty is highlighted before select is ever called.
     */
    private var selectPosition = 0

    fun select(position: Int) {
        selectPosition = position
        //通知数据变化
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.dynasty_name_text, item)
        //当前选中位置显示背景
        holder.setVisible(R.id.dynasty_name_bg, selectPosition == holder.bindingAdapterPosition)
    }
}
