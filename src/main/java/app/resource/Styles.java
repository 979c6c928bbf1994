package app.resource;

import com.weltevex.yesdzzjcx.R;

/** Ids of the styles the app uses, as R gives them. */
public final class Styles {
    public static final int QMUI_BottomSheet = R.style.QMUI_BottomSheet;

    private Styles() {
    }
}
