/*
 * Shows the paths in PhotoPreviewViewModel.list in a ViewPager2. The user can rotate the current
 * photo by 90 degrees either way, delete it, and send the edited list back to the calling
 * activity. A rotation changes the page fragment's view, then writes the rotated bitmap to a new
 * cache JPEG and puts that path in the list. A deletion removes the path and deletes its file when
 * it lives under a cache directory. Each list change refreshes the pager through an observer, and
 * both the back button and system back end in finishWithResult.
 */
package com.weltevex.yesdzzjcx.module.camara

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvovik.base.base.BaseFragment
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.io.use

@AndroidEntryPoint
class PhotoFragment : BaseFragment<FragmentPhotoBinding>(),View.OnClickListener {
    private lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Makes finishWithResult set the result and finish only once, even when both the back button
     * and system back fire.
     */
    private var hasFinished = false
    val viewModel: PhotoPreviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().vm = viewModel
        getBinding().onClick = this
        setupViewPager()
        setupObservers()
        setupBackPressHandler()
    }

    private fun setupViewPager() {
        pagerAdapter = PagerStateAdapter(this, 0)
        getBinding().viewPager.adapter = pagerAdapter

        getBinding().viewPager.offscreenPageLimit = 1

        // Opens on the page stored in viewModel.position, or 0 when it is null, without a scroll
        // animation.
        val initialPosition = viewModel.position.value ?: 0
        getBinding().viewPager.setCurrentItem(initialPosition, false)
        getBinding().viewPager.registerOnPageChangeCallback(
            PhotoPageChangeCallback(this )
        )
    }

    private fun setupObservers() {
        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Every list replacement, including a rotation save or a deletion, rebinds all pages.
            pagerAdapter.notifyDataSetChanged()
        })
    }

    private fun rotate(angle: Float) {
        val currentPosition = getBinding().viewPager.currentItem
        // This depends on FragmentStateAdapter tagging each page fragment with "f" followed by its
        // item id.
        val fragmentTag = "f$currentPosition"
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag) as? PhotoDetailFragment

        if (fragment == null) {
            Toast.makeText(requireContext(), "无法获取当前图片", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val binding = fragment.getBinding()
            val rotatableImageView = binding.rotatableImageView

            val currentRotation = rotatableImageView.rotationDegrees
            // Kotlin's % keeps the sign of the dividend, so turning left from 0 gives -90, which
            // the branch below lifts to 270; turning right from 270 gives 360 % 360 = 0.
            var newRotation = (currentRotation + angle) % 360f
            rotatableImageView.rotationDegrees = newRotation
            if (newRotation < 0) {
                newRotation += 360f
                rotatableImageView.rotationDegrees = newRotation
            }

            rotatableImageView.invalidate()
            // Saving comes after the view rotates because the saved bitmap is read back from that
            // view.
            saveRotatedBitmap(currentPosition, fragment)
            Toast.makeText(requireContext(), "旋转成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "旋转失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveRotatedBitmap(position: Int, fragment: PhotoDetailFragment) {
        // If there is no list or the position is out of range, nothing is saved, but the view
        // keeps its new rotation.
        val currentList = viewModel.list.value ?: return
        val imagePath = currentList.toMutableList().getOrNull(position) ?: return

        try {
            val binding = fragment.getBinding()
            val rotatableImageView = binding.rotatableImageView
            val rotatedBitmap = rotatableImageView.getRotatedBitmap() ?: return

            // A timestamped name gives each rotation a new file, so the list entry really changes.
            val fileName = "rotated_${System.currentTimeMillis()}.jpg"
            val cacheDir = requireContext().cacheDir
            val file = File(cacheDir, fileName)
            file.outputStream().use { out ->
                rotatedBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
            }
            rotatedBitmap.recycle()

            // Content URIs have no file to delete. A file path is deleted only when its parent
            // contains "cache", which clears the previous rotated copy and leaves files outside
            // such folders alone.
            if (!imagePath.startsWith("content://")) {
                val oldFile = File(imagePath)
                val oldFilePath = oldFile.parent
                if (oldFilePath != null && oldFilePath.contains("cache") && oldFile.exists()) {
                    oldFile.delete()
                }
            }

            val updatedList = currentList.toMutableList()
            updatedList[position] = file.absolutePath
            // Assigning the new list fires the observer, which refreshes the pager.
            viewModel.list.value = updatedList

            val newImagePath = file.absolutePath

            binding.rotatableImageView.loadImage(newImagePath)

        } catch (e: Exception) {
            Toast.makeText(requireContext(), "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithResult()
                }
            }
        )
    }

    private fun finishWithResult() {
        if (hasFinished) {
            return
        }
        hasFinished = true

        // A null list is returned as an empty ArrayList under "updated_list".
        val currentList = viewModel.list.value ?: emptyList()
        val resultIntent = Intent().apply {
            putStringArrayListExtra(
                "updated_list",
                ArrayList(currentList)
            )
        }
        val result = Activity.RESULT_OK
        // If the fragment is already detached, activity is null and neither the result nor finish
        // is applied.
        this.activity?.setResult(result, resultIntent)
        this.activity?.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.function_1 -> {
                rotate(-90f)
            }
            R.id.function_2 -> {
                rotate(90f)
            }
            R.id.function_3 -> {
                val currentPosition = getBinding().viewPager.currentItem

                val currentList = viewModel.list.value?.toMutableList()

                if (currentList == null || currentList.isEmpty()) {
                    return
                }

                val imagePath = currentList.getOrNull(currentPosition)

                // The path removed is the one at the pager's current item.
                val path = currentList.removeAt(currentPosition)
                if (!path.startsWith("content://")) {
                    val oldFile = File(path)
                    val oldFilePath = oldFile.parent
                    if (oldFilePath != null && oldFilePath.contains("cache") && oldFile.exists()) {
                        oldFile.delete()
                    }
                }


                viewModel.list.value = currentList

                // After the last photo is removed, no adapter is swapped in; the observer refresh
                // leaves an empty pager.
                if (currentList.isNotEmpty()) {
                    var nextPosition = currentPosition
                    // Example: with 3 photos, deleting index 2 leaves 2, so the pager moves to
                    // index 1.
                    if (nextPosition >= currentList.size) {
                        nextPosition = currentList.size - 1
                    }

                    // The new adapter drops the old page fragments, so every page is rebuilt from
                    // the shortened list.
                    pagerAdapter = PagerStateAdapter(this, 1)
                    getBinding().viewPager.adapter = pagerAdapter

                    // Posting waits until the pager has taken the new adapter before it scrolls.
                    getBinding().viewPager.post {
                        getBinding().viewPager.setCurrentItem(nextPosition, true)
                    }
                }
            }
            R.id.back -> {
                finishWithResult()
            }
        }
    }
}
