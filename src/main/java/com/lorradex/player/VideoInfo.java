package com.lorradex.player;

/** One encoding of a video in a PlayerConfig (none of its members is called). */
public interface VideoInfo {
}
