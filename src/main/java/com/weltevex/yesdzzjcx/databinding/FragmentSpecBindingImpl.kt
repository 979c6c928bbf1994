/*
 * Binds the spec screen's two text views to the item live data of a SpecViewModel, and sends two
 * round-button clicks to permission requests made for a SpecFragment. A change to the item (0x1),
 * a new view model (0x2) or a full invalidation (0x8) rewrites the spec text and the size text
 * together. The page (0x4) is read only at click time. Click listeners are attached only on a full
 * invalidation, which init triggers once.
 */
package com.weltevex.yesdzzjcx.databinding

import ad.AdManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import callback.ClickCallbackHandler
import com.hfarl.widget.view.Toolbar
import com.valvovik.base.base.BaseApplication
import com.valvovik.base.util.BindingAdapters
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec
import com.weltevex.yesdzzjcx.module.spec.SpecFragment
import com.weltevex.yesdzzjcx.module.spec.SpecFragmentCallback
import com.weltevex.yesdzzjcx.module.spec.SpecViewModel
import res.ViewIds

/**
 * Takes six views from mapBindings, and index 5, the action_bar view, is passed up as the toolbar.
 * The 1 given to the superclass is the single local field id, used for the item live data.
 */
class FragmentSpecBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>?
) : FragmentSpecBinding(bindingComponent, root, 1, objects?.get(5) as Toolbar?), ClickCallbackHandler {
    /**
     * Stays -1 until init's invalidateAll sets it to 0x8. Bit 0x1 is the item, 0x2 the view model,
     * 0x4 the page and 0x8 a full invalidation.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundButton
    private val mboundView4: QMUIRoundButton
    /**
     * mCallback12 (source id 1) is bound to mboundView3 and mCallback13 (source id 2) to
     * mboundView4.
     */
    private val mCallback12: View.OnClickListener?
    private val mCallback13: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = objects!![0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = objects[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = objects[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = objects[3] as QMUIRoundButton
        mboundView3.setTag(null)
        mboundView4 = objects[4] as QMUIRoundButton
        mboundView4.setTag(null)
        setRootTag(root)
        // listeners
        mCallback12 = ClickCallback(this, 1)
        mCallback13 = ClickCallback(this, 2)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Uses the same ids as notifyPropertyChanged below: 12 for the view model and 7 for the page.
     * Any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (12 == variableId) {
            setVm(variable as SpecViewModel?)
        }
        else if (7 == variableId) {
            setPage(variable as SpecFragment?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setPage(mPage: SpecFragment?) {
        this.mPage = mPage
        synchronized(this) {
            // 0x4 falls outside both 0xb and 0x8, so setting the page triggers a pass that changes
            // no view.
            mDirtyFlags = mDirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setVm(mVm: SpecViewModel?) {
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x2L)
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmItem(`object` as MutableLiveData<PhotoSpec>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmItem(Object: MutableLiveData<PhotoSpec>?, fieldId: Int): Boolean {
        // Only field id 0 marks the item dirty. Any other field id is reported as not handled.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags.or(0x1L)
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings(){
        var vmItemValueSize0: Int? = null
        var vmItemValueSpec: String? = null
        var vmItemValue: PhotoSpec? = null
        var vmItemValueSize1: Int? = null
        var vmItemValueSize: List<Int>? = null
        var vmItem: MutableLiveData<PhotoSpec>? = null
        var vmItemValueSizeText: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The bits are read and cleared together under the lock, so updates made during the
            // pass lead to a new pass.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vmVolatile = mVm

        if ((dirtyFlags.and(0xbL)) != 0L) {
            if (vmVolatile != null) {
                vmItem = vmVolatile.item
            }
            // Called even when vm is null, so the previous item stops being observed.
            updateLiveDataRegistration(0, vmItem)
            if (vmItem != null) {
                vmItemValue = vmItem.value
            }

            if (vmItemValue != null) {
                vmItemValueSize = vmItemValue.size
                vmItemValueSpec = vmItemValue.spec
            }
            // A size list with fewer than two entries throws here. Example: a size of [295, 413]
            // gives 295px×413px.
            if (vmItemValueSize != null) {
                vmItemValueSize0 = vmItemValueSize.get(0)
                vmItemValueSize1 = vmItemValueSize.get(1)
                // Width and height as "<w>px×<h>px"; no text without a size
                vmItemValueSizeText = "${vmItemValueSize0}px×${vmItemValueSize1}px"
            }
        }
        // Both texts are written together, so a null item clears both the spec text and the size
        // text.
        if ((dirtyFlags.and(0xbL)) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, vmItemValueSpec)
            TextViewBindingAdapter.setText(this.mboundView2, vmItemValueSizeText)
        }
        // Listeners are wired only on a full invalidation, not when the view model changes.
        if ((dirtyFlags.and(0x8L)) != 0L) {
            BindingAdapters.bindClick(mCallback12, mboundView3)
            BindingAdapters.bindClick(mCallback13, mboundView4)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Source 1 (mboundView3) requests the media read permissions and passes the result to
        // SpecFragmentCallback with code 1. Source 2 (mboundView4) first starts an ad load and
        // then requests camera permission with code 0.
        when (sourceId) {
            1 -> {
                // null is safe here.
                mPage?.let {
                    // requireContext throws if the fragment is not attached when the click
                    // arrives.
                    val context = it.requireContext()
                    util.PermissionHelper.request(
                        context,
                        "\u5b58\u50a8\u6743\u9650\u8bf4\u660e\uff1a\n\u4e0a\u4f20\u56fe\u7247\u9700\u8981\u7533\u8bf7\u5b58\u50a8\u6743\u9650\uff0c\u62d2\u7edd\u540e\u5c06\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd",
                        listOf(
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        ),
                        SpecFragmentCallback(it, 1)
                    )
                }
            }
            2 -> {
                // null is safe here.
                mPage?.let {
                    val map = BaseApplication.configMap
                    // The ad load starts before the permission request, on every click of this
                    // button.
                    AdManager.getInstance().getLoader().load(it, "intent_ad_up")
                    val context = it.requireContext()
                    util.PermissionHelper.request(
                        context,
                        "\u76f8\u673a\u6743\u9650\u8bf4\u660e\uff1a\n\u6388\u6743\u6b64\u6743\u9650\u4ec5\u7528\u4e8e\u62cd\u7167\u4e0a\u4f20",
                        listOf("android.permission.CAMERA"),
                        SpecFragmentCallback(it, 0)
                    )
                }
            }

        }
    }
    companion object {
        // No included layouts.
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // View ids mapped to their binding indexes.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // Index 5 is the slot that the constructor reads as the toolbar.
            put(ViewIds.action_bar, 5)
        }
    }
}
