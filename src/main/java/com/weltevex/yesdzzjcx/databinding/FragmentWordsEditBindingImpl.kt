/*
 * Binds the words-edit screen: a RecyclerView of image paths follows the view model's imageList
 * LiveData, and the button launches a recognition job. Setters and LiveData callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and refreshes only the views whose bits were set. The bits are 0x1 when the
 * imageList value changed, 0x2 when the view model was replaced and 0x8 on full invalidation. The
 * click path reads recognizeType, token and imageList from the view model at click time and
 * launches the matching task in viewModelScope.
 */
package com.weltevex.yesdzzjcx.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.ClickCallback
import callback.ClickCallbackHandler
import com.weltevex.yesdzzjcx.module.first.CropPhotoTask
import com.weltevex.yesdzzjcx.module.first.recognizeDriverLicenses
import com.weltevex.yesdzzjcx.module.first.recognizeHkMacauPasses
import com.weltevex.yesdzzjcx.module.first.recognizeHouseholdRegisters
import com.weltevex.yesdzzjcx.module.first.RecognizeFormTask
import com.weltevex.yesdzzjcx.module.first.RecognizeIdCardTask
import com.weltevex.yesdzzjcx.module.first.RecognizeLicenseTask
import com.weltevex.yesdzzjcx.module.first.RecognizeWordsTask
import com.weltevex.yesdzzjcx.module.first.WordsEditFragment
import com.weltevex.yesdzzjcx.module.first.WordsEditViewModel
import kotlinx.coroutines.launch

