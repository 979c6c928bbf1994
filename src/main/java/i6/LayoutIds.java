package i6;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's layouts, as R gives them. */
public final class LayoutIds {
    public static final int dialog_wait = R.layout.dialog_wait;
    public static final int fragment_camara = R.layout.fragment_camara;
    public static final int fragment_edit_camara = R.layout.fragment_edit_camara;
    public static final int item_camara_photo = R.layout.item_camara_photo;

    private LayoutIds() {
    }
}
