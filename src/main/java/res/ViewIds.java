/*
 * Copies each view id from R into a constant of the same name, so code in other packages can find
 * views through this class without importing R.
 */
package res;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's views, as R gives them. */
public final class ViewIds {
    public static final int action_bar = R.id.action_bar;
    public static final int banner_container = R.id.banner_container;
    public static final int bottom = R.id.bottom;
    public static final int image_background = R.id.image_background;
    public static final int iv_delete = R.id.iv_delete;
    public static final int native_ad_view = R.id.native_ad_view;
    public static final int surface_view = R.id.surface_view;
    public static final int top = R.id.top;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_title = R.id.tv_title;
    public static final int view_pager = R.id.view_pager;

    private ViewIds() {
    }
}
