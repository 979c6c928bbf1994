package com.weltevex.yesdzzjcx.module.manage

import generated.LayoutIds

/** The photo paths of a set, "" being the add cell; kind 0 is the only kind. */
class ManagePhotoAdapter(val kind: Int) : RowAdapter<String>(LayoutIds.item_manage_photo)
