package com.qmuiteam.qmui.widget.dialog;

/** A bottom-sheet action of the app's QMUI copy, passed to MultiListenerAdapter; no member of it is called. */
public interface g_2 {
}
