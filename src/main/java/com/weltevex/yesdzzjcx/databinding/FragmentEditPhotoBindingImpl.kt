/*
 * Binds the edit-photo fragment layout to an EditPhotoViewModel and an EditPhotoFragment. The view
 * model's four LiveData fields, result, image, background and spec, are observed under local ids 0
 * to 3. A change to one of them sets its own dirty bit, and executeBindings then re-reads only the
 * flagged values and updates the matching views. Bit 0x40, set by invalidateAll, forces every
 * group and is the only bit that installs the eight click listeners. Each listener is a
 * ClickCallback that routes back through _internalCallbackOnClick, which forwards to the page.
 */
package com.weltevex.yesdzzjcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.util.BindingAdapters
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.module.spec.EditPhotoFragment
import com.weltevex.yesdzzjcx.module.spec.EditPhotoViewModel
import com.weltevex.yesdzzjcx.module.spec.SpecSaveRoutine
import com.weltevex.yesdzzjcx.utils.ZoomableImageView
import res.ViewIds
import kotlinx.coroutines.launch
import callback.ClickCallback
import callback.ClickCallbackHandler

class FragmentEditPhotoBindingImpl : FragmentEditPhotoBinding, ClickCallbackHandler {

    /**
     * All bits start set so hasPendingBindings is true before the constructor's invalidateAll
     * replaces them with 0x40.
     */
    private var mDirtyFlags = -0x1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
            sViewsWithIds)) {
    }
    /**
     * The 4 passed to super is the number of observed local fields, matching ids 0 to 3 in
     * onFieldChange. Slot 18 is the image_background view from sViewsWithIds and slot 1 is the
     * zoomable photo.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4
            , bindings[18] as QMUIRelativeLayout
            , bindings[1] as ZoomableImageView
            ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as QMUIRelativeLayout
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as QMUILinearLayout
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as QMUIRelativeLayout
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as QMUILinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as QMUIRelativeLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as QMUIRelativeLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as QMUIRelativeLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as QMUIRelativeLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as QMUIRelativeLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as QMUIRelativeLayout
        this.mboundView9.setTag(null)
        this.photoImage.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = ClickCallback(this, 7)
        mCallback6 = ClickCallback(this, 5)
        mCallback4 = ClickCallback(this, 3)
        mCallback2 = ClickCallback(this, 1)
        mCallback9 = ClickCallback(this, 8)
        mCallback7 = ClickCallback(this, 6)
        mCallback5 = ClickCallback(this, 4)
        mCallback3 = ClickCallback(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one call refreshes
                // every view group and rebinds all click listeners.
                mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 12 and 7 match those passed to notifyPropertyChanged in setVm and setPage. Any other id
     * returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when(variableId) {
            12 -> {
                setVm(variable as EditPhotoViewModel?)
            }
            7 -> {
                setPage(variable as EditPhotoFragment?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * mPage is read only when a click arrives, so its bit 0x20 is in none of the masks in
     * executeBindings. A new page changes no view and takes effect on the next click.
     */
    override fun setPage(Page: EditPhotoFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }
    /**
     * Bit 0x10 is in each view-model mask (0x51, 0x52, 0x54, 0x58). A new vm therefore re-reads
     * all four LiveData fields and moves the observers onto the new instances.
     */
    override fun setVm(Vm: EditPhotoViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
     * handler below sets its own bit, result 0x1, image 0x2, background 0x4, spec 0x8, and returns
     * true only for fieldId 0, which is what requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> return onChangeVmResult((`object` as MutableLiveData<Boolean>), fieldId)
            1 -> return onChangeVmImage((`object` as MutableLiveData<String>), fieldId)
            2 -> return onChangeVmBackground((`object` as MutableLiveData<String>), fieldId)
            3 -> return onChangeVmSpec((`object` as MutableLiveData<PhotoSpec>), fieldId)
            else -> false
        }
    }
    private fun onChangeVmResult(VmResult: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmImage(VmImage: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmBackground(VmBackground: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmSpec(VmSpec: MutableLiveData<PhotoSpec>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes and clears the flags under the lock, then reads values in a first block and writes
     * views in a second, each guarded by a mask. For example, a change to vm.image alone leaves
     * 0x2, so only the 0x52 checks pass and just the photo reloads.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmResultBoolean: Boolean = false
        var vmResultBooleanT_s: String? = null
        var vmResultBooleanBooleanFALSE: Boolean = false
        var vmImage: String? = null
        var vmBackground: String? = null
        var vmSpecTitle: String? = null
        var vmSpecSpec: String? = null
        var vmSpecSizeText: String? = null

        // 0x5f covers the four field bits, vm and the all bit, so a page change alone (0x20) skips
        // every read.
        if ((dirtyFlags and 0x5fL) != 0L) {
                val resultFlags = dirtyFlags and 0x51L
                if (resultFlags != 0L) {
                        val vmResult = vm?.result
                        // Re-points slot 0 at the current LiveData, or drops the observer when vm
                        // is null, so later changes to result reach onChangeVmResult.
                        updateLiveDataRegistration(0, vmResult)
                        // safeUnbox turns a null vm, LiveData or value into false.
                        vmResultBoolean = ViewDataBinding.safeUnbox(vmResult?.value)
                    if (resultFlags != 0L) {
                        if (vmResultBoolean) {
                                dirtyFlags = dirtyFlags or 0x100L
                        }
                        else {
                                dirtyFlags = dirtyFlags or 0x80L
                        }
                    }
                        // Picks one of two fixed labels for mboundView17 by the result value.
                        vmResultBooleanT_s = if (vmResultBoolean) "\u4fdd\u5b58\u81f3\u76f8\u518c" else "\u4fdd\u5b58"
                        // mboundView2 and mboundView3 are shown only while result is false, the
                        // reverse of mboundView11.
                        vmResultBooleanBooleanFALSE = ViewDataBinding.safeUnbox(!vmResultBoolean)
                }

                if ((dirtyFlags and 0x52L) != 0L) {
                        val vmImageData = vm?.image
                        updateLiveDataRegistration(1, vmImageData)
                        // With no vm the image string stays null and is passed to ImageHelper.load
                        // as null.
                        if (vmImageData != null) {
                            vmImage = vmImageData.value
                        }
                }

                if ((dirtyFlags and 0x54L) != 0L) {
                        val vmBackgroundData = vm?.background
                        updateLiveDataRegistration(2, vmBackgroundData)
                        if (vmBackgroundData != null) {
                            vmBackground = vmBackgroundData.value
                        }
                }

                // Title, spec text and size text are all derived from the one spec value, so they
                // share bit 0x8 and update together.
                if ((dirtyFlags and 0x58L) != 0L) {
                        val vmSpecData = vm?.spec
                        updateLiveDataRegistration(3, vmSpecData)
                        var vmSpec: PhotoSpec? = null
                        if (vmSpecData != null) {
                            vmSpec = vmSpecData.value
                        }

                    // A non-null size must hold at least two entries, since indices 0 and 1 feed
                    // the two numbers of the size text.
                    var vmSpecSize: List<Int?>? = null
                    if (vmSpec != null) {
                        vmSpecSpec = vmSpec.spec
                        vmSpecSize = vmSpec.size
                        vmSpecTitle = vmSpec.title
                    }

                    // If spec or its size is null, both numbers stay null and the string template
                    // prints the word null in their place.
                    var vmSpecSize0Int: Int? = null
                    var vmSpecSize1Int: Int? = null
                    if (vmSpecSize != null) {
                        vmSpecSize0Int = vmSpecSize.get(0)
                        vmSpecSize1Int = vmSpecSize.get(1)
                    }
                    // e.g. "295px×413px"
                    vmSpecSizeText = "${vmSpecSize0Int}px\u00d7${vmSpecSize1Int}px"
                }
        }
        // The callbacks are created once in the constructor and never change, so they are bound
        // only on the all bit. mboundView16 gets mCallback9, which is case 8 below.
        if ((dirtyFlags and 0x40L) != 0L) {
            BindingAdapters.bindClick(this.mCallback8, this.mboundView10)
            BindingAdapters.bindClick(this.mCallback9, this.mboundView16)
            BindingAdapters.bindClick(this.mCallback2, this.mboundView4)
            BindingAdapters.bindClick(this.mCallback3, this.mboundView5)
            BindingAdapters.bindClick(this.mCallback4, this.mboundView6)
            BindingAdapters.bindClick(this.mCallback5, this.mboundView7)
            BindingAdapters.bindClick(this.mCallback6, this.mboundView8)
            BindingAdapters.bindClick(this.mCallback7, this.mboundView9)
        }
        // The visibility and label views all depend on result alone, and they refresh when result,
        // vm or the all bit is set.
        if ((dirtyFlags and 0x51L) != 0L) {
            BindingAdapters.bindVisible(this.mboundView11, vmResultBoolean)
            TextViewBindingAdapter.setText(this.mboundView17, vmResultBooleanT_s)
            BindingAdapters.bindVisible(this.mboundView2, vmResultBooleanBooleanFALSE)
            BindingAdapters.bindVisible(this.mboundView3, vmResultBooleanBooleanFALSE)
        }
        if ((dirtyFlags and 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, vmSpecTitle)
            TextViewBindingAdapter.setText(this.mboundView13, vmSpecSpec)
            TextViewBindingAdapter.setText(this.mboundView14, vmSpecSizeText)
        }
        // The background string is shown as plain text in mboundView15.
        if ((dirtyFlags and 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, vmBackground)
        }
        // Reloads the photo only when image, vm or the all bit changed, so edits to spec or
        // background do not reload it.
        if ((dirtyFlags and 0x52L) != 0L) {
            util.ImageHelper.load(this.photoImage, vmImage, null)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(1)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(2)
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(3)
                }
            }
            4 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(4)
                }
            }
            5 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(5)
                }
            }
            6 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(6)
                }
            }
            7 -> {
                val page = mPage
                if (page != null) {
                    page.onOptionClick(7)
                }
            }
            // Id 8 comes from mboundView16. If result holds null rather than false, the comparison
            // fails and the save routine runs at once. The routine runs in the fragment's
            // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
            8 -> {
                val page = mPage
                if (page != null) {
                    // First click switches to the result view, the next one saves
                    if (page.viewModel.result.value == false) {
                        page.viewModel.result.value = true
                    } else {
                        page.lifecycleScope.launch {
                            SpecSaveRoutine(page)
                        }
                    }
                }
            }
        }
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        /**
         * Only image_background is looked up by id, at slot 18, matching the first view cast in
         * the private constructor.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.image_background, 18)
        }
    }
    // views
    private val mboundView0: LinearLayout
    private val mboundView10: QMUIRelativeLayout
    private val mboundView11: QMUILinearLayout
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: QMUIRelativeLayout
    private val mboundView17: TextView
    private val mboundView2: TextView
    private val mboundView3: QMUILinearLayout
    private val mboundView4: QMUIRelativeLayout
    private val mboundView5: QMUIRelativeLayout
    private val mboundView6: QMUIRelativeLayout
    private val mboundView7: QMUIRelativeLayout
    private val mboundView8: QMUIRelativeLayout
    private val mboundView9: QMUIRelativeLayout
    // listeners
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    /* flag mapping
        flag 0 (0x1L): vm.result
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.background
        flag 3 (0x8L): vm.spec
        flag 4 (0x10L): vm
        flag 5 (0x20L): page
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.result is false
        flag 8 (0x100L): vm.result is true
    flag mapping end*/
}
