/*
 * Header row of the grouped history list; type 0 sets it apart from HistoryBean rows, which are
 * type 1.
 */
package com.example.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A day title above that day's history rows (item type 0).
 */
class DayBean(val title: String) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
