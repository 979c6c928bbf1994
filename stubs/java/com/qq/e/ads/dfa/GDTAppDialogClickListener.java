/* Stand-in for the GDT ad SDK's GDTAppDialogClickListener: a button of the download dialog was pressed. */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
