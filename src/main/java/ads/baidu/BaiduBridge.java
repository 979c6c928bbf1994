/*
 * Adapts bridge calls for a Baidu ad SDK and runs its one-time initialization. Calls arriving
 * through call are turned into SparseArrays and go through applyFunction. Ordinal 8240 first
 * builds an AdConfig from the init parameters and stores it in params. It then announces the
 * bridge to the config's handler and initializes the SDK under a class-level lock, reporting the
 * outcome back through that handler. Every ordinal, 8240 included, then goes on to the subclass's
 * dispatch, and the three report methods reuse the handler from the stored config.
 */
package ads.baidu;

import android.content.Context;
import android.util.SparseArray;

import bridge.BridgeValueSets;

import app.ad.AdConfig;
import app.ad.ErrorResult;

import bridge.BridgeBase;
import bridge.ValueHelper;
import bridge.baidu.BaiduSdk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.json.JSONObject;

import static bridge.BridgeValueSets.toSparseArray;
import static bridge.BridgeValues.getValue;

/**
 * The init path casts this to BaiduSdk, so 8240 only succeeds on instances of that type.
 */
public abstract class BaiduBridge extends BridgeBase implements Bridge {
  /**
   * Null until ordinal 8240 runs; reportProgress, reportInitFailure and notifyInitialized
   * dereference it, so they throw NullPointerException if called earlier.
   */
  public AdConfig params;

  @Override
  public <T> T call(int ordinal, ValueSet params, Class<T> type) {
    // Converts the ValueSet to a SparseArray and routes it through applyFunction, so init handling
    // runs whichever entry point is used; the result is cast unchecked to T.
    return
      (T) applyFunction(ordinal, BridgeValueSets.toSparseArray(params), type);
  }

  @Override
  public final SparseArray get() {
    return null;
  }

  @Override
  public final ValueSet values() {
    return null;
  }

  /**
   * Subclass hook that receives every call after applyFunction has finished any init work.
   */
  public abstract Object dispatch(int ordinal,
                                  SparseArray params,
                                  Class returnType);

