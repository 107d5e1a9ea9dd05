package entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a multi-type list: its view type and the row's data.
 */
class DreamRecord(override val itemType: Int, val data: Any) : MultiItemEntity
