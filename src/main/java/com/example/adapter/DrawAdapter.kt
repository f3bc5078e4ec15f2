/*
 * Binds each DrawBean to an item_draw row, filling the title text from the bean and setting the
 * icon image from its drawable resource id.
 */
package com.example.adapter

import com.atn.privacy.proxy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.DrawBean

class DrawAdapter : BaseQuickAdapter<DrawBean, BaseViewHolder>(R.layout.item_draw) {

    override fun convert(holder: BaseViewHolder, item: DrawBean) {
        holder.setText(R.id.title, item.title)
        holder.setImageResource(R.id.imageView6, item.icon)
    }


}
