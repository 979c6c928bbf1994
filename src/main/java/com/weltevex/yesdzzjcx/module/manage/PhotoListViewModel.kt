/*
 * Reads every row of table_photo directly on each loadPhotos call and publishes them as one new
 * list.
 */
package com.weltevex.yesdzzjcx.module.manage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.db.MyDatabaseHolder
import com.weltevex.yesdzzjcx.data.bean.IdPhoto

/** The card folder's sets, newest first. */
class PhotoListViewModel(application: Application) : AndroidViewModel(application) {
    val photos = MutableLiveData<List<IdPhoto>>()

    fun loadPhotos() {
        val db = MyDatabaseHolder.getDatabase(getApplication())
        val list = mutableListOf<IdPhoto>()
        // Columns are read by index, so the select list's order must match the IdPhoto arguments
        // below.
        db.query("SELECT id, name, firstImg, imgPaths FROM table_photo ORDER BY id DESC", null).use {
            while (it.moveToNext()) {
                list.add(IdPhoto(it.getLong(0), it.getString(1), it.getString(2), it.getString(3)))
            }
        }
        // Setting value requires the main thread, so loadPhotos must be called there.
        photos.value = list
    }
}
