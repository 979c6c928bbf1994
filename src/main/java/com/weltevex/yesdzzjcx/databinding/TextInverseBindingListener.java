/*
 * Carries edited text from a bound view back into its model, with kind choosing which of three
 * binding classes the listener serves. Each branch reads the text from that binding's input view,
 * then writes it to the model only when every link in the chain is non-null.
 */
package com.weltevex.yesdzzjcx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltevex.yesdzzjcx.data.bean.ResultDetail;
import com.weltevex.yesdzzjcx.data.bean.Words;
import com.weltevex.yesdzzjcx.module.first.RecognizeResultViewModel;
import com.weltevex.yesdzzjcx.module.manage.PhotoManageViewModel;

public final class TextInverseBindingListener implements InverseBindingListener {
   /**
    * 0 means FragmentManageBindingImpl, 1 means FragmentResultBindingImpl, and any other value
    * means ItemResultBindingImpl. The binding must be of the matching class, or the cast in
    * onChange throws.
    */
   public final int kind;
   public final ViewDataBinding binding;

   public TextInverseBindingListener(ViewDataBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      switch(this.kind) {
      case 0: {
         FragmentManageBindingImpl manageBinding = (FragmentManageBindingImpl)this.binding;
         String text = TextViewBindingAdapter.getTextString(FragmentManageBindingImpl.getInputView(manageBinding));
         PhotoManageViewModel viewModel = manageBinding.mViewModel;
         if (viewModel != null) {
            MutableLiveData inputText = viewModel.getPhotoName();
            if (inputText != null) {
               // setValue notifies photoName observers and, as MutableLiveData requires, must run
               // on the main thread.
               inputText.setValue(text);
            }
         }
         break;
      }
      case 1: {
         FragmentResultBindingImpl resultBinding = (FragmentResultBindingImpl)this.binding;
         String text = TextViewBindingAdapter.getTextString(FragmentResultBindingImpl.getInputView(resultBinding));
         RecognizeResultViewModel vm = resultBinding.mVm;
         if (vm != null) {
            LiveData words = vm.getWordsLiveData();
            if (words != null) {
               Words value = (Words)words.getValue();
               if (value != null) {
                  // Changes the held Words object in place; the LiveData gets no new value, so its
                  // observers are not notified.
                  value.setContent(text);
               }
            }
         }
         break;
      }
      default: {
         ItemResultBindingImpl itemBinding = (ItemResultBindingImpl)this.binding;
         String text = TextViewBindingAdapter.getTextString(ItemResultBindingImpl.getInputView(itemBinding));
         ResultDetail item = itemBinding.mItem;
         if (item != null) {
            item.setContent(text);
         }
      }
      }

   }
}
