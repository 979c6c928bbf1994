package res;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's drawables, as R gives them. */
public final class DrawableIds {
    public static final int selected = R.drawable.selected;
    public static final int unselected = R.drawable.unselected;

    private DrawableIds() {
    }
}
