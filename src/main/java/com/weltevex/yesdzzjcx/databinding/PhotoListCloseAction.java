/*
 * When invoked, closes fragment through FragmentNavigation.close with a null second argument, then
 * returns null.
 */
package com.weltevex.yesdzzjcx.databinding;

import com.weltevex.yesdzzjcx.module.manage.PhotoListFragment;

import kotlin.jvm.functions.Function0;

public final class PhotoListCloseAction implements Function0 {
    public PhotoListFragment fragment;

    @Override
    public final Object invoke() {
        navigation.FragmentNavigation.close(fragment, null);
        return null;
    }
}
