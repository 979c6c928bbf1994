/*
 * Queries MediaStore for the file path of each external image, most recently modified first, and
 * publishes the list in one step. loadPhotos never touches selectedPaths.
 */
package com.weltevex.yesdzzjcx.module.photo

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.weltevex.yesdzzjcx.data.bean.LocalPhoto

/** The device's photos, newest first, and the paths picked among them, in the list's order. */
class SelectPhotoViewModel(application: Application) : AndroidViewModel(application) {
    val photos = MutableLiveData<List<LocalPhoto>>()

    @JvmField
    val selectedPaths = MutableLiveData<List<String>?>()

    /**
     * The DATA column is deprecated; the path it returns is stored unchanged.
     */
    @Suppress("DEPRECATION")
    fun loadPhotos() {
        val list = mutableListOf<LocalPhoto>()
        // If query returns a null cursor, use is skipped and an empty list is published.
        getApplication<Application>().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC",
        )?.use {
            while (it.moveToNext()) {
                list.add(LocalPhoto(it.getString(0)))
            }
        }
        // The query runs on the caller's thread, which must be the main thread for this
        // assignment.
        photos.value = list
    }
}
