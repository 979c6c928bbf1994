/*
 * Turns layout resource ids into generated data-binding objects for this module's layouts. A
 * static table maps each layout id to a code from 1 to 37. getDataBinder switches on that code,
 * checks the root view's tag and constructs the matching binding class. Layouts not in the table
 * give null, and collectDependencies names three more mappers from other packages. getLayoutId and
 * convertBrIdToString answer the reverse questions from the LayoutIdLookup and BrKeys tables. The
 * table is filled once when the class loads, so no method needs any setup call first.
 */
package com.weltevex.yesdzzjcx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltevex.yesdzzjcx.databinding.ActivityMainBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogBannerBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogHintLayoutBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogIdCardDeleteBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogLockPermissionBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogRecognizeBindingImpl;
import com.weltevex.yesdzzjcx.databinding.DialogWaitBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentCamaraBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentEditCamaraBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentEditPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentFirstBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentHomeBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentHomeListBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentInfoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentManageBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentMineBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoDetailBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoListBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentResultBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentSelectPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentSpecBindingImpl;
import com.weltevex.yesdzzjcx.databinding.FragmentWordsEditBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemCamaraPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemEditSizeTypeBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemHomeTypeBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemIdFolderBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemIdPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemLayoutIdCardBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemManagePhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemPhotoEditWordsBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemResultBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemResultRecyclerviewBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemSelectedPhotoBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemSpecBindingImpl;
import com.weltevex.yesdzzjcx.databinding.ItemTypeSelectBindingImpl;

