/*
 * Adapts a PlayerConfig to a single Function entry point and back, so a config object can be
 * driven through apply calls. An instance built on a PlayerConfig decodes each SparseArray in
 * apply and calls the matching config method. An instance built on a Function packs every
 * PlayerConfig call into a SparseArray and hands it to that function. The operation codes in apply
 * and in the interface methods must stay paired one to one, because the calling side and the
 * serving side agree only by number. VideoInfo values cross in both directions wrapped in
 * VideoInfoBridge, and null is passed through unwrapped.
 */
package com.lorradex.player;

import android.util.SparseArray;

import com.lorradex.annotation.ATSKeep;
import com.lorradex.meta.CompatibleIds;

import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Passes PlayerConfig calls through a Function. Each call is a SparseArray whose
 * slot 0 holds the operation code and slots 1 and 2 hold the arguments.
 */
@ATSKeep
@CompatibleIds(ids = {0,1,1676,212})
public class VideoConfigBridge implements PlayerConfig, Function {
   // Target of the serving side, read only by apply; it stays null when the Function constructor
   // was used, so apply on such an instance throws NullPointerException for any code that reaches
   // a config call. Volatile and public, so a reassignment from another thread is seen by the next
   // apply.
   public volatile PlayerConfig config;
   // Target of the calling side, used by every PlayerConfig method; it stays null when the
   // PlayerConfig constructor was used, so those methods then throw NullPointerException before
   // any work is done.
   public volatile Function dispatcher;

   // Builds the serving side: apply will forward decoded calls to the given config, while the
   // interface methods of this instance cannot be used.
   public VideoConfigBridge(PlayerConfig config) {
      this.config = config;
   }

