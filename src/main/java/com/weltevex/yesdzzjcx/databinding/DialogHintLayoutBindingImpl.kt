/*
 * Binds a dialog layout with two QMUIButtons and two text views, and gives both buttons a new
 * TouchListener on the first binding pass. The constructor maps five views from the root and calls
 * invalidateAll, which sets the single dirty bit 0x1 and asks for a rebind. executeBindings later
 * consumes that bit. The layout observes no fields, so the bit is set again only by another
 * invalidateAll call.
 */
package com.weltevex.yesdzzjcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import res.ViewIds
import touch.TouchListener

class DialogHintLayoutBindingImpl : DialogHintLayoutBinding {

    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private var mDirtyFlags = -0x1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds)) {
    }
    /**
     * Slots 3 and 4 come from the ids put in sViewsWithIds. Slots 0 to 2 are the root and the two
     * buttons, whose tags are cleared once they are held in fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[1] as QMUIButton
            , bindings[2] as QMUIButton
            , bindings[4] as TextView
            , bindings[3] as TextView
            ) {
        this.btnCancel.setTag(null)
        this.btnConfirm.setTag(null)
        this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L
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

    // This layout declares no variables, yet every id is reported as set.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Copies and clears the flags under the lock, so an invalidateAll that arrives during the pass
     * is kept for the next pass instead of being lost. A set 0x1 bit installs a fresh
     * TouchListener on each button.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
                    this.btnCancel.setOnTouchListener(TouchListener())
                    this.btnConfirm.setOnTouchListener(TouchListener())
        }
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmStatic
        private val sViewsWithIds: SparseIntArray
        /**
         * Only the title and content views are found by id, at slots 3 and 4, which match the
         * indices cast in the private constructor.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.tv_title, 3)
            sViewsWithIds.put(ViewIds.tv_content, 4)
        }
    }
    // views
    private val mboundView0: QMUIRoundLinearLayout
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
