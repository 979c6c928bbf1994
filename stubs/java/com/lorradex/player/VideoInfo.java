// Stand-in for the ad SDK's video info (not served): VideoConfigBridge passes it along and calls
// none of its members.
package com.lorradex.player;

public interface VideoInfo {
}