   // Builds the calling side: each interface method becomes one apply call on the given function,
   // which is expected to decode the same codes, for example another instance built with the
   // PlayerConfig constructor.
   public VideoConfigBridge(Function dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public Object apply(Object input) {
      // Any other input type throws ClassCastException here.
      SparseArray args = (SparseArray) input;
      // Slot 0 is unboxed for the switch, so a missing or null code throws NullPointerException. A
      // code with no case matches nothing and falls through to return null.
      switch ((Integer) args.get(0)) {
         case 1:
            return this.config.getPassThroughJson();
         case 2:
            return this.config.getPitayaCacheSize();
         case 3:
            return this.config.getPitayaCode();
         case 4:
            return this.config.getPitayaErrorMsg();
         case 5:
            return this.config.getCacheParentDir();
         case 6:
            // Setter cases break instead of returning, so the caller always gets null back for
            // them; the calling side discards that value.
            this.config.setCacheParentDir((String) args.get(1));
            break;
         case 7:
            this.config.setVideoSkipResult((Integer) args.get(1));
            break;
         case 8:
            return this.config.getVideoSkipResult();
         case 9:
            return this.config.getPreloadSize();
         case 10:
            return this.config.isAudio();
         case 11:
            this.config.setAudio((Boolean) args.get(1));
            break;
         case 12:
            return this.config.getCid();
         case 13:
            this.config.setCid((String) args.get(1));
            break;
         case 14:
            return this.config.getWidth();
         case 15:
            this.config.setWidth((Integer) args.get(1));
            break;
         case 16:
            return this.config.getHeight();
         case 17:
            this.config.setHeight((Integer) args.get(1));
            break;
         case 18:
            return this.config.getPlayTrackUrls();
         case 19:
            this.config.setPlayTrackUrls((List) args.get(1));
            break;
         case 20:
            return this.config.getLogExtra();
         case 21:
            this.config.setLogExtra((String) args.get(1));
            break;
         case 22:
            return this.config.getCurrent();
         case 23:
            // The argument must arrive boxed as Long; setCurrent below puts a long into slot 1,
            // which autoboxes to Long, so an Integer placed here by another caller would fail the
            // cast.
            this.config.setCurrent((Long) args.get(1));
            break;
         case 24:
            return this.config.isQuiet();
         case 25:
            this.config.setQuiet((Boolean) args.get(1));
            break;
         case 26:
            return this.config.getVideoSize();
         case 27:
            return this.config.isPreloadAll();
         case 28:
            return this.config.getCodeId();
         case 29:
            this.config.setCodeId((String) args.get(1));
            break;
         case 30:
            return this.config.getScene();
         case 31:
            this.config.setScene((Integer) args.get(1));
            break;
         case 32:
            return this.config.isH265();
         case 33:
            return this.config.getPlaySpeedRatio();
         case 34:
            return this.config.getUrl();
         case 35:
            return this.config.getFileNameKey();
         case 36:
            return this.config.getPlayerType();
         case 37:
            this.config.setPlayerType((Integer) args.get(1));
            break;
         case 38:
            // Slot 2 is passed on uncast, so the extra value may be of any type, including null.
            this.config.putExtra((String) args.get(1), args.get(2));
            break;
         case 39:
            return this.config.getExtra((String) args.get(1));
         case 40:
            return this.config.removeExtra((String) args.get(1));
         case 41:
            return this.config.getConnectTimeOutMills();
         case 42:
            this.config.setConnectTimeOutMills((Integer) args.get(1));
            break;
         case 43:
            return this.config.getReadTimeOutMills();
         case 44:
            this.config.setReadTimeOutMills((Integer) args.get(1));
            break;
         case 45:
            return this.config.getWriteTimeOutMills();
         case 46:
            this.config.setWriteTimeOutMills((Integer) args.get(1));
            break;
         case 47:
            return this.config.getSourceType();
         case 48:
            this.config.setSourceType((Integer) args.get(1));
            break;
         case 49:
            return this.config.getVideoEncodeType();
         case 50:
            this.config.setVideoEncodeType((Integer) args.get(1));
            break;
         case 51:
            // The config returns a plain VideoInfo; it is wrapped in VideoInfoBridge before
            // crossing, since the receiving getVideoH264 casts the result to Function and wraps it
            // back into a VideoInfo.
            VideoInfo h264 = this.config.getVideoH264();
            if (h264 != null) {
               h264 = new VideoInfoBridge(h264);
            }

            return h264;
         case 52:
            // The incoming value is the wrapper built by setVideoH264 on the calling side; it is
            // treated as a Function and wrapped again so the config receives a VideoInfo. A null
            // argument stays null and reaches the config unchanged.
            Object newH264 = args.get(1);
            if (newH264 != null) {
               newH264 = new VideoInfoBridge((Function) newH264);
            }

            this.config.setVideoH264((VideoInfo) newH264);
            break;
         case 53:
            VideoInfo h265 = this.config.getVideoH265();
            if (h265 != null) {
               h265 = new VideoInfoBridge(h265);
            }

            return h265;
         case 54:
            // Same wrapping as the two codec getters, so the caller of getCurrentVideoInfo can
            // cast the result to Function.
            VideoInfo currentInfo = this.config.getCurrentVideoInfo();
            if (currentInfo != null) {
               currentInfo = new VideoInfoBridge(currentInfo);
            }

            return currentInfo;
         case 55:
            Object newH265 = args.get(1);
            if (newH265 != null) {
               newH265 = new VideoInfoBridge((Function) newH265);
            }

            // This is the last case, so control falls straight to the shared return null below.
            this.config.setVideoH265((VideoInfo) newH265);
      }

      // Reached by every setter code and by any unknown code, so a null result does not tell a
      // successful write from an unmatched operation code.
      return null;
   }

   @Override
   public String getCacheParentDir() {
      // Every calling-side method follows this pattern: a fresh SparseArray, the operation code in
      // slot 0, arguments in slots 1 and 2, then one dispatcher call whose result is cast to the
      // declared return type.
      SparseArray args = new SparseArray();
      args.put(0, 5);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public String getCid() {
      SparseArray args = new SparseArray();
      args.put(0, 12);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public String getCodeId() {
      SparseArray args = new SparseArray();
      args.put(0, 28);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public int getConnectTimeOutMills() {
      SparseArray args = new SparseArray();
      args.put(0, 41);
      // The boxed result is unboxed for the int return, so a null from the dispatcher, such as one
      // for an unknown code, throws NullPointerException, and a value of another type throws
      // ClassCastException.
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public long getCurrent() {
      SparseArray args = new SparseArray();
      args.put(0, 22);
      // The serving side returns getCurrent as an autoboxed Long, which matches this cast; an
      // Integer reply would fail here.
      return (Long) this.dispatcher.apply(args);
   }

   @Override
   public VideoInfo getCurrentVideoInfo() {
      SparseArray args = new SparseArray();
      args.put(0, 54);
      // The reply is the Function-side wrapper made in case 54 of apply; it is rewrapped so
      // callers get a VideoInfo, and null passes through.
      Object result = this.dispatcher.apply(args);
      if (result != null) {
         result = new VideoInfoBridge((Function) result);
      }

      return (VideoInfo) result;
   }

   @Override
   public Object getExtra(String key) {
      SparseArray args = new SparseArray();
      args.put(0, 39);
      args.put(1, key);
      // The key travels in slot 1 and the value comes back uncast, so the caller must cast it to
      // whatever type was stored with putExtra.
      return this.dispatcher.apply(args);
   }

   @Override
   public String getFileNameKey() {
      SparseArray args = new SparseArray();
      args.put(0, 35);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public int getHeight() {
      SparseArray args = new SparseArray();
      args.put(0, 16);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public String getLogExtra() {
      SparseArray args = new SparseArray();
      args.put(0, 20);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public JSONObject getPassThroughJson() {
      SparseArray args = new SparseArray();
      args.put(0, 1);
      return (JSONObject) this.dispatcher.apply(args);
   }

   @Override
   public int getPitayaCacheSize() {
      SparseArray args = new SparseArray();
      args.put(0, 2);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getPitayaCode() {
      SparseArray args = new SparseArray();
      args.put(0, 3);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public String getPitayaErrorMsg() {
      SparseArray args = new SparseArray();
      args.put(0, 4);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public float getPlaySpeedRatio() {
      SparseArray args = new SparseArray();
      args.put(0, 33);
      // The serving side autoboxes the float into a Float, so this cast matches; a Double reply
      // would throw ClassCastException.
      return (Float) this.dispatcher.apply(args);
   }

   @Override
   public List getPlayTrackUrls() {
      SparseArray args = new SparseArray();
      args.put(0, 18);
      return (List) this.dispatcher.apply(args);
   }

   @Override
   public int getPlayerType() {
      SparseArray args = new SparseArray();
      args.put(0, 36);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getPreloadSize() {
      SparseArray args = new SparseArray();
      args.put(0, 9);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getReadTimeOutMills() {
      SparseArray args = new SparseArray();
      args.put(0, 43);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getScene() {
      SparseArray args = new SparseArray();
      args.put(0, 30);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getSourceType() {
      SparseArray args = new SparseArray();
      args.put(0, 47);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public String getUrl() {
      SparseArray args = new SparseArray();
      args.put(0, 34);
      return (String) this.dispatcher.apply(args);
   }

   @Override
   public int getVideoEncodeType() {
      SparseArray args = new SparseArray();
      args.put(0, 49);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public VideoInfo getVideoH264() {
      SparseArray args = new SparseArray();
      args.put(0, 51);
      Object result = this.dispatcher.apply(args);
      if (result != null) {
         result = new VideoInfoBridge((Function) result);
      }

      return (VideoInfo) result;
   }

   @Override
   public VideoInfo getVideoH265() {
      SparseArray args = new SparseArray();
      args.put(0, 53);
      Object result = this.dispatcher.apply(args);
      if (result != null) {
         result = new VideoInfoBridge((Function) result);
      }

      return (VideoInfo) result;
   }

   @Override
   public long getVideoSize() {
      SparseArray args = new SparseArray();
      args.put(0, 26);
      return (Long) this.dispatcher.apply(args);
   }

   @Override
   public int getVideoSkipResult() {
      SparseArray args = new SparseArray();
      args.put(0, 8);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getWidth() {
      SparseArray args = new SparseArray();
      args.put(0, 14);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public int getWriteTimeOutMills() {
      SparseArray args = new SparseArray();
      args.put(0, 45);
      return (Integer) this.dispatcher.apply(args);
   }

   @Override
   public boolean isAudio() {
      SparseArray args = new SparseArray();
      args.put(0, 10);
      return (Boolean) this.dispatcher.apply(args);
   }

   @Override
   public boolean isH265() {
      SparseArray args = new SparseArray();
      args.put(0, 32);
      return (Boolean) this.dispatcher.apply(args);
   }

   @Override
   public boolean isPreloadAll() {
      SparseArray args = new SparseArray();
      args.put(0, 27);
      return (Boolean) this.dispatcher.apply(args);
   }

   @Override
   public boolean isQuiet() {
      SparseArray args = new SparseArray();
      args.put(0, 24);
      return (Boolean) this.dispatcher.apply(args);
   }

   @Override
   public void putExtra(String key, Object value) {
      SparseArray args = new SparseArray();
      args.put(0, 38);
      args.put(1, key);
      // Key and value occupy slots 1 and 2, matching case 38 of apply, which reads them in that
      // order.
      args.put(2, value);
      this.dispatcher.apply(args);
   }

   @Override
   public Object removeExtra(String key) {
      SparseArray args = new SparseArray();
      args.put(0, 40);
      args.put(1, key);
      // Returns whatever the serving side's removeExtra returns, uncast.
      return this.dispatcher.apply(args);
   }

   @Override
   public void setAudio(boolean audio) {
      SparseArray args = new SparseArray();
      args.put(0, 11);
      // The boolean is boxed to Boolean, which case 11 of apply casts back before calling
      // setAudio.
      args.put(1, audio);
      this.dispatcher.apply(args);
   }

   @Override
   public void setCacheParentDir(String dir) {
      SparseArray args = new SparseArray();
      args.put(0, 6);
      args.put(1, dir);
      this.dispatcher.apply(args);
   }

   @Override
   public void setCid(String cid) {
      SparseArray args = new SparseArray();
      args.put(0, 13);
      args.put(1, cid);
      this.dispatcher.apply(args);
   }

   @Override
   public void setCodeId(String codeId) {
      SparseArray args = new SparseArray();
      args.put(0, 29);
      args.put(1, codeId);
      this.dispatcher.apply(args);
   }

   @Override
   public void setConnectTimeOutMills(int mills) {
      SparseArray args = new SparseArray();
      args.put(0, 42);
      args.put(1, mills);
      this.dispatcher.apply(args);
   }

   @Override
   public void setCurrent(long current) {
      SparseArray args = new SparseArray();
      args.put(0, 23);
      // Autoboxing a long gives a Long, as case 23 of apply requires.
      args.put(1, current);
      this.dispatcher.apply(args);
   }

   @Override
   public void setHeight(int height) {
      SparseArray args = new SparseArray();
      args.put(0, 17);
      args.put(1, height);
      this.dispatcher.apply(args);
   }

   @Override
   public void setLogExtra(String logExtra) {
      SparseArray args = new SparseArray();
      args.put(0, 21);
      args.put(1, logExtra);
      this.dispatcher.apply(args);
   }

   @Override
   public void setPlayTrackUrls(List urls) {
      SparseArray args = new SparseArray();
      args.put(0, 19);
      args.put(1, urls);
      this.dispatcher.apply(args);
   }

   @Override
   public void setPlayerType(int playerType) {
      SparseArray args = new SparseArray();
      args.put(0, 37);
      args.put(1, playerType);
      this.dispatcher.apply(args);
   }

   @Override
   public void setQuiet(boolean quiet) {
      SparseArray args = new SparseArray();
      args.put(0, 25);
      args.put(1, quiet);
      this.dispatcher.apply(args);
   }

   @Override
   public void setReadTimeOutMills(int mills) {
      SparseArray args = new SparseArray();
      args.put(0, 44);
      args.put(1, mills);
      this.dispatcher.apply(args);
   }

   @Override
   public void setScene(int scene) {
      SparseArray args = new SparseArray();
      args.put(0, 31);
      args.put(1, scene);
      this.dispatcher.apply(args);
   }

   @Override
   public void setSourceType(int sourceType) {
      SparseArray args = new SparseArray();
      args.put(0, 48);
      args.put(1, sourceType);
      this.dispatcher.apply(args);
   }

   @Override
   public void setVideoEncodeType(int encodeType) {
      SparseArray args = new SparseArray();
      args.put(0, 50);
      args.put(1, encodeType);
      this.dispatcher.apply(args);
   }

   @Override
   public void setVideoH264(VideoInfo info) {
      SparseArray args = new SparseArray();
      args.put(0, 52);
      // The VideoInfo is wrapped before sending because case 52 of apply casts slot 1 to Function;
      // a null info is sent as null and the serving side then sets null.
      Object wrapped = info;
      if (info != null) {
         wrapped = new VideoInfoBridge(info);
      }

      args.put(1, wrapped);
      this.dispatcher.apply(args);
   }

   @Override
   public void setVideoH265(VideoInfo info) {
      SparseArray args = new SparseArray();
      args.put(0, 55);
      Object wrapped = info;
      if (info != null) {
         wrapped = new VideoInfoBridge(info);
      }

      args.put(1, wrapped);
      // The result of a setter call is ignored, since the serving side returns null for it.
      this.dispatcher.apply(args);
   }

   @Override
   public void setVideoSkipResult(int skipResult) {
      SparseArray args = new SparseArray();
      args.put(0, 7);
      args.put(1, skipResult);
      this.dispatcher.apply(args);
   }

   @Override
   public void setWidth(int width) {
      SparseArray args = new SparseArray();
      args.put(0, 15);
      // For example, setWidth(720) sends {0: 15, 1: 720}; a serving instance matches case 15,
      // casts 720 to Integer and calls setWidth(720) on its config, then returns null.
      args.put(1, width);
      this.dispatcher.apply(args);
   }

   @Override
   public void setWriteTimeOutMills(int mills) {
      SparseArray args = new SparseArray();
      // Codes 41 to 46 pair the three timeout getters and setters; 45 reads the write timeout and
      // 46 writes it, so swapping either number would route calls to the wrong accessor.
      args.put(0, 46);
      args.put(1, mills);
      this.dispatcher.apply(args);
   }
}
