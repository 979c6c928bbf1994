/*
 * Holds an ad load's configuration in three Android SparseArray bundles (settings, adInfo, extras)
 * and turns fixed integer keys into typed values through BridgeValues.getValue. Each getter first
 * guards against a null or empty bundle and otherwise returns a fixed fallback. The type given to
 * the constructor picks a switch branch, but in the getters every branch computes the same
 * expression, so type changes only the order of reads in loadSettings. Some flags sit behind a
 * callback stored under settings key 8311 or 8312: the code converts it with
 * BridgeCallbacks.toFunction, applies it to a fresh SparseArray filled by BridgeValueSets.putCall,
 * and reads the key from the SparseArray it returns. setOptions replaces settings and then runs
 * loadSettings, while the string-keyed getters at the end read a Map nested in extras under key
 * 8449.
 */
package app.ad;

import android.util.SparseArray;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import bridge.BridgeCallbacks;
import bridge.BridgeValueSets;
import bridge.BridgeValues;

/**
 * Instances are mutable: the bundles are public non-final fields that callers assign directly, and
 * no getter caches, so each call rereads whatever bundle is assigned at that moment.
 */
public final class AdConfig {
    /**
     * Fixed in the constructor and used to pick a switch branch; 0 to 3 appear as case labels, and
     * any other value takes the default branch.
     */
    public final int type;
    /**
     * Replaced by setOptions when it gets a non-null options object; while null, every settings
     * getter returns its fixed fallback and reads no key.
     */
    public SparseArray settings;
    /**
     * Read only after hasBidResponse or hasAdData confirm it is non-null with at least one entry,
     * except in getDesc, which tests only for null.
     */
    public SparseArray adInfo;
    /**
     * Holds flags at keys 8444 to 8453 and, under key 8449, the Map that the string-keyed getters
     * near the end read from.
     */
    public SparseArray extras;
    /** The Baidu start's custom parameters (entry 8475 of its slot description). */
    public SparseArray customParams;

    /**
     * Only type is set; the bundles start null, so until they are assigned each getter returns its
     * fallback, e.g. getAdCount gives 1, isMuteEnabled gives true and getSlotId gives the empty
     * string.
     */
    public AdConfig(int type) {
        this.type = type;
    }

    /**
     * Settings key 8 read as an Integer with default argument 0; a null settings also gives 0, so
     * the result cannot tell a missing bundle from a missing key.
     */
    public int getSourceType() {
        switch (type) {
            case 0: {
                return settings != null ? (int) BridgeValues.getValue(settings.get(8), Integer.class, 0) : 0;
            }
            default:
                return settings != null ? (int) BridgeValues.getValue(settings.get(8), Integer.class, 0) : 0;
        }
    }

    /**
     * Key 8007 of adInfo as a String with default argument null; a null or empty adInfo also gives
     * null, so callers see null in all three absent cases.
     */
    public String getCodeId() {
        switch (type) {
            case 0: {
                return hasBidResponse() ? (String) BridgeValues.getValue(adInfo.get(8007), String.class, null) : null;
            }
            case 2: {
                return hasBidResponse() ? (String) BridgeValues.getValue(adInfo.get(8007), String.class, null) : null;
            }
            default:
                return hasBidResponse() ? (String) BridgeValues.getValue(adInfo.get(8007), String.class, null) : null;
        }
    }

    /**
     * The fallbacks differ: with settings null the result is the empty string, but with settings
     * present and key 15 absent the default argument passed is null, so callers may get either.
     */
    public String getSlotId() {
        switch (type) {
            case 0: {
                return settings != null ? (String) BridgeValues.getValue(settings.get(15), String.class, null) : "";
            }
            case 2: {
                return settings != null ? (String) BridgeValues.getValue(settings.get(15), String.class, null) : "";
            }
            default:
                return settings != null ? (String) BridgeValues.getValue(settings.get(15), String.class, null) : "";
        }
    }

    /**
     * hasAdData and hasBidResponse apply the same test, non-null with at least one entry, so title
     * and code id are guarded alike; key 3 yields null when absent.
     */
    public String getTitle() {
        return hasAdData() ? (String) BridgeValues.getValue(adInfo.get(3), String.class, null) : null;
    }

