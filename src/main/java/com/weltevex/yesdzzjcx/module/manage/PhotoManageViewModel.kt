package com.weltevex.yesdzzjcx.module.manage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.db.IdPhotoDao
import app.db.MyDatabaseHolder
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import util.Serializer
import util.UiHelper

/** A set being uploaded (selectedPhoto null) or managed: its name and photo paths. */
class PhotoManageViewModel(application: Application) : AndroidViewModel(application) {
    val selectedPhoto = MutableLiveData<IdPhoto?>()
    val title = MutableLiveData<String>()
    val photoName = MutableLiveData<String>()

    /** The add cell "" first, then the set's photos. */
    val imagePaths = MutableLiveData<List<String>>()
    val idPhotoDao: IdPhotoDao = MyDatabaseHolder.getDatabase(application).idPhotoDao()

    /** Stores the set (new or changed) and closes the screen with result 1. */
    fun save(fragment: ManageFragment) {
        val name = photoName.value?.trim().orEmpty()
        val paths = imagePaths.value.orEmpty().filter { it.isNotEmpty() }
        when {
            name.isEmpty() -> UiHelper.fragmentToast(fragment, "请输入证件名称")
            paths.isEmpty() -> UiHelper.fragmentToast(fragment, "请先选择图片")
            else -> {
                val old = selectedPhoto.value
                val photo = IdPhoto(old?.id ?: 0, name, paths[0], Serializer.serialize(paths))
                if (old == null) idPhotoDao.insert(photo) else idPhotoDao.update(photo)
                ManageAction(fragment, 1).invoke()
            }
        }
    }
}
