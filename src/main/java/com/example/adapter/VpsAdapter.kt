/*
 * Binds rows for the main server list using the item_server layout. Each row gets the server's
 * name, a check icon reflecting isSelect, and a flag image decoded from the asset named after its
 * local value with ".webp" appended.
 */
package com.example.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.data.BitmapToImageView
import com.atn.privacy.proxy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.VpsBeanItem

class VpsAdapter : BaseQuickAdapter<VpsBeanItem, BaseViewHolder>(R.layout.item_server) {
    override fun convert(holder: BaseViewHolder, item: VpsBeanItem) {

        holder.setText(R.id.title, item.vpsname)

        // The icon is set on every bind, so recycled rows show the correct selection state.
        if (item.isSelect) {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_selected)
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_unselected_round)
        }

        // For example, a local value of "DE" resolves to the asset "DE.webp".
        val assetName : String = item.local + ".webp"
        val context =this.context
        val imageView =holder.getView<ImageView>(R.id.profile_image)
        assetName?.let {
            // 从 assets 读取图片并显示到 imageView
            val setBitmap = BitmapToImageView(imageView)
            // A failed open or read is caught and printed and no bitmap is set, so a reused row
            // can still show an earlier flag.
            try {
                context.assets.open(it).use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    setBitmap.invoke(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