    /**
     * Only adInfo being null is tested: an empty adInfo still goes to getValue with the null that
     * SparseArray.get returns for a missing key 8411, while a null adInfo yields the empty string.
     */
    public String getDesc() {
        return adInfo != null ? (String) BridgeValues.getValue(adInfo.get(8411), String.class, null) : "";
    }

    /**
     * Settings key 7 as an Integer; 0 both for a null settings and as the default argument for a
     * missing key.
     */
    public int getAdSource() {
        switch (type) {
            case 0: {
                return settings != null ? (int) BridgeValues.getValue(settings.get(7), Integer.class, 0) : 0;
            }
            default:
                return settings != null ? (int) BridgeValues.getValue(settings.get(7), Integer.class, 0) : 0;
        }
    }

    /**
     * A null settings gives 1 but the default argument for a missing key 13 is 0, so e.g. new
     * AdConfig(2) returns 1 before setOptions and may return 0 after settings without key 13 are
     * assigned.
     */
    public int getAdType() {
        switch (type) {
            case 2: {
                return settings != null ? (int) BridgeValues.getValue(settings.get(13), Integer.class, 0) : 1;
            }
            default:
                return settings != null ? (int) BridgeValues.getValue(settings.get(13), Integer.class, 0) : 1;
        }
    }

    /**
     * Key 10 is read as a Float and unboxed; 0f stands for a null settings and is also the default
     * argument for a missing key.
     */
    public float getRatio() {
        switch (type) {
            case 2: {
                return settings != null ? (float) BridgeValues.getValue(settings.get(10), Float.class, 0f) : 0f;
            }
            default:
                return settings != null ? (float) BridgeValues.getValue(settings.get(10), Float.class, 0f) : 0f;
        }
    }

