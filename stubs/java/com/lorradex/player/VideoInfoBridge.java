// Stand-in for the ad SDK's video-info bridge (not served): wraps a VideoInfo to send it through a
// Function, or a Function to use it as a VideoInfo. VideoInfo declares no operation, so apply
// answers none.
package com.lorradex.player;

import java.util.function.Function;

public class VideoInfoBridge implements VideoInfo, Function {
    public final VideoInfo info;
    public final Function dispatcher;

    public VideoInfoBridge(VideoInfo info) {
        this.info = info;
        this.dispatcher = null;
    }

    public VideoInfoBridge(Function dispatcher) {
        this.info = null;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
