package com.lorradex.player;

import java.util.function.Function;

/**
 * A VideoInfo passed through a Function, as VideoConfigBridge does for PlayerConfig: built from a
 * VideoInfo it is the receiving side, built from a Function the sending side. VideoInfo declares no
 * calls, so apply answers nothing.
 */
public class VideoInfoBridge implements VideoInfo, Function {
    public volatile VideoInfo info;
    public volatile Function dispatcher;

    public VideoInfoBridge(VideoInfo info) {
        this.info = info;
    }

    public VideoInfoBridge(Function dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