  @Override
  public final Object applyFunction(int ordinal,
                                    SparseArray params,
                                    Class returnType) {
    // Only ordinal 8240 has work here; other ordinals go straight to dispatch.
    switch (ordinal) {
      // Builds the ad config from the init parameters and initializes the SDK once
      case 8240 -> {
        // Key 8009 carries the Context that is later passed to initSdk, with null as the fallback.
        var context = (Context) getValue(
          params.get(8009),
          Context.class,
          null
        );
        // Key 8424 holds the ad info, converted to a SparseArray whose keys the reads below use.
        var bi = toSparseArray(
          getValue(params.get(8424), Object.class, null)
        );
        var config = new AdConfig(1);
        if (bi != null) {
          config.adInfo = bi;
          // Nested values 8457 and 8475 become extras and customParams only when present, so each
          // otherwise keeps AdConfig's own default.
          var extrasValue = getValue(bi.get(8457), Object.class, null);
          if (extrasValue != null) {
            config.extras = toSparseArray(extrasValue);
          }
          var customValue = getValue(bi.get(8475), Object.class, null);
          if (customValue != null) {
            config.customParams = toSparseArray(customValue);
          }
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (Boolean) getValue(
            bi.get(1),
            Boolean.class,
            false
          );
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (Boolean) getValue(
            bi.get(1),
            Boolean.class,
            false
          );
        }
        if (config.hasAdData()) {
          var s = (String) getValue(
            bi.get(8010),
            String.class,
            null
          );
        }
        if (config.hasAdData()) {
          var s = (String) getValue(
            bi.get(3),
            String.class,
            null
          );
        }
        if (config.hasAdData()) {
          var s = (String) getValue(
            bi.get(8),
            String.class,
            null
          );
        }
        if (config.hasAdData()) {
          var s = (String) getValue(
            bi.get(8003),
            String.class,
            null
          );
        }
        if (config.hasAdData()) {
          var s = (String) getValue(
            bi.get(8005),
            String.class,
            null
          );
        }
        Objects.toString(config.getAdHandler());
        if (config.hasAdData()) {
          var s = (Integer) getValue(
            bi.get(7),
            Integer.class,
            0
          );
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8410),
            String.class,
            null
          );
        }
        config.getDesc();
        bi = config.adInfo;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8412),
            String.class,
            null
          );
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8413),
            String.class,
            null
          );
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8414),
            String.class,
            null
          );
        }
        bi = config.adInfo;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8417),
            String.class,
            null
          );
        }
        config.loadSettings();
        bi = config.extras;
        if (bi != null) {
          var s = (Boolean) getValue(
            bi.get(8458),
            Boolean.class,
            false
          );
        }
        bi = config.extras;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8459),
            String.class,
            null
          );
        }
        bi = config.extras;
        if (bi != null) {
          var s = (String) getValue(
            bi.get(8460),
            String.class,
            null
          );
        }
        bi = config.extras;
        if (bi != null) {
          var s = (Boolean) getValue(
            bi.get(8461),
            Boolean.class,
            false
          );
        }
        bi = config.extras;
        if (bi != null) {
          var c = (String) getValue(
            bi.get(8464),
            String.class,
            null
          );
        }
        bi = config.extras;
        if (bi != null) {
          var c = (Boolean) getValue(
            bi.get(8465),
            Boolean.class,
            false
          );
        }
        bi = config.extras;
        if (bi != null) {
          var c = (Boolean) getValue(
            bi.get(8466),
            Boolean.class,
            false
          );
        }
        bi = config.extras;
        if (bi != null) {
          var c = (Boolean) getValue(
            bi.get(8467),
            Boolean.class,
            false
          );
        }
        // The config is stored before the handler is called, so both the handler and the report
        // methods can reach it through params.
        this.params = config;
        // Handler call 8266 announces this bridge under key 8021 before SDK init starts.
        Function function = this.params.getAdHandler();
        if (function != null) {
          var p = new SparseArray();
          BridgeValueSets.putCall(8266, p, -99999987, -99999985, Void.class);
          p.put(8021, this);
          function.apply(p);
        }

        config = this.params;
        var sdk = (BaiduSdk) this;
        // The initialized check and set run under a lock on BaiduSdk.class, so concurrent init
        // calls are serialized and only the first successful one runs initSdk for this instance.
        synchronized (BaiduSdk.class) {
          if (!sdk.initialized) {
            String appId = null;
            // codeId starts as an empty string but becomes null when extras exist without key
            // 8459, because the fallback passed to getValue is null.
            var codeId = "";
            if (config.hasAdData()) {
              appId = (String) getValue(config.adInfo.get(3), String.class, null);
            }
            if (config.extras != null) {
              codeId = (String) getValue(config.extras.get(8459), String.class, null);
            }
            // Key 8425 may hold a Map, and only its GM_CLOSE_SHAKE entry reaches initSdk; any
            // non-Map value, including the empty string used without ad data, passes null.
            Object extra;
            if (config.hasAdData()) {
              extra = getValue(config.adInfo.get(8425), Object.class, null);
            } else {
              extra = "";
            }
            var initOk = sdk.initSdk(
              context,
              appId,
              codeId,
              extra instanceof Map ? ((Map) extra).get("GM_CLOSE_SHAKE") : null
            );
            // A failed init leaves initialized false, so a later 8240 call tries initSdk again.
            if (!initOk) {
              sdk.reportInitFailure("baidu init fail");
            } else {
              sdk.initialized = true;
              sdk.notifyInitialized();
            }
          } else {
            // already initialized
            sdk.notifyInitialized();
          }
        }
      }
    }
    return dispatch(ordinal, params, returnType);
  }

  /**
   * Sends handler call 8270 with the downloaded and total byte counts under 8555 and 8556; key
   * 8557 is set to 1 on every call.
   */
  public final void
  reportProgress(int progress, long downloadedBytes, long totalBytes) {
    var function = this.params.getAdHandler();
    if (function != null) {
      var p = new SparseArray();
      BridgeValueSets.putCall(8270, p, -99999987, -99999985, Void.class);
      p.put(8557, 1);
      p.put(8555, downloadedBytes);
      p.put(8556, totalBytes);
      function.apply(p);
    }
  }

  /**
   * Sends handler call 8123 with an ErrorResult built from ValueHelper.errorCode and a message
   * array holding a false flag, that code and fixed text; the same message array is stored under
   * both -999902 and -99999979.
   */
  public final void reportInitFailure(String reason) {
    var function = this.params.getAdHandler();
    if (function != null) {
      var message = new SparseArray();
      message.put(-999903, Boolean.FALSE);
      message.put(-999900, ValueHelper.errorCode);
      message.put(-999901, "baidu init fail");
      var error = new SparseArray();
      error.put(-99999987, 8123);
      error.put(-99999985, Void.class);
      error.put(8022, new ErrorResult(ValueHelper.errorCode, 0));
      error.put(-999902, message);
      error.put(-99999979, message);
      function.apply(error);
    }
  }

  /**
   * Sends handler call 8122 with this bridge under key 8021, both after a successful init and on
   * each later 8240 call once initialized.
   */
  public final void notifyInitialized() {
    var function = this.params.getAdHandler();
    if (function != null) {
      var p = new SparseArray();
      BridgeValueSets.putCall(8122, p, -99999987, -99999985, Void.class);
      p.put(8021, this);
      function.apply(p);
    }
  }
}