class FragmentWordsEditBindingImpl : FragmentWordsEditBinding, ClickCallbackHandler {
  /**
   * Read and written only inside synchronized(this), so a change that arrives during
   * executeBindings stays set for the next pass.
   */
  private var mDirtyFlags: Long
  private val mboundView0: android.widget.LinearLayout
  private val mboundView1: androidx.recyclerview.widget.RecyclerView
  private val mboundView2: com.qmuiteam.qmui.layout.QMUIButton
  /**
   * Sends clicks to _internalCallbackOnClick with source id 1; it is attached only on a pass where
   * bit 0x8 is set.
   */
  private val mCallback1: android.view.View.OnClickListener

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
  )

  /**
   * The 1 passed to super reserves one observer slot, which executeBindings fills with
   * vm.imageList at local field id 0; bindings[3] must be the toolbar.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
      bindingComponent,
      root,
      1,
      bindings[3] as com.hfarl.widget.view.Toolbar
  ) {
    mDirtyFlags = -1L
    mboundView0 = bindings[0] as android.widget.LinearLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as androidx.recyclerview.widget.RecyclerView
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as com.qmuiteam.qmui.layout.QMUIButton
    mboundView2.setTag(null)
    setRootTag(root)
    mCallback1 = ClickCallback(this, 1)
    // Schedules the first pass, which binds both the list and the click listener.
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // True while any dirty bit remains, that is, until executeBindings has taken the latest
      // change.
      return if (mDirtyFlags != 0L) {
        true
      } else {
        false
      }
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough, because the 0xb list mask includes it, so a full invalidation rebinds
      // the list and the click listener together.
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Ids 12 (vm) and 7 (page) are the only ones handled; any other id returns false so the caller
    // knows the variable was not applied.
    when (variableId) {
      12 -> {
        setVm(variable as WordsEditViewModel?)
      }
      7 -> {
        setPage(variable as WordsEditFragment?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setVm(vm: WordsEditViewModel?) {
    mVm = vm
    synchronized(this) {
      // Bit 0x2 makes the next pass read imageList from the new view model and move the observer
      // in slot 0 to it.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(12)
    super.requestRebind()
  }

  override fun setPage(page: WordsEditFragment?) {
    // Only stores the fragment: no dirty bit or rebind follows, and executeBindings never reads
    // mPage.
    this.mPage = page
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Local field id 0 is the imageList LiveData registered in executeBindings; any other id
    // reports no change.
    when (localFieldId) {
      0 -> {
        return onChangeVmList(`object` as MutableLiveData<List<String>>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeVmList(VmList: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
    when (fieldId) {
      // Field id 0 means the LiveData value itself changed; bit 0x1 makes the next pass rebind the
      // RecyclerView.
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Taking the snapshot and resetting under the lock means bits set while bindings run stay in
    // mDirtyFlags and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val vm = mVm
    val dataLiveData1 : LiveData<*>?
    val dataLiveData3 : List<String>?
    if ((dirtyFlags and 0xbL) != 0L) {
      dataLiveData1 = vm?.imageList
      updateLiveDataRegistration(0, dataLiveData1)
      dataLiveData3 = dataLiveData1?.value as List<String>?
    }else {
      dataLiveData1 = null
      dataLiveData3 = null
    }
    if ((dirtyFlags and 0xbL) != 0L) {
      // Fills the RecyclerView using the item_photo_edit_words layout; a list that is null because
      // there is no vm or no value yet is passed on as null.
      com.valvovik.base.util.BindingAdapters.bindRecyclerItems(this.mboundView1, com.weltevex.yesdzzjcx.R.layout.item_photo_edit_words, dataLiveData3 as List<*>?, null)
    }
    if ((dirtyFlags and 0x8L) != 0L) {
      // Bound only on full invalidation, since mCallback1 is fixed at construction.
      com.valvovik.base.util.BindingAdapters.bindClickListener(this.mCallback1, this.mboundView2)
    }
  }

  // Starts the recognition task that matches the selected recognize type
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    // With no view model bound, a click does nothing; sourceId is not read because this binding
    // has only one callback.
    val vm: WordsEditViewModel? = mVm
    if (vm != null) {
      val dataRecognizeType = vm.recognizeType.value as Int?
      val dataLoading = vm.loading
      val dataToken = vm.token
      val dataImageList = vm.imageList
      val application = vm.application
      var tokenNnull: String? = null
      var imageListNnull: List<String>? = null
      // Each nested level peels off one type value: 0 runs RecognizeWordsTask, 1
      // recognizeHouseholdRegisters, 2 recognizeDriverLicenses, 3 RecognizeLicenseTask, 4
      // CropPhotoTask, 5 RecognizeFormTask, 6 RecognizeIdCardTask and 7 recognizeHkMacauPasses; a
      // null or any other value reaches the unknown-type toast at the innermost level.
      when {
        (dataRecognizeType == null) || (dataRecognizeType != 0) -> when {
          (dataRecognizeType == null) || (dataRecognizeType != 1) -> when {
            (dataRecognizeType == null) || (dataRecognizeType != 2) -> when {
              (dataRecognizeType == null) || (dataRecognizeType != 3) -> when {
                (dataRecognizeType == null) || (dataRecognizeType != 4) -> when {
                  (dataRecognizeType == null) || (dataRecognizeType != 5) -> when {
                    (dataRecognizeType == null) || (dataRecognizeType != 6) -> when {
                      (dataRecognizeType == null) || (dataRecognizeType != 7) -> {
                        util.UiHelper.toast(application, "未知识别类型")
                      }
                      else -> {
                        // Every branch checks in the same order: a null token gives the
                        // token-not-loaded toast, then a null image list gives the empty-list
                        // toast; an empty but non-null list passes both checks and still launches.
                        tokenNnull = dataToken.value as String?
                        when {
                          (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                          else -> {
                            imageListNnull = dataImageList.value as List<String>?
                            when {
                              (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                              else -> {
                                // loading is set on the click's main thread before the coroutine
                                // starts, so observers see it at once.
                                dataLoading.value = true
                                // The extension functions take images then token, while the task
                                // classes take the view model, token, then images.
                                vm.viewModelScope.launch { vm.recognizeHkMacauPasses(imageListNnull!!, tokenNnull!!) }
                              }
                            }
                          }
                        }
                      }
                    }
                    else -> {
                      tokenNnull = dataToken.value as String?
                      when {
                        (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                        else -> {
                          imageListNnull = dataImageList.value as List<String>?
                          when {
                            (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                            else -> {
                              dataLoading.value = true
                              vm.viewModelScope.launch { RecognizeIdCardTask(vm, tokenNnull!!, imageListNnull!!).run() }
                            }
                          }
                        }
                      }
                    }
                  }
                  else -> {
                    tokenNnull = dataToken.value as String?
                    when {
                      (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                      else -> {
                        imageListNnull = dataImageList.value as List<String>?
                        when {
                          (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                          else -> {
                            dataLoading.value = true
                            vm.viewModelScope.launch { RecognizeFormTask(vm, tokenNnull!!, imageListNnull!!).run() }
                          }
                        }
                      }
                    }
                  }
                }
                else -> {
                  tokenNnull = dataToken.value as String?
                  when {
                    (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                    else -> {
                      imageListNnull = dataImageList.value as List<String>?
                      when {
                        (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                        else -> {
                          dataLoading.value = true
                          vm.viewModelScope.launch { CropPhotoTask(vm, tokenNnull!!, imageListNnull!!).run() }
                        }
                      }
                    }
                  }
                }
              }
              else -> {
                tokenNnull = dataToken.value as String?
                when {
                  (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                  else -> {
                    imageListNnull = dataImageList.value as List<String>?
                    when {
                      (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                      else -> {
                        dataLoading.value = true
                        vm.viewModelScope.launch { RecognizeLicenseTask(vm, tokenNnull!!, imageListNnull!!).run() }
                      }
                    }
                  }
                }
              }
            }
            else -> {
              tokenNnull = dataToken.value as String?
              when {
                (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
                else -> {
                  imageListNnull = dataImageList.value as List<String>?
                  when {
                    (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                    else -> {
                      dataLoading.value = true
                      vm.viewModelScope.launch { vm.recognizeDriverLicenses(imageListNnull!!, tokenNnull!!) }
                    }
                  }
                }
              }
            }
          }
          else -> {
            tokenNnull = dataToken.value as String?
            when {
              (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
              else -> {
                imageListNnull = dataImageList.value as List<String>?
                when {
                  (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                  else -> {
                    dataLoading.value = true
                    vm.viewModelScope.launch { vm.recognizeHouseholdRegisters(imageListNnull!!, tokenNnull!!) }
                  }
                }
              }
            }
          }
        }
        else -> {
          tokenNnull = dataToken.value as String?
          when {
            (tokenNnull == null) -> util.UiHelper.toast(application, "Token 未加载")
            else -> {
              imageListNnull = dataImageList.value as List<String>?
              when {
                (imageListNnull == null) -> util.UiHelper.toast(application, "图片列表为空")
                else -> {
                  dataLoading.value = true
                  vm.viewModelScope.launch { RecognizeWordsTask(vm, tokenNnull!!, imageListNnull!!).run() }
                }
              }
            }
          }
        }
      }
    }
  }
  companion object {
    /**
     * This layout has no included layouts.
     */
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: android.util.SparseIntArray?
    init {
      sViewsWithIds = android.util.SparseIntArray()
      // Maps the action_bar view to binding index 3, which the constructor casts to the toolbar
      // passed to super.
      sViewsWithIds.put(com.weltevex.yesdzzjcx.R.id.action_bar, 3)
    }
  }
}