import generated.BrKeys;
import generated.LayoutIdLookup;
import generated.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout code is tied to one tag string and one binding class inside getDataBinder, so a new
 * layout needs a table entry in the static block and a case with the same number in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, valued by a code in 1..37; being static it is shared by every
     * instance, and being a public mutable SparseIntArray, any later put changes dispatch for all
     * callers.
     */
    public static final SparseIntArray layoutCodes;

    // Maps layout resource ids to the binder codes used by getDataBinder.
    static {
        // The initial capacity of 37 equals the number of entries put below, so the array does not
        // have to grow while the initializer runs.
        SparseIntArray sparseIntArray = new SparseIntArray(37);
        layoutCodes = sparseIntArray;
        // Numbering from 1 keeps every real code apart from the 0 that SparseIntArray.get returns
        // for an absent key, which getDataBinder reads as an unknown layout.
        sparseIntArray.put(LayoutIds.activity_main, 1);
        sparseIntArray.put(LayoutIds.dialog_banner, 2);
        sparseIntArray.put(LayoutIds.dialog_hint_layout, 3);
        sparseIntArray.put(LayoutIds.dialog_id_card_delete, 4);
        sparseIntArray.put(LayoutIds.dialog_lock_permission, 5);
        sparseIntArray.put(LayoutIds.dialog_recognize, 6);
        sparseIntArray.put(LayoutIds.dialog_wait, 7);
        sparseIntArray.put(LayoutIds.fragment_camara, 8);
        sparseIntArray.put(LayoutIds.fragment_edit_camara, 9);
        sparseIntArray.put(LayoutIds.fragment_edit_photo, 10);
        sparseIntArray.put(LayoutIds.fragment_first, 11);
        sparseIntArray.put(LayoutIds.fragment_home, 12);
        sparseIntArray.put(LayoutIds.fragment_home_list, 13);
        sparseIntArray.put(LayoutIds.fragment_info, 14);
        sparseIntArray.put(LayoutIds.fragment_manage, 15);
        sparseIntArray.put(LayoutIds.fragment_mine, 16);
        sparseIntArray.put(LayoutIds.fragment_photo, 17);
        sparseIntArray.put(LayoutIds.fragment_photo_detail, 18);
        sparseIntArray.put(LayoutIds.fragment_photo_list, 19);
        sparseIntArray.put(LayoutIds.fragment_result, 20);
        sparseIntArray.put(LayoutIds.fragment_select_photo, 21);
        sparseIntArray.put(LayoutIds.fragment_spec, 22);
        sparseIntArray.put(LayoutIds.fragment_words_edit, 23);
        sparseIntArray.put(LayoutIds.item_camara_photo, 24);
        sparseIntArray.put(LayoutIds.item_edit_size_type, 25);
        sparseIntArray.put(LayoutIds.item_home_type, 26);
        sparseIntArray.put(LayoutIds.item_id_folder, 27);
        sparseIntArray.put(LayoutIds.item_id_photo, 28);
        sparseIntArray.put(LayoutIds.item_layout_id_card, 29);
        sparseIntArray.put(LayoutIds.item_manage_photo, 30);
        sparseIntArray.put(LayoutIds.item_photo, 31);
        sparseIntArray.put(LayoutIds.item_photo_edit_words, 32);
        sparseIntArray.put(LayoutIds.item_result, 33);
        sparseIntArray.put(LayoutIds.item_result_recyclerview, 34);
        sparseIntArray.put(LayoutIds.item_selected_photo, 35);
        sparseIntArray.put(LayoutIds.item_spec, 36);
        sparseIntArray.put(LayoutIds.item_type_select, 37);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added: the androidx base-adapter mapper and one
        // each from the com.valvovik.base and com.valvovik.commonbase packages; a new list and new
        // mapper instances are built on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valvovik.base.DataBinderMapperImpl());
        arrayList.add(new com.valvovik.commonbase.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Works in three steps: map layoutId to a code, require a tag on the view, then compare the
     * tag with the one string that code accepts. The result is null only for an unknown layout; a
     * known layout with a missing or wrong tag throws instead of returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put into layoutCodes gives 0 here, so it takes the early null
        // return below before the view is looked at.
        int i = layoutCodes.get(layoutId);
        if (i <= 0) {
            return null;
        }
        // The tag is read only after the layout is known, so views of unknown layouts never need
        // to carry one.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag, of the form layout/<name>_0; any other value,
        // including a tag that is not a String, fails equals and reaches that case's
        // IllegalArgumentException.
        switch (i) {
            case 1:
                // The string literal is the receiver of equals, so the comparison works for a tag
                // of any type; null was already rejected above.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                // The message includes the tag's string form, so the value that failed to match
                // appears in the exception.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_banner_0".equals(tag)) {
                    return new DialogBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_hint_layout_0".equals(tag)) {
                    return new DialogHintLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_id_card_delete_0".equals(tag)) {
                    return new DialogIdCardDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_id_card_delete is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_lock_permission_0".equals(tag)) {
                    return new DialogLockPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lock_permission is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_recognize_0".equals(tag)) {
                    return new DialogRecognizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recognize is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_wait_0".equals(tag)) {
                    return new DialogWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wait is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_camara_0".equals(tag)) {
                    return new FragmentCamaraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camara is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_edit_camara_0".equals(tag)) {
                    return new FragmentEditCamaraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_camara is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_edit_photo_0".equals(tag)) {
                    return new FragmentEditPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_photo is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_first_0".equals(tag)) {
                    return new FragmentFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
            case 12:
                // Example: a fragment_home id gives code 12, a view tagged layout/fragment_home_0
                // yields a FragmentHomeBindingImpl, and a view tagged layout/fragment_home_list_0
                // throws here even though that tag is valid for code 13.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_home_list_0".equals(tag)) {
                    return new FragmentHomeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_info_0".equals(tag)) {
                    return new FragmentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_manage_0".equals(tag)) {
                    return new FragmentManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_photo_0".equals(tag)) {
                    return new FragmentPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_photo_detail_0".equals(tag)) {
                    return new FragmentPhotoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_photo_list_0".equals(tag)) {
                    return new FragmentPhotoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_list is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_result_0".equals(tag)) {
                    return new FragmentResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_select_photo_0".equals(tag)) {
                    return new FragmentSelectPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_photo is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_spec_0".equals(tag)) {
                    return new FragmentSpecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spec is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_words_edit_0".equals(tag)) {
                    return new FragmentWordsEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_words_edit is invalid. Received: " + tag);
            case 24:
                if ("layout/item_camara_photo_0".equals(tag)) {
                    return new ItemCamaraPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_camara_photo is invalid. Received: " + tag);
            case 25:
                if ("layout/item_edit_size_type_0".equals(tag)) {
                    return new ItemEditSizeTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_edit_size_type is invalid. Received: " + tag);
            case 26:
                if ("layout/item_home_type_0".equals(tag)) {
                    return new ItemHomeTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_type is invalid. Received: " + tag);
            case 27:
                if ("layout/item_id_folder_0".equals(tag)) {
                    return new ItemIdFolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_id_folder is invalid. Received: " + tag);
            case 28:
                if ("layout/item_id_photo_0".equals(tag)) {
                    return new ItemIdPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_id_photo is invalid. Received: " + tag);
            case 29:
                if ("layout/item_layout_id_card_0".equals(tag)) {
                    return new ItemLayoutIdCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_id_card is invalid. Received: " + tag);
            case 30:
                if ("layout/item_manage_photo_0".equals(tag)) {
                    return new ItemManagePhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_photo is invalid. Received: " + tag);
            case 31:
                if ("layout/item_photo_0".equals(tag)) {
                    return new ItemPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
            case 32:
                if ("layout/item_photo_edit_words_0".equals(tag)) {
                    return new ItemPhotoEditWordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_edit_words is invalid. Received: " + tag);
            case 33:
                if ("layout/item_result_0".equals(tag)) {
                    return new ItemResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
            case 34:
                if ("layout/item_result_recyclerview_0".equals(tag)) {
                    return new ItemResultRecyclerviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_result_recyclerview is invalid. Received: " + tag);
            case 35:
                if ("layout/item_selected_photo_0".equals(tag)) {
                    return new ItemSelectedPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_photo is invalid. Received: " + tag);
            case 36:
                if ("layout/item_spec_0".equals(tag)) {
                    return new ItemSpecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
            case 37:
                // Code 37 is the highest that the static block assigns.
                if ("layout/item_type_select_0".equals(tag)) {
                    return new ItemTypeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
            // Reached only when layoutCodes holds a code outside 1..37; with just the entries from
            // the static block this never happens.
            default:
                return null;
        }
    }

    /**
     * Variant that takes an array of root views and never constructs a binding. It returns null
     * when the array is null or empty, when the layout is unknown, or when the first view has a
     * tag, and throws only for a known layout whose first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions run left to right, so views[0] is read only once the array is known to be
        // non-null and non-empty; only the first element's tag is examined.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; both a null tag and a tag absent
     * from LayoutIdLookup.layoutIds give 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // The map lookup inside the condition runs only for a non-null tag, and its result is cast
        // to Integer before the null test.
        if (tag == null || (num = (Integer) LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot meet null here, because num was tested just above.
        return num;
    }

    /**
     * Gives the binding variable name for a local BR id by looking it up in BrKeys.names and
     * casting the result to String; for an unregistered id the result is whatever that map's get
     * returns.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return (String) BrKeys.names.get(localId);
    }
}
