package com.weltevex.yesdzzjcx.module.manage;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.BaseFragment;
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoListBinding;

/**
 * Hilt's base of PhotoListFragment, written by hand: nothing is injected into it. BaseFragment
 * reads the binding class from its own type argument, so that argument is the list binding here.
 */
public abstract class Hilt_PhotoListFragment<VB extends ViewDataBinding> extends BaseFragment<FragmentPhotoListBinding> {
}
