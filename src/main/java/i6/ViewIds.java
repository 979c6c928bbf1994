/*
 * Nine view ids copied from R.id under their own names, in alphabetical order, for code in this
 * package; each equals R's value.
 */
package i6;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's views, as R gives them. */
public final class ViewIds {
    public static final int bottom = R.id.bottom;
    public static final int cancel = R.id.cancel;
    public static final int edit_id_card = R.id.edit_id_card;
    public static final int edit_name = R.id.edit_name;
    public static final int imageview = R.id.imageview;
    public static final int iv_delete = R.id.iv_delete;
    public static final int sure = R.id.sure;
    public static final int surface_view = R.id.surface_view;
    public static final int top = R.id.top;

    /**
     * Private, so nothing creates an instance.
     */
    private ViewIds() {
    }
}
