/*
 * Binds the result screen's views to a RecognizeResultViewModel and sends two button clicks to a
 * ResultFragment. Six live data of the view model are observed under local ids 0 to 5. A change to
 * one of them sets a dirty bit, and requestRebind schedules executeBindings. That pass reads only
 * the live data whose bits are set and writes their values into an EditText, two lists, a
 * visibility toggle and two button labels. The page is read only when a click arrives, so setting
 * it updates no view. A full invalidation also wires the EditText's text watcher and both click
 * callbacks.
 */
package com.weltevex.yesdzzjcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickCallbackHandler
import com.hfarl.widget.view.Toolbar
import com.valvovik.base.util.BindingAdapters
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.weltevex.yesdzzjcx.data.bean.ResultDetail
import com.weltevex.yesdzzjcx.data.bean.Words
import com.weltevex.yesdzzjcx.module.first.RecognizeResultViewModel
import com.weltevex.yesdzzjcx.module.first.ResultFragment
import com.weltevex.yesdzzjcx.module.first.ResultFragmentExitAction
import com.weltevex.yesdzzjcx.module.first.ResultFragmentSaveAction
import kotlinx.coroutines.launch
import res.LayoutIds
import res.ViewIds

/**
 * Takes the ten views that mapBindings finds. Index 9 is the view with the action_bar id and index
 * 1 is passed up as recyclerView. The 6 given to the superclass is the number of local field ids
 * that onFieldChange handles.
 */
class FragmentResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : FragmentResultBinding(bindingComponent, root, 6, objects[9] as Toolbar?, objects[1] as RecyclerView?),
    ClickCallbackHandler {
    /**
     * Given to the text watcher that executeBindings installs on the EditText during a full
     * invalidation, so that edits made there are reported back through this binding.
     */
    private val mboundView2androidTextAttrChanged: InverseBindingListener = TextInverseBindingListener(this, 1)
    /**
     * Bit set of pending updates. Bits 0x1 to 0x20 follow the six live data, 0x40 a new view
     * model, 0x80 a new page and 0x100 a full invalidation. It starts at -1, but init's
     * invalidateAll replaces that with 0x100 at once.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView2: EditText
    private val mboundView3: RecyclerView
    private val mboundView4: TextView
    private val mboundView5: QMUIRelativeLayout
    private val mboundView6: TextView
    private val mboundView7: QMUIRelativeLayout
    private val mboundView8: TextView
    /**
     * Click callbacks bound in executeBindings: mCallback10 (source id 1) goes to mboundView5 and
     * mCallback11 (source id 2) goes to mboundView7. Both end up in _internalCallbackOnClick.
     */
    private val mCallback11: View.OnClickListener?
    private val mCallback10: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = objects[0] as LinearLayout
        // Each mapped view has its binding tag cleared once it has been captured into its field.
        mboundView0.setTag(null as Any?)
        mboundView2 = objects[2] as EditText
        mboundView2.setTag(null as Any?)
        mboundView3 = objects[3] as RecyclerView
        mboundView3.setTag(null as Any?)
        mboundView4 = objects[4] as TextView
        mboundView4.setTag(null as Any?)
        mboundView5 = objects[5] as QMUIRelativeLayout
        mboundView5.setTag(null as Any?)
        mboundView6 = objects[6] as TextView
        mboundView6.setTag(null as Any?)
        mboundView7 = objects[7] as QMUIRelativeLayout
        mboundView7.setTag(null as Any?)
        mboundView8 = objects[8] as TextView
        mboundView8.setTag(null as Any?)
        recyclerView.setTag(null as Any?)
        setRootTag(root)
        mCallback11 = ClickCallback(this, 2)
        mCallback10 = ClickCallback(this, 1)
        // Sets 0x100 so that the first executeBindings pass fills every view and wires the
        // listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x100 is part of every mask in executeBindings, so the
            // other bits are not needed for the next pass.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 12 and 7 are the same ids that setVm and setPage send through notifyPropertyChanged.
        // Any other id is not handled and returns false.
        if (12 == variableId) {
            setVm(variable as RecognizeResultViewModel?)
            return true
        }
        if (7 == variableId) {
            setPage(variable as ResultFragment?)
            return true
        }
        return false
    }

    override fun setPage(mPage: ResultFragment?) {
        this.mPage = mPage
        synchronized(this) {
            // 0x80 is in none of executeBindings' masks, so a new page alone updates no view.
            // Clicks read mPage at the moment they happen.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setVm(mVm: RecognizeResultViewModel?) {
        this.mVm = mVm
        synchronized(this) {
            // 0x40 is in each live-data mask, so a new view model makes every live data
            // re-register and re-read. It does not repeat the listener setup, which needs 0x100.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local id is the one passed to updateLiveDataRegistration in executeBindings. Only
        // field id 0 sets a bit. For example, a change at local id 3 ORs in 8, and only the result
        // list is rebound.
        when (localFieldId) {
            0 -> return onChangeVmListPhoto(`object` as MutableLiveData<List<String>>?, fieldId)
            1 -> return onChangeVmWords(`object` as MutableLiveData<Words>?, fieldId)
            2 -> return onChangeVmRight(`object` as MediatorLiveData<String>?, fieldId)
            3 -> return onChangeVmList(`object` as MutableLiveData<List<Pair<Int, List<ResultDetail>>>>?, fieldId)
            4 -> return onChangeVmLeft(`object` as MediatorLiveData<String>?, fieldId)
            5 -> return onChangeVmEdit(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeVmListPhoto(Object: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmWords(Object: MutableLiveData<Words>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmRight(Object: MediatorLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmList(Object: MutableLiveData<List<Pair<Int, List<ResultDetail>>>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmLeft(Object: MediatorLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmEdit(Object: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var photoList: List<String>? = null
        var resultList: List<Pair<Int, List<ResultDetail>>>? = null
        var vmLeftButtonText: String? = null
        var words: String? = null
        var vmWordsLiveData: Words? = null
        var vmEditModeLiveDataValue: Boolean = false
        var vmRightButtonText: String? = null
        var vmEditModeLiveDataValueNot = false
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        // Each live data of the view model owns one dirty bit; 0x40 marks a new view model.
        if ((dirtyFlags and 383L) != 0L) {
            if ((dirtyFlags and 321L) != 0L) {
                val liveDataPhotoList = vm?.photoList
                // Re-registering at the same local id moves the observer to the new view model's
                // live data, or drops it when vm is null.
                updateLiveDataRegistration(0, liveDataPhotoList)
                if (liveDataPhotoList != null) {
                    photoList = liveDataPhotoList.value
                }
            }
            if ((dirtyFlags and 322L) != 0L) {
                val liveDataWordsLiveData = vm?.wordsLiveData
                updateLiveDataRegistration(1, liveDataWordsLiveData)
                if (liveDataWordsLiveData != null) {
                    vmWordsLiveData = liveDataWordsLiveData.value
                }
                // A null Words value leaves words null, which clears the EditText text.
                if (vmWordsLiveData != null) {
                    words = vmWordsLiveData.content
                }
            }
            if ((dirtyFlags and 324L) != 0L) {
                val liveDataRightButtonText = vm?.rightButtonText
                updateLiveDataRegistration(2, liveDataRightButtonText)
                if (liveDataRightButtonText != null) {
                    vmRightButtonText = liveDataRightButtonText.value
                }
            }
            if ((dirtyFlags and 328L) != 0L) {
                val liveDataResultList = vm?.resultList
                updateLiveDataRegistration(3, liveDataResultList)
                if (liveDataResultList != null) {
                    resultList = liveDataResultList.value
                }
            }
            if ((dirtyFlags and 336L) != 0L) {
                val liveDataLeftButtonText = vm?.leftButtonText
                updateLiveDataRegistration(4, liveDataLeftButtonText)
                if (liveDataLeftButtonText != null) {
                    vmLeftButtonText = liveDataLeftButtonText.value
                }
            }
            if ((dirtyFlags and 352L) != 0L) {
                val liveDataEditModeLiveDataValue = vm?.editModeLiveData
                updateLiveDataRegistration(5, liveDataEditModeLiveDataValue)
                if (liveDataEditModeLiveDataValue != null) {
                    // A null edit-mode value counts as false, so mboundView4, which is visible
                    // only outside edit mode, is shown.
                    vmEditModeLiveDataValue = liveDataEditModeLiveDataValue.value ?: false
                }
                vmEditModeLiveDataValueNot = !vmEditModeLiveDataValue
            }
        }
        // Example: a change to wordsLiveData sets 0x2. Since 0x2 and 322 is nonzero, only the
        // EditText text is updated, and the lists and labels keep their values.
        if ((dirtyFlags and 322L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, words)
        }
        if ((dirtyFlags and 256L) != 0L) {
            // Runs only on a full invalidation (0x100). A new view model does not rewire the text
            // watcher or the click callbacks.
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            BindingAdapters.bindClick(mCallback10, mboundView5)
            BindingAdapters.bindClick(mCallback11, mboundView7)
        }
        if ((dirtyFlags and 321L) != 0L) {
            // Photo paths use the item_photo_edit_words layout, while the result list below uses
            // item_result_recyclerview.
            BindingAdapters.bindList(mboundView3, LayoutIds.item_photo_edit_words, photoList, null)
        }
        if ((dirtyFlags and 352L) != 0L) {
            BindingAdapters.bindVisible(mboundView4, vmEditModeLiveDataValueNot)
        }
        if ((dirtyFlags and 336L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, vmLeftButtonText)
        }
        if ((dirtyFlags and 324L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, vmRightButtonText)
        }
        if ((dirtyFlags and 328L) != 0L) {
            BindingAdapters.bindList(recyclerView, LayoutIds.item_result_recyclerview, resultList, null)
        }
    }

    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        // Source ids match the ClickCallback ids from init: 1 for mboundView5 and 2 for
        // mboundView7. Nothing happens while no page is set.
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    // The order matters. A new result finishes the activity first. Only an
                    // existing result outside edit mode runs ResultFragmentExitAction. Edit mode
                    // true, or an unset value, also finishes the activity, because == false does
                    // not match null.
                    if (page.viewModel.isNewLiveData.value == true) {
                        page.activity?.finish()
                    } else if (page.viewModel.editModeLiveData.value == false) {
                        page.lifecycleScope.launch {
                            ResultFragmentExitAction(page)
                        }
                    } else {
                        page.activity?.finish()
                    }
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    val mPageMEditModeLiveDataValue = page.viewModel.editModeLiveData.value
                    // Only an existing result outside edit mode switches into edit mode. Every
                    // other case, including null values, runs the save action in the page's
                    // lifecycleScope, which is cancelled along with the page's lifecycle.
                    if (mPageMEditModeLiveDataValue == false && page.viewModel.isNewLiveData.value == false) {
                        page.viewModel.editModeLiveData.value = true
                    } else {
                        page.lifecycleScope.launch {
                            ResultFragmentSaveAction(page)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only action_bar is mapped by id, to index 9, which the constructor casts to Toolbar.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.action_bar, 9)
        }

        @JvmStatic
        fun getInputView(impl: FragmentResultBindingImpl): EditText {
            return impl.mboundView2
        }
    }
}
