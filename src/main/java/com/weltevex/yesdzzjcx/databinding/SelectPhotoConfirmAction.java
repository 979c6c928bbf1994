/*
 * Confirms a photo selection. Non-empty selected paths are serialized into the "select" extra,
 * returned with result code 1, and the activity finishes. An empty or null selection shows a toast
 * instead.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.app.Activity;
import android.content.Intent;

import com.weltevex.yesdzzjcx.module.photo.SelectPhotoFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectPhotoConfirmAction implements Function0 {
   public SelectPhotoFragment fragment;

   @Override
   public final Object invoke() {
      Collection selected = (Collection)this.fragment.getViewModel().selectedPaths.getValue();
      if (selected != null && !selected.isEmpty()) {
         String result = null;
         // Reads the LiveData a second time. If this read is null, result stays null, so the extra
         // may hold null.
         List photos = (List)this.fragment.getViewModel().selectedPaths.getValue();
         if (photos != null) {
            result = util.Serializer.serialize(photos);
         }

         Activity activity = this.fragment.getActivity();
         if (activity != null) {
            activity.setResult(1, new Intent().putExtra("select", result));
         }

         activity = this.fragment.getActivity();
         if (activity != null) {
            activity.finish();
         }
      } else {
         util.UiHelper.fragmentToast(this.fragment, "请先选择图片");
      }

      return null;
   }
}
