/*
 * Gives each layout's R id a second name in this package. Every field is read straight from
 * R.layout under the same name, so the values always equal R's. The 37 names are those of
 * LayoutIdLookup's keys, in the same alphabetical order, and i6.LayoutIds repeats four of them.
 */
package generated;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's layouts, as R gives them. */
public final class LayoutIds {
    /**
     * A field here must keep its resource's exact name; if the layout file is renamed or removed,
     * this line stops compiling.
     */
    public static final int activity_main = R.layout.activity_main;
    /**
     * The six dialog_ entries are the layouts whose keys start with layout/dialog_ in
     * LayoutIdLookup.
     */
    public static final int dialog_banner = R.layout.dialog_banner;
    public static final int dialog_hint_layout = R.layout.dialog_hint_layout;
    public static final int dialog_id_card_delete = R.layout.dialog_id_card_delete;
    public static final int dialog_lock_permission = R.layout.dialog_lock_permission;
    public static final int dialog_recognize = R.layout.dialog_recognize;
    public static final int dialog_wait = R.layout.dialog_wait;
    /**
     * The spelling camara is the resource's own, so it stays in the field name.
     */
    public static final int fragment_camara = R.layout.fragment_camara;
    public static final int fragment_edit_camara = R.layout.fragment_edit_camara;
    public static final int fragment_edit_photo = R.layout.fragment_edit_photo;
    public static final int fragment_first = R.layout.fragment_first;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_home_list = R.layout.fragment_home_list;
    public static final int fragment_info = R.layout.fragment_info;
    public static final int fragment_manage = R.layout.fragment_manage;
    public static final int fragment_mine = R.layout.fragment_mine;
    public static final int fragment_photo = R.layout.fragment_photo;
    public static final int fragment_photo_detail = R.layout.fragment_photo_detail;
    public static final int fragment_photo_list = R.layout.fragment_photo_list;
    public static final int fragment_result = R.layout.fragment_result;
    public static final int fragment_select_photo = R.layout.fragment_select_photo;
    public static final int fragment_spec = R.layout.fragment_spec;
    public static final int fragment_words_edit = R.layout.fragment_words_edit;
    /**
     * The fourteen item_ layouts end the list, as they end LayoutIdLookup.
     */
    public static final int item_camara_photo = R.layout.item_camara_photo;
    public static final int item_edit_size_type = R.layout.item_edit_size_type;
    public static final int item_home_type = R.layout.item_home_type;
    public static final int item_id_folder = R.layout.item_id_folder;
    public static final int item_id_photo = R.layout.item_id_photo;
    public static final int item_layout_id_card = R.layout.item_layout_id_card;
    public static final int item_manage_photo = R.layout.item_manage_photo;
    public static final int item_photo = R.layout.item_photo;
    public static final int item_photo_edit_words = R.layout.item_photo_edit_words;
    public static final int item_result = R.layout.item_result;
    public static final int item_result_recyclerview = R.layout.item_result_recyclerview;
    public static final int item_selected_photo = R.layout.item_selected_photo;
    public static final int item_spec = R.layout.item_spec;
    public static final int item_type_select = R.layout.item_type_select;

    /**
     * Only the static fields are used; the private constructor stops instances.
     */
    private LayoutIds() {
    }
}
