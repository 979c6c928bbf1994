/*
 * Stand-in for an outside widget library's Toolbar (not served): a bar that shows a title; only
 * the members the app calls.
 */
package com.hfarl.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Toolbar extends FrameLayout {
    private final TextView title;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
