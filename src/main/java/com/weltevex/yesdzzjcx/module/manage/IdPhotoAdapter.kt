package com.weltevex.yesdzzjcx.module.manage

import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import generated.LayoutIds

/** The card folder's sets; kind 0 is the only kind. */
class IdPhotoAdapter(val kind: Int) : RowAdapter<IdPhoto>(LayoutIds.item_id_photo)