    /**
     * The bidding of this load (adInfo key 8086): 1 client bidding by price, 2 server bidding, 3
     * bidding by price level; 0 (none) without adInfo or key.
     */
    public int getBiddingType() {
        // An adInfo that is present but empty also gives 0, because hasBidResponse needs at least
        // one entry before key 8086 is read.
        return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8086), Integer.class, 0) : 0;
    }

    /**
     * The number of ads asked for: settings key 14, 1 without settings or key.
     */
    public int getAdCount() {
        return settings != null ? (int) BridgeValues.getValue(settings.get(14), Integer.class, 1) : 1;
    }

    /**
     * Key 8085 of adInfo as an Integer, 0 when adInfo is null or empty; no unit conversion happens
     * here, so callers get the number as stored.
     */
    public int getLoadTimeout() {
        switch (type) {
            case 0: {
                return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8085), Integer.class, 0) : 0;
            }
            case 2: {
                return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8085), Integer.class, 0) : 0;
            }
            default:
                return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8085), Integer.class, 0) : 0;
        }
    }

    /**
     * Key 8094 of adInfo as an Integer, with 0 for a null or empty adInfo and as the default
     * argument.
     */
    public int getAdWidth() {
        switch (type) {
            case 2: {
                return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8094), Integer.class, 0) : 0;
            }
            default:
                return hasBidResponse() ? (int) BridgeValues.getValue(adInfo.get(8094), Integer.class, 0) : 0;
        }
    }

    /**
     * The && short-circuits, so adInfo.get runs only after hasBidResponse holds; the result is
     * true only when that test passes and getValue yields true for key 8033.
     */
    public boolean isPreloadEnabled() {
        switch (type) {
            case 2:
                return hasBidResponse() && (boolean) BridgeValues.getValue(adInfo.get(8033), Boolean.class, false);
            default:
                return hasBidResponse() && (boolean) BridgeValues.getValue(adInfo.get(8033), Boolean.class, false);
        }
    }

    // Reads every setting once; the values themselves are discarded.
    public void loadSettings() {
        // Every branch applies the callback under key 8311 five times and the one under key 8312
        // once, each time with a newly built argument, so a callback with side effects sees that
        // many calls per run; cases 1 and 3 end in return, so no branch falls into the next.
        switch (type) {
            case 1: {
                // Type 1 starts with isMuteEnabled (key 8024), then applies the callback under key
                // 8312, whose returned SparseArray is read at keys 8481 and 8482 as Doubles.
                isMuteEnabled();
                if (settings != null) {
                    // When toFunction yields null the whole block is skipped and nothing is
                    // applied, leaving the later reads unaffected.
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8312), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        // A new SparseArray is built and filled by BridgeValueSets.putCall before
                        // each application, so no earlier callback result or argument is reused.
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        // instanceof rejects both a null and any non-SparseArray return, so a
                        // callback returning e.g. a Map skips both reads.
                        if (result instanceof SparseArray) {
                            SparseArray videoSize = (SparseArray) result;
                            ((Double) BridgeValues.getValue(videoSize.get(8481), Double.class, 0.0)).doubleValue();
                            ((Double) BridgeValues.getValue(videoSize.get(8482), Double.class, 0.0)).doubleValue();
                        }
                    }
                }
                // isAutoRotate, isSplashClickable and isCountdownVisible read keys 8026, 8023 and,
                // through the 8311 callback, 8027, in that order.
                isAutoRotate();
                isSplashClickable();
                isCountdownVisible();
                if (settings != null) {
                    String callToAction = (String) BridgeValues.getValue(settings.get(8484), String.class, null);
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8480), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    String extraLink = (String) BridgeValues.getValue(settings.get(8487), String.class, null);
                }
                isDownloadConfirm();
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8479), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    String adFlag = (String) BridgeValues.getValue(settings.get(8485), String.class, null);
                }
                // Starts as an empty list and stays so when settings or the callback is absent;
                // getValue with default argument null can replace it with null, hence the null
                // check before the loop.
                List clickUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            clickUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8476), List.class, null);
                        }
                    }
                }
                if (clickUrls != null) {
                    for (String url : (List<String>) clickUrls) {}
                }
                // Same pattern as clickUrls, but key 8477 is read from a second, separate
                // application of the 8311 callback.
                List impressionUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            impressionUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8477), List.class,
                                    null);
                        }
                    }
                }
                if (impressionUrls != null) {
                    for (String url : (List<String>) impressionUrls) {}
                }
                if (settings != null) {
                    String deepLink = (String) BridgeValues.getValue(settings.get(8486), String.class, null);
                }
                // isSkipAllowed applies the 8311 callback for key 8478, and the block after the
                // 8480 read applies it once more for key 8028, the key isSkipDialogOnClose reads.
                isSkipAllowed();
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8480), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            ((Boolean) BridgeValues.getValue(((SparseArray) result).get(8028), Boolean.class,
                                    Boolean.FALSE)).booleanValue();
                        }
                    }
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8549), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                return;
            }
            // Type 3 reads key 8024 inline instead of through isMuteEnabled and calls isVideoMuted
            // (key 8480) twice, once mid-sequence and once right after isSkipAllowed.
            case 3: {
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8024), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8312), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            SparseArray videoSize = (SparseArray) result;
                            ((Double) BridgeValues.getValue(videoSize.get(8481), Double.class, 0.0)).doubleValue();
                            ((Double) BridgeValues.getValue(videoSize.get(8482), Double.class, 0.0)).doubleValue();
                        }
                    }
                }
                // isAutoRotate covers key 8026; key 8023, read inline next, is the one
                // isSplashClickable reads.
                isAutoRotate();
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8023), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                isCountdownVisible();
                if (settings != null) {
                    String callToAction = (String) BridgeValues.getValue(settings.get(8484), String.class, null);
                }
                isVideoMuted();
                if (settings != null) {
                    String extraLink = (String) BridgeValues.getValue(settings.get(8487), String.class, null);
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8025), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8479), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    String adFlag = (String) BridgeValues.getValue(settings.get(8485), String.class, null);
                }
                List clickUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            clickUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8476), List.class,
                                    null);
                        }
                    }
                }
                if (clickUrls != null) {
                    for (String url : (List<String>) clickUrls) {}
                }
                List impressionUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            impressionUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8477),
                                    List.class, null);
                        }
                    }
                }
                if (impressionUrls != null) {
                    for (String url : (List<String>) impressionUrls) {}
                }
                if (settings != null) {
                    String deepLink = (String) BridgeValues.getValue(settings.get(8486), String.class, null);
                }
                isSkipAllowed();
                isVideoMuted();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            ((Boolean) BridgeValues.getValue(((SparseArray) result).get(8028), Boolean.class,
                                    Boolean.FALSE)).booleanValue();
                        }
                    }
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8549), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                return;
            }
            // Types 0 and 2 land here as well as any type other than 1 and 3.
            default: {
                // Unlike types 1 and 3, this branch reads keys 8026 and 8023 inline and ends with
                // isSkipDialogOnClose, so the 8311 callback is applied for keys 8027, 8476, 8477,
                // 8478 and 8028 in that order.
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8024), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8312), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            SparseArray videoSize = (SparseArray) result;
                            ((Double) BridgeValues.getValue(videoSize.get(8481), Double.class, 0.0)).doubleValue();
                            ((Double) BridgeValues.getValue(videoSize.get(8482), Double.class, 0.0)).doubleValue();
                        }
                    }
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8026), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8023), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                isCountdownVisible();
                if (settings != null) {
                    String callToAction = (String) BridgeValues.getValue(settings.get(8484), String.class, null);
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8480), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    String extraLink = (String) BridgeValues.getValue(settings.get(8487), String.class, null);
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8025), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8479), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                if (settings != null) {
                    String adFlag = (String) BridgeValues.getValue(settings.get(8485), String.class, null);
                }
                List clickUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            clickUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8476), List.class,
                                    null);
                        }
                    }
                }
                if (clickUrls != null) {
                    for (String url : (List<String>) clickUrls) {}
                }
                List impressionUrls = new LinkedList();
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            impressionUrls = (List) BridgeValues.getValue(((SparseArray) result).get(8477),
                                    List.class, null);
                        }
                    }
                }
                if (impressionUrls != null) {
                    for (String url : (List<String>) impressionUrls) {}
                }
                if (settings != null) {
                    String deepLink = (String) BridgeValues.getValue(settings.get(8486), String.class, null);
                }
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            ((Boolean) BridgeValues.getValue(((SparseArray) result).get(8478), Boolean.class,
                                    Boolean.FALSE)).booleanValue();
                        }
                    }
                }
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8480), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                isSkipDialogOnClose();
                if (settings != null) {
                    ((Boolean) BridgeValues.getValue(settings.get(8549), Boolean.class, Boolean.FALSE)).booleanValue();
                }
                return;
            }
        }
    }

    /**
     * A null settings gives true, while a missing key 8024 uses the default argument false, so the
     * two absent cases disagree.
     */
    public boolean isMuteEnabled() {
        return settings != null ? (boolean) BridgeValues.getValue(settings.get(8024), Boolean.class, false) : true;
    }

    /**
     * Key 8026 with the same split as isMuteEnabled: true without settings, default argument false
     * for a missing key.
     */
    public boolean isAutoRotate() {
        switch (type) {
            case 1: {
                return settings != null ? (boolean) BridgeValues.getValue(settings.get(8026), Boolean.class, false) : true;
            }
            default:
                return settings != null ? (boolean) BridgeValues.getValue(settings.get(8026), Boolean.class, false)
                        : true;
        }
    }

    /**
     * Key 8023; true when settings is null, default argument false when only the key is missing.
     */
    public boolean isSplashClickable() {
        return settings != null ? (boolean) BridgeValues.getValue(settings.get(8023), Boolean.class, false) : true;
    }

    /**
     * Every failure on the callback path (null settings, no convertible function, non-SparseArray
     * result) returns false; only a SparseArray result reaches key 8027.
     */
    public boolean isCountdownVisible() {
        switch (type) {
            case 1: {
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            return (boolean) BridgeValues.getValue(((SparseArray) result).get(8027), Boolean.class, false);
                        }
                    }
                }
                return false;
            }
            case 3: {
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            return (boolean) BridgeValues.getValue(((SparseArray) result).get(8027), Boolean.class,
                                    false);
                        }
                    }
                }
                return false;
            }
            default: {
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            return (boolean) BridgeValues.getValue(((SparseArray) result).get(8027), Boolean.class,
                                    false);
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * Key 8480; true without settings, default argument false for a missing key.
     */
    public boolean isVideoMuted() {
        return settings != null ? (boolean) BridgeValues.getValue(settings.get(8480), Boolean.class, false) : true;
    }

    /**
     * Key 8025, with true for a null settings and false as the default argument.
     */
    public boolean isDownloadConfirm() {
        return settings != null ? (boolean) BridgeValues.getValue(settings.get(8025), Boolean.class, false) : true;
    }

    /**
     * Returns true when the callback path fails but passes false as the default argument for key
     * 8478, so e.g. a callback returning an empty SparseArray gives false while a missing callback
     * gives true.
     */
    public boolean isSkipAllowed() {
        switch (type) {
            case 1: {
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            return (boolean) BridgeValues.getValue(((SparseArray) result).get(8478), Boolean.class, false);
                        }
                    }
                }
                return true;
            }
            default: {
                if (settings != null) {
                    Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class,
                            null));
                    if (f != null) {
                        SparseArray game = new SparseArray();
                        BridgeValueSets.putCall(-99999986, game, -99999987, -99999985,
                                SparseArray.class);
                        Object result = f.apply(game);
                        if (result instanceof SparseArray) {
                            return (boolean) BridgeValues.getValue(((SparseArray) result).get(8478), Boolean.class,
                                    false);
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * The same for every type. It reads key 8028 from the callback result and falls back to true.
     */
    public boolean isSkipDialogOnClose() {
        if (settings != null) {
            Function f = BridgeCallbacks.toFunction(BridgeValues.getValue(settings.get(8311), Object.class, null));
            if (f != null) {
                SparseArray game = new SparseArray();
                BridgeValueSets.putCall(-99999986, game, -99999987, -99999985, SparseArray.class);
                Object result = f.apply(game);
                if (result instanceof SparseArray) {
                    return (boolean) BridgeValues.getValue(((SparseArray) result).get(8028), Boolean.class, false);
                }
            }
        }
        return true;
    }

    public void recordImpression() {
        if (extras != null) {
            boolean record = (boolean) BridgeValues.getValue(extras.get(8444), Boolean.class, false);
        }
    }

    /**
     * Non-null with at least one entry; e.g. an adInfo holding only key 3 passes, and getCodeId
     * then reads a missing key 8007 and gets its default argument null.
     */
    public boolean hasBidResponse() {
        switch (type) {
            case 0: {
                return adInfo != null && adInfo.size() > 0;
            }
            case 2: {
                return adInfo != null && adInfo.size() > 0;
            }
            default:
                return adInfo != null && adInfo.size() > 0;
        }
    }

    /**
     * Applies the same test as hasBidResponse for every type; the getters differ only in which of
     * the two names they call.
     */
    public boolean hasAdData() {
        switch (type) {
            case 1: {
                return adInfo != null && adInfo.size() > 0;
            }
            case 3: {
                return adInfo != null && adInfo.size() > 0;
            }
            default:
                return adInfo != null && adInfo.size() > 0;
        }
    }

    /**
     * Key 8300 of adInfo converted by BridgeCallbacks.toFunction; a null or empty adInfo gives
     * null, so callers must check the result before applying it.
     */
    public Function getAdHandler() {
        switch (type) {
            case 1:
                return hasAdData() ? BridgeCallbacks.toFunction(BridgeValues.getValue(adInfo.get(8300), Object.class, null))
                        : null;
            case 3:
                return hasAdData()
                        ? BridgeCallbacks.toFunction(BridgeValues.getValue(adInfo.get(8300), Object.class, null))
                        : null;
            default:
                return hasAdData()
                        ? BridgeCallbacks.toFunction(BridgeValues.getValue(adInfo.get(8300), Object.class, null))
                        : null;
        }
    }

    /**
     * Key 8448 of extras; unlike the settings flags, a null bundle and the default argument agree
     * on false.
     */
    public boolean isFullScreen() {
        return extras != null ? (boolean) BridgeValues.getValue(extras.get(8448), Boolean.class, false) : false;
    }

    /**
     * Key 8450 of extras, false both when extras is null and as the default argument.
     */
    public boolean isTestMode() {
        return extras != null ? (boolean) BridgeValues.getValue(extras.get(8450), Boolean.class, false) : false;
    }

    /**
     * Key 8452; a null extras gives the empty string but a missing key gets the default argument
     * null.
     */
    public String getErrorMessage() {
        return extras != null ? (String) BridgeValues.getValue(extras.get(8452), String.class, null) : "";
    }

    /**
     * Key 8453 of extras as an Integer, 0 for a null bundle and as the default argument.
     */
    public int getRetryCount() {
        return extras != null ? (int) BridgeValues.getValue(extras.get(8453), Integer.class, 0) : 0;
    }

    /**
     * Returns the Map stored under extras key 8449, not the extras SparseArray; each string-keyed
     * getter below goes through this method.
     */
    public Map getExtras() {
        switch (type) {
            case 0: {
                return extras != null ? (Map) BridgeValues.getValue(extras.get(8449), Map.class, null) : null;
            }
            case 2: {
                return extras != null ? (Map) BridgeValues.getValue(extras.get(8449), Map.class, null) : null;
            }
            default:
                return extras != null ? (Map) BridgeValues.getValue(extras.get(8449), Map.class, null) : null;
        }
    }

    // ===================
    /* baidu adnet */

    public String getAppId() {
        // The local named extras shadows the field and holds the nested Map; a value that is not a
        // String, such as a number, yields the empty string.
        Map extras = getExtras();
        if (extras != null) {
            Object o = extras.get("key_baidu_appsid");
            return o instanceof String ? (String) o : "";
        }
        return "";
    }

    public Object getRequestParameters() {
        Map extras = getExtras();
        if (extras != null) {
            // Returned as stored with no type check, so a missing key gives null and the caller
            // must cast.
            return extras.get("key_baidu_request_parameters");
        }
        return null;
    }

    public boolean isCacheVideoOnlyWifi() {
        Map extras = getExtras();
        if (extras != null) {
            // instanceof Boolean also rejects null, so a missing key gives false without unboxing
            // a null.
            Object o = extras.get("key_baidu_cache_video_only_wifi");
            return o instanceof Boolean ? (boolean) o : false;
        }
        return false;
    }

    public boolean isShowDialogOnSkip() {
        Map extras = getExtras();
        if (extras != null) {
            Object o = extras.get("key_baidu_show_dialog_on_skip");
            // Same guard as isCacheVideoOnlyWifi: only a Boolean value counts, any other type or a
            // missing key gives false.
            return o instanceof Boolean ? (boolean) o : false;
        }
        return false;
    }

    // ===================
    /* gdt adnet */

    public int getGdtMinVideoDuration() {
        Map extras = getExtras();
        if (extras != null) {
            // Only an Integer counts: a Long such as 30L or a String such as "30" under this key
            // yields 0.
            Object o = extras.get("key_gdt_min_video_duration");
            return o instanceof Integer ? (int) o : 0;
        }
        return 0;
    }

    public int getGdtMaxVideoDuration() {
        Map extras = getExtras();
        if (extras != null) {
            // 0 serves as the fallback; nothing here relates this value to the minimum duration.
            Object o = extras.get("key_gdt_max_video_duration");
            return o instanceof Integer ? (int) o : 0;
        }
        return 0;
    }

    public Object getGdtVideoOption() {
        Map extras = getExtras();
        if (extras != null) {
            // Returned as stored, untyped; null when the Map or the key is missing.
            return extras.get("key_gdt_video_option");
        }
        return null;
    }

    public void setOptions(Object options) {
        // A null options keeps the current settings, yet loadSettings still runs below and reads
        // whatever settings already held.
        if (options != null) {
            // Assigned before loadSettings so that its reads see the converted options rather than
            // the earlier bundle.
            settings = BridgeValueSets.toSparseArray(options);
        }
        loadSettings();
    }
}
