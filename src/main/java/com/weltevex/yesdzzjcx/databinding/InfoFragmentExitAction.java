/*
 * When invoked, ends the activity that hosts fragment; a null getActivity(), as when detached,
 * skips the finish, and the result is null.
 */
package com.weltevex.yesdzzjcx.databinding;

import android.app.Activity;

import com.weltevex.yesdzzjcx.module.spec.InfoFragment;

import kotlin.jvm.functions.Function0;

public final class InfoFragmentExitAction implements Function0 {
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
