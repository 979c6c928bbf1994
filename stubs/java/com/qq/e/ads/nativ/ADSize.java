/* Stand-in for the GDT ad SDK's ADSize: the width and height asked of express ads (-1 full width, -2 fitting). */
package com.qq.e.ads.nativ;

public final class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
