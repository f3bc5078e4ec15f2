/*
 * Shows a mixed list of day headers (type 0, DayBean) and history entries (type 1, HistoryBean),
 * each type with its own layout. A history row shows its start time, its duration in minutes and
 * its location.
 */
package com.example.adapter

import com.atn.privacy.proxy.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.DayBean
import com.example.bean.HistoryBean
import java.util.Date

class MultipleItemQuickAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each item's type must match the cast in convert; for example, a type-0 item that is not a
     * DayBean throws ClassCastException.
     */
    init {
        addItemType(0, R.layout.item_title)
        addItemType(1, R.layout.item_history)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val item = item as DayBean
                helper.setText(R.id.title, item.title)
            }
            1 -> {
                val item = item as HistoryBean
               // time is read as epoch milliseconds and shown as a 24-hour clock time, such as
               // 14:05.
               val time = TimeUtils.date2String(Date(item.time), "HH:mm")
                helper.setText(R.id.textView17, time)
                // The duration is printed as stored, always followed by "minutes", even when it is
                // 1.
                helper.setText(R.id.dur, "${item.duration} minutes")
                helper.setText(R.id.country, " ${item.local}")
            }
        }
    }
}
