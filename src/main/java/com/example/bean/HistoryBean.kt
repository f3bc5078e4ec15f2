/*
 * One class serves both as the Room history row and as a history list item.
 */
package com.example.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One saved session: start time (epoch ms), minutes used and the server's country. Shown as a
 * history row (item type 1).
 */
@Entity
class HistoryBean(
    val time: Long,
    val duration: Int,
    val local: String,
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
) : MultiItemEntity {
    /**
     * Type 1 pairs with DayBean's 0 in the multi-type history adapter.
     */
    override val itemType: Int
        get() = 1
}
