/* Stand-in for the GDT ad SDK's VideoOption: the play options of a native video (none are read here). */
package com.qq.e.ads.cfg;

public final class VideoOption {
    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
