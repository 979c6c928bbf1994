package com.weltevex.yesdzzjcx.module.manage;

import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.BaseFragment;
import com.weltevex.yesdzzjcx.databinding.FragmentManageBinding;

/**
 * Hilt's base of ManageFragment, written by hand: nothing is injected into it. BaseFragment reads
 * the binding class from its own type argument, so that argument is the manage binding here.
 */
public abstract class Hilt_ManageFragment<VB extends ViewDataBinding> extends BaseFragment<FragmentManageBinding> {
}
