/*
 * When the action is 0, opens the PictureSelector image gallery without the camera entry and
 * limits the pick count so the fragment's photo list stays at 10 or fewer. Chosen paths come back
 * through CameraActionCallback with action 1, which appends them; any other action only shows a
 * toast, and both invoke arguments are ignored.
 */
package com.weltevex.yesdzzjcx.module.camara

import app.callback.MultiListenerAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import engine.PictureImageEngine

class GalleryCallback(
    private val fragment: CamaraFragment,
    private val action: Int
) : (List<String>, Boolean) -> Unit {

    override fun invoke(selections: List<String>, isOriginal: Boolean) {
        when (action) {
            0 -> {
                val currentPhotos = fragment.viewModel.list.value ?: emptyList()
                // Only exactly 10 blocks here; with 7 photos the gallery allows 10 - 7 = 3 more.
                if (currentPhotos.size == 10){
                    util.UiHelper.fragmentToast(fragment, "至多添加10张图片")
                    return
                }

                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine)
                    .setMaxSelectNum(10 - currentPhotos.size)
                    .isDisplayCamera(false)
                    .forResult(MultiListenerAdapter(6, CameraActionCallback(fragment, 1)))
            }
            else -> {
                util.UiHelper.fragmentToast(fragment, "相关功能不可用")
            }
        }
    }
}
