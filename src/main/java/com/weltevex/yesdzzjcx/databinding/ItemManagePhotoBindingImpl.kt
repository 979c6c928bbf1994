/*
 * Binds a photo path string to a grid cell with an image, a text view and a delete icon. setItem
 * sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings applies the
 * views only when either bit is set (mask 0x6). A non-empty path makes the image and ivDelete
 * VISIBLE and passes false to UiHelper.setVisible for the text view, while an empty path makes
 * them INVISIBLE and passes true.
 */
package com.weltevex.yesdzzjcx.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

class ItemManagePhotoBindingImpl : ItemManagePhotoBinding {
  private var mDirtyFlags: Long
  private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
  private val mboundView1: android.widget.ImageView
  private val mboundView2: android.widget.TextView

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
  )

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
      bindingComponent,
      root,
      0,
      bindings[3] as android.widget.ImageView
  ) {
    // -1 marks every bit dirty until invalidateAll narrows it to 0x4; bindings[3] becomes ivDelete
    // through super.
    mDirtyFlags = -1L
    this.ivDelete.setTag(null)
    mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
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
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    when (variableId) {
      // Ids 5 (click listener) and 1 (item) are handled; any other id returns false.
      5 -> {
        setOnItemClickListener(variable as android.view.View.OnClickListener?)
      }
      1 -> {
        setItem(variable as String?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  override fun setOnItemClickListener(OnItemClickListener: android.view.View.OnClickListener?) {
    // Only stored: it sets no dirty bit, requests no rebind, and executeBindings never reads it.
    mOnItemClickListener = OnItemClickListener
  }

  override fun setItem(Item: String?) {
    mItem = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  /**
   * No observed fields are registered (0 passed to super), so nothing is handled here.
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
    var javaLangStringItemIsEmpty = false
    val item = mItem
    val javaLangBooleanItemIsEmptyInverse : Boolean
    if ((dirtyFlags and 0x6L) != 0L) {
      // Cases: "" gives isEmpty true, so the inverse is false and the views are INVISIBLE; "a.jpg"
      // gives VISIBLE; null counts as not empty, so the views turn VISIBLE and loadFile receives
      // null.
      javaLangStringItemIsEmpty = if ((item) != null) {
        item.isEmpty()
      } else {
        false
      }
      if (javaLangStringItemIsEmpty) {
        javaLangBooleanItemIsEmptyInverse = false
      } else {
        javaLangBooleanItemIsEmptyInverse = true
      }
    }else {
      // When neither bit is set, the visibility computed below is never applied, because the block
      // that uses it is skipped.
      javaLangBooleanItemIsEmptyInverse = false
    }
    val boolItemIsNotEmptyInversevisibleInvisible : Int
    if (javaLangBooleanItemIsEmptyInverse) {
      boolItemIsNotEmptyInversevisibleInvisible = android.view.View.VISIBLE
    } else {
      boolItemIsNotEmptyInversevisibleInvisible = android.view.View.INVISIBLE
    }
    if ((dirtyFlags and 0x6L) != 0L) {
      // The delete icon and the image share one visibility, so both appear or vanish together.
      this.ivDelete.visibility = boolItemIsNotEmptyInversevisibleInvisible
      this.mboundView1.visibility = boolItemIsNotEmptyInversevisibleInvisible
      util.ImageHelper.loadFile(this.mboundView1, item)
      util.UiHelper.setVisible(this.mboundView2, javaLangStringItemIsEmpty)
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
