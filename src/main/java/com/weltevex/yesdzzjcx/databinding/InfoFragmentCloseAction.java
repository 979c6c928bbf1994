/*
 * Finishes the activity hosting fragment when invoked. If the fragment is detached, getActivity()
 * returns null and nothing happens. Always returns null.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.app.Activity;

import com.weltevex.yesdzzjcx.module.spec.InfoFragment;

import kotlin.jvm.functions.Function0;

public final class InfoFragmentCloseAction implements Function0 {
   public InfoFragment fragment;

   @Override
   public final Object invoke() {
      Activity activity = this.fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }

      return null;
   }
}
