/*
 * Binds an IdPhoto to a list row, loading its firstImg through Glide into the ImageView and its
 * name into the TextView. setItem sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits and, when either bit is set (mask 0x3), refreshes
 * both views together. The item is a plain object, so later edits to its fields appear only after
 * setItem or invalidateAll.
 */
package com.weltevex.yesdzzjcx.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingComponent
import com.bumptech.glide.Glide
import com.weltevex.yesdzzjcx.data.bean.IdPhoto
import java.io.File

class ItemIdPhotoBindingImpl : ItemIdPhotoBinding {
  private var mDirtyFlags: Long
  private val mboundView0: android.widget.LinearLayout
  private val mboundView1: android.widget.ImageView
  private val mboundView2: android.widget.TextView

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
  )

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
      bindingComponent,
      root,
      0
  ) {
    // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
    // with 0x2.
    mDirtyFlags = -1L
    mboundView0 = bindings[0] as android.widget.LinearLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as android.widget.ImageView
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as android.widget.TextView
    mboundView2.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      } else {
        false
      }
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    when (variableId) {
      // Id 1 is the only variable this row takes; any other id returns false.
      1 -> {
        setItem(variable as IdPhoto?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setItem(Item: IdPhoto?) {
    mItem = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  /**
   * The 0 passed to super registers no observed fields, so there is never a change to handle here.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val item = mItem
    val dataItemFirstImg : String?
    val dataItemName : String?
    if ((dirtyFlags and 0x3L) != 0L) {
      // A null item leaves both values null, which clears the image and sets a null text.
      dataItemFirstImg = if (item != null) {
        item.firstImg
      } else {
        null
      }
      dataItemName = if (item != null) {
        item.name
      } else {
        null
      }
    }else {
      dataItemFirstImg = null
      dataItemName = null
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // A null firstImg clears the ImageView, while the name is still set even when it is null.
      if (dataItemFirstImg != null) {
        // Values with a scheme are URIs, anything else is a local file path
        val uri = if (dataItemFirstImg.contains("://")) Uri.parse(dataItemFirstImg) else Uri.fromFile(File(dataItemFirstImg))
        Glide.with(this.mboundView1).`as`(Drawable::class.java).load(uri).into(this.mboundView1)
      } else Glide.with(this.mboundView1).clear(this.mboundView1)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataItemName)
    }
  }
  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: android.util.SparseIntArray?
    init {
      sViewsWithIds = null
    }
  }
}
