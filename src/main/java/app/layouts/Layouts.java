package app.layouts;

import com.weltevex.yesdzzjcx.R;

/** Ids of the app's layouts, as R gives them. */
public final class Layouts {
    public static final int dialog_login_agreement = R.layout.dialog_login_agreement;

    private Layouts() {
    }
}
