package app.resource;

import com.weltevex.yesdzzjcx.R;

/**
 * QMUI theme attribute ids, as R gives them.
 */
public abstract class QmuiAttrs {
	public static final int qmui_alpha_pressed = R.attr.qmui_alpha_pressed;
	public static final int qmui_alpha_disabled = R.attr.qmui_alpha_disabled;
}
