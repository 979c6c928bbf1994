// Stand-in for the ad SDK's video player config (not served): the operations that
// com.lorradex.player.VideoConfigBridge implements and forwards.
package com.lorradex.player;

import java.util.List;

import org.json.JSONObject;

public interface PlayerConfig {
    String getCacheParentDir();
    String getCid();
    String getCodeId();
    int getConnectTimeOutMills();
    long getCurrent();
    VideoInfo getCurrentVideoInfo();
    Object getExtra(String key);
    String getFileNameKey();
    int getHeight();
    String getLogExtra();
    JSONObject getPassThroughJson();
    int getPitayaCacheSize();
    int getPitayaCode();
    String getPitayaErrorMsg();
    float getPlaySpeedRatio();
    List getPlayTrackUrls();
    int getPlayerType();
    int getPreloadSize();
    int getReadTimeOutMills();
    int getScene();
    int getSourceType();
    String getUrl();
    int getVideoEncodeType();
    VideoInfo getVideoH264();
    VideoInfo getVideoH265();
    long getVideoSize();
    int getVideoSkipResult();
    int getWidth();
    int getWriteTimeOutMills();
    boolean isAudio();
    boolean isH265();
    boolean isPreloadAll();
    boolean isQuiet();
    void putExtra(String key, Object value);
    Object removeExtra(String key);
    void setAudio(boolean audio);
    void setCacheParentDir(String dir);
    void setCid(String cid);
    void setCodeId(String codeId);
    void setConnectTimeOutMills(int mills);
    void setCurrent(long current);
    void setHeight(int height);
    void setLogExtra(String logExtra);
    void setPlayTrackUrls(List urls);
    void setPlayerType(int playerType);
    void setQuiet(boolean quiet);
    void setReadTimeOutMills(int mills);
    void setScene(int scene);
    void setSourceType(int sourceType);
    void setVideoEncodeType(int encodeType);
    void setVideoH264(VideoInfo info);
    void setVideoH265(VideoInfo info);
    void setVideoSkipResult(int skipResult);
    void setWidth(int width);
    void setWriteTimeOutMills(int mills);
}
