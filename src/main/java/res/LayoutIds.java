/*
 * Copies each layout id from R into a constant of the same name, so code in other packages can
 * refer to layouts through this class without importing R. The class holds no state and cannot be
 * instantiated.
 */
package res;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's layouts, as R gives them. */
public final class LayoutIds {
    /**
     * Renaming a layout resource breaks the matching R reference here, so the field must be
     * renamed with it.
     */
    public static final int fragment_edit_photo = R.layout.fragment_edit_photo;
    public static final int fragment_first = R.layout.fragment_first;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_home_list = R.layout.fragment_home_list;
    public static final int fragment_info = R.layout.fragment_info;
    public static final int fragment_spec = R.layout.fragment_spec;
    public static final int fragment_words_edit = R.layout.fragment_words_edit;
    public static final int item_camara_photo = R.layout.item_camara_photo;
    public static final int item_edit_size_type = R.layout.item_edit_size_type;
    public static final int item_home_type = R.layout.item_home_type;
    public static final int item_id_folder = R.layout.item_id_folder;
    public static final int item_photo_edit_words = R.layout.item_photo_edit_words;
    public static final int item_result = R.layout.item_result;
    public static final int item_result_recyclerview = R.layout.item_result_recyclerview;
    public static final int item_selected_photo = R.layout.item_selected_photo;
    public static final int item_spec = R.layout.item_spec;
    public static final int item_type_select = R.layout.item_type_select;

    private LayoutIds() {
    }
}
