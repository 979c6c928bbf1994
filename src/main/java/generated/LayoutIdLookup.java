/*
 * A static map from the tag a bound layout's root carries to that layout's R id, filled once when
 * the class loads. Each key is "layout/" plus the resource name plus "_0". The entries follow the
 * names alphabetically and cover the same 37 names as generated.LayoutIds.
 */
package generated;

import com.weltevex.yesdzzjcx.R;

import java.util.HashMap;

/** The layout id of each bound layout's root tag. */
public final class LayoutIdLookup {
    /**
     * 37 is the entry count; HashMap rounds it to a table of 64 with a resize threshold of 48, so
     * filling never resizes. A tag not in the map gives null, which throws if unboxed to int.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(37);

    static {
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        // A key must match the tag exactly, suffix included: "layout/dialog_banner" alone finds
        // nothing.
        layoutIds.put("layout/dialog_banner_0", R.layout.dialog_banner);
        layoutIds.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
        layoutIds.put("layout/dialog_id_card_delete_0", R.layout.dialog_id_card_delete);
        layoutIds.put("layout/dialog_lock_permission_0", R.layout.dialog_lock_permission);
        layoutIds.put("layout/dialog_recognize_0", R.layout.dialog_recognize);
        layoutIds.put("layout/dialog_wait_0", R.layout.dialog_wait);
        // Keys keep the resource spelling, as in fragment_camara; a key spelled otherwise would
        // never match the tag.
        layoutIds.put("layout/fragment_camara_0", R.layout.fragment_camara);
        layoutIds.put("layout/fragment_edit_camara_0", R.layout.fragment_edit_camara);
        layoutIds.put("layout/fragment_edit_photo_0", R.layout.fragment_edit_photo);
        layoutIds.put("layout/fragment_first_0", R.layout.fragment_first);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
        layoutIds.put("layout/fragment_info_0", R.layout.fragment_info);
        layoutIds.put("layout/fragment_manage_0", R.layout.fragment_manage);
        layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
        layoutIds.put("layout/fragment_photo_0", R.layout.fragment_photo);
        layoutIds.put("layout/fragment_photo_detail_0", R.layout.fragment_photo_detail);
        layoutIds.put("layout/fragment_photo_list_0", R.layout.fragment_photo_list);
        layoutIds.put("layout/fragment_result_0", R.layout.fragment_result);
        layoutIds.put("layout/fragment_select_photo_0", R.layout.fragment_select_photo);
        layoutIds.put("layout/fragment_spec_0", R.layout.fragment_spec);
        layoutIds.put("layout/fragment_words_edit_0", R.layout.fragment_words_edit);
        // The item layouts follow the fragments; their order has no effect on lookups.
        layoutIds.put("layout/item_camara_photo_0", R.layout.item_camara_photo);
        layoutIds.put("layout/item_edit_size_type_0", R.layout.item_edit_size_type);
        layoutIds.put("layout/item_home_type_0", R.layout.item_home_type);
        layoutIds.put("layout/item_id_folder_0", R.layout.item_id_folder);
        layoutIds.put("layout/item_id_photo_0", R.layout.item_id_photo);
        layoutIds.put("layout/item_layout_id_card_0", R.layout.item_layout_id_card);
        layoutIds.put("layout/item_manage_photo_0", R.layout.item_manage_photo);
        layoutIds.put("layout/item_photo_0", R.layout.item_photo);
        layoutIds.put("layout/item_photo_edit_words_0", R.layout.item_photo_edit_words);
        layoutIds.put("layout/item_result_0", R.layout.item_result);
        layoutIds.put("layout/item_result_recyclerview_0", R.layout.item_result_recyclerview);
        layoutIds.put("layout/item_selected_photo_0", R.layout.item_selected_photo);
        layoutIds.put("layout/item_spec_0", R.layout.item_spec);
        layoutIds.put("layout/item_type_select_0", R.layout.item_type_select);
    }

    /**
     * Private, so the class holds only the static map.
     */
    private LayoutIdLookup() {
    }
}
