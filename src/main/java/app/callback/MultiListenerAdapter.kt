/*
 * Collects many unrelated callback, factory and service interfaces into one class, whose behaviour
 * is chosen by the integer type fixed at construction. The single target object is cast to
 * whatever the chosen behaviour needs. Ad SDK events arrive through the listener methods, become
 * SparseArray messages keyed by fixed integers, and are handed to a loader's or a loaded ad's
 * callback through apply. The class also acts as an OkHttp Basic authenticator backed by
 * java.net.Authenticator, a TaskRunner backend that runs tasks on a cached thread pool and waits
 * on the runner's monitor, a reflective no-argument constructor, and a wrapper around binder ID
 * calls. Type and target are both vals, so an instance must be built with the type and target that
 * match the interface it is passed as; in most methods a mismatch shows up as a ClassCastException
 * at the first cast.
 */
package app.callback

import android.content.Context
import android.graphics.Rect
import android.os.IBinder
import android.os.RemoteException
import android.util.SparseArray
import android.view.View
import androidx.core.graphics.Insets
import app.ad.BannerAdLoader
import app.ad.DownloadConfirmAd
import app.ad.NativeAdBinder
import app.bytes.Bytes
import app.gesture.ScaleGestureListener
import app.insets.InsetsListener
import app.nativead.AdErrorInfo
import app.nativead.FullScreenVideoAdLoader
import app.nativead.InterstitialAd
import app.nativead.InterstitialAdLoader
import app.nativead.NativeAdHolder
import app.nativead.NativeExpressAdBridge
import app.nativead.NativeExpressAdLoader
import app.nativead.NativeUnifiedAdBridge
import app.nativead.NativeUnifiedAdEventListener
import app.nativead.NativeUnifiedAdLoader
import app.oaid.BinderCaller
import app.oaid.IdServiceCaller
import app.oaid.OaidServiceCaller
import app.photo.PhotoZoomAttacher
import app.secret.SecretKeyAccess
import bridge.BridgeValueSets
import com.bumptech.glide.manager.n_2
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.ObjectConstructor
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.g_2
import com.qmuiteam.qmui.widget.dialog.k_2
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.weltevex.yesdzzjcx.module.camara.MediaPathsCallback
import dagger.hilt.android.internal.managers.ComponentSupplier
import generated.GeneratedAppComponent
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http.parseChallenges
import okio.ByteString.Companion.encode

/**
 * Methods that switch on type send unlisted types to their else branch, which still casts target.
 * Methods that don't switch cast target no matter what type is. So target must suit every callback
 * the SDK or caller will actually invoke on this instance.
 */
class MultiListenerAdapter(
    @JvmField
    val type: Int,
    @JvmField
    val target: Any?
) : n_2, ObjectConstructor<Any?>, k_2, OnResultCallbackListener<LocalMedia>, NativeADEventListener, UnifiedBannerADListener,
    GDTAppDialogClickListener, InsetsListener, Authenticator, BinderCaller, TaskRunner.Backend, NativeADUnifiedListener,
    UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, ScaleGestureListener,
    ComponentSupplier {
    /**
     * Type 1 holds an unmodifiable view over a fresh HashMap copy of builder.a, so later changes
     * to builder.a never show up in target.
     */
    constructor(builder: com.bumptech.glide.h_2) : this(
        1,
        Collections.unmodifiableMap(HashMap(builder.a))
    )

    /**
     * Target comes from defaultTarget. For type 14 it is Dns.SYSTEM. For any other type it is a
     * looked-up binder, or null when that lookup is skipped or fails.
     */
    constructor(i: Int) : this(i, defaultTarget(i))
    constructor(context: Context) : this(29, com.bumptech.glide.manager.o_2(context, 11))
    /**
     * Type 19, the executor used by execute(). With zero core threads and a SynchronousQueue, each
     * submitted task is handed straight to an idle thread or to a newly started one; nothing is
     * queued. Idle threads end after 60 seconds, and the thread count is bounded only by
     * Int.MAX_VALUE.
     */
    constructor(threadFactory: ThreadFactory) : this(
        19,
        ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory
        )
    )

    /**
     * dialogAction is accepted but not stored; only the builder becomes the target of a type 5
     * instance.
     */
    constructor(builder: QMUIBottomSheet.BottomListSheetBuilder, dialogAction: g_2) : this(5, builder)

    companion object {
        // A DIRECT proxy (Proxy.NO_PROXY included) resolves the URL host through dns and takes the
        // first address, so an empty lookup result makes first() throw NoSuchElementException. Any
        // other proxy is expected to carry an InetSocketAddress, whose InetAddress is returned.
        @JvmStatic
        fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
            return if (proxy.type() == Proxy.Type.DIRECT) {
                dns.lookup(url.host).first()
            } else {
                (proxy.address() as InetSocketAddress).address
            }
        }

        // access is only checked for null and is not used afterwards; the bytes go to
        // Bytes.copyFrom and the result becomes a type 15 target.
        @JvmStatic
        fun fromSecretBytes(bytes: ByteArray, access: SecretKeyAccess?): MultiListenerAdapter {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return MultiListenerAdapter(15, Bytes.copyFrom(bytes))
        }

        // Every reflection step sits in one try that swallows any Exception. A missing class, a
        // missing method, a failed invoke or a failed cast therefore all end in a null target, not
        // an error.
        private fun defaultTarget(type: Int): Any? {
            if (type == 14) {
                return Dns.SYSTEM
            }
            var binder: IBinder? = null
            try {
                // The qikuid service is only looked up on devices running 360 UI
                val cls = Class.forName("android.os.SystemProperties")
                // SystemProperties.get is static, so the cls receiver passed to invoke is ignored.
                // The "" default makes an unset property yield an empty string, which fails the
                // contains check.
                if ((cls.getMethod("get", String::class.java, String::class.java)
                        .invoke(cls, "ro.build.uiversion", "") as String).contains("360UI")
                ) {
                    val getService: Method? = Class.forName("android.os.ServiceManager")
                        .getDeclaredMethod("getService", String::class.java)
                    if (getService != null) {
                        // getService can return null when no service is registered under that
                        // name, which leaves binder null.
                        binder = getService.invoke(null, "qikuid") as IBinder?
                    }
                }
            } catch (e: Exception) {
            }
            // For every type but 14, the result is null unless the property matched and the
            // service lookup returned a binder.
            return binder
        }
    }

    private fun onLoadError(error: AdError?) {}

    private fun onShowError(error: AdError?) {}

    private fun onRelease() {}

    private fun onInit() {}

    private fun onReset() {}

    private fun onCreate() {}

    private fun onDestroy() {}

    private fun onStart() {}

    private fun onStop() {}

    private fun onResume() {}

    private fun onPause() {}

    /**
     * Type 21 (Hilt_App's component manager): the app's component, for the application in target.
     */
    override fun get(): Any = GeneratedAppComponent(target as Context)

    /**
     * target must be a Constructor taking no parameters. InstantiationException becomes a
     * RuntimeException with the same cause. InvocationTargetException is unwrapped, so the
     * RuntimeException's cause is whatever the constructor itself threw. IllegalAccessException
     * becomes an AssertionError.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Type 17 delegates to an OaidServiceCaller target, and every other type to an IdServiceCaller
     * target. OAIDException and RemoteException pass through unchanged. Any other exception,
     * including a ClassCastException from the cast inside the try, is wrapped in an OAIDException,
     * so callers only have to handle those two types.
     */
    @Throws(RemoteException::class)
    override fun call(binder: IBinder): String {
        when (type) {
            17 -> {
                try {
                    return (target as OaidServiceCaller).call(binder)
                } catch (e: OAIDException) {
                    throw e
                } catch (e: RemoteException) {
                    throw e
                } catch (e: Exception) {
                    throw OAIDException(e)
                }
            }
            else -> {
                try {
                    return (target as IdServiceCaller).call(binder)
                } catch (e: OAIDException) {
                    throw e
                } catch (e: RemoteException) {
                    throw e
                } catch (e: Exception) {
                    throw OAIDException(e)
                }
            }
        }
    }

    override fun beforeTask(taskRunner: TaskRunner) {
    }

    /**
     * Object.notify needs the calling thread to hold taskRunner's monitor, otherwise
     * IllegalMonitorStateException is thrown. It wakes one thread that is waiting in
     * coordinatorWait.
     */
    override fun coordinatorNotify(taskRunner: TaskRunner) {
        (taskRunner as java.lang.Object).notify()
    }

    /**
     * nanos is split into the millisecond and nanosecond arguments that Object.wait takes. For
     * example, 2_500_000 gives ms = 2 and ns = 500_000, and ns always stays within 0..999_999 for
     * positive input. When nanos is zero or negative the method returns at once. The caller must
     * hold taskRunner's monitor, and the wait can end early on coordinatorNotify or on a spurious
     * wakeup.
     */
    @Throws(InterruptedException::class)
    override fun coordinatorWait(taskRunner: TaskRunner, nanos: Long) {
        val ms = nanos / 1000000L
        val ns = nanos - 1000000L * ms
        if (ms > 0L || nanos > 0L) {
            (taskRunner as java.lang.Object).wait(ms, ns.toInt())
        }
    }

    /**
     * target must be the ThreadPoolExecutor built by the ThreadFactory constructor (type 19); any
     * other target throws ClassCastException here.
     */
    override fun execute(runnable: Runnable) {
        (target as ThreadPoolExecutor).execute(runnable)
    }

    /**
     * TaskRunner measures its delays against this monotonic clock, not wall time.
     */
    override fun nanoTime(): Long {
        return System.nanoTime()
    }

    /**
     * A 401 reads WWW-Authenticate challenges and a 407 reads Proxy-Authenticate; any other code
     * yields no challenges and returns null, which tells OkHttp to give up. Challenges are tried
     * in header order and non-Basic schemes are skipped. The first Basic challenge for which
     * java.net.Authenticator returns credentials produces the retried request; if none does, the
     * result is null.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges = when (response.code) {
            401 -> response.headers.parseChallenges("WWW-Authenticate")
            407 -> response.headers.parseChallenges("Proxy-Authenticate")
            else -> emptyList()
        }
        val request = response.request
        val url = request.url
        val proxyAuthorization = response.code == 407
        // With no route, Proxy.NO_PROXY is used; its type is DIRECT, so resolveProxyAddress falls
        // back to a DNS lookup of the URL host.
        val proxy = route?.proxy ?: Proxy.NO_PROXY

        for (challenge in challenges) {
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }
            // The route's own Dns is preferred. Only when route or its address is null is target
            // used, so in that case target must be a Dns, such as the Dns.SYSTEM that type 14 gets
            // by default.
            val dns = route?.address?.dns ?: target as Dns
            val auth = if (proxyAuthorization) {
                // Host and port of the prompt come from the proxy's socket address, so a 407 needs
                // a proxy whose address() is an InetSocketAddress.
                val proxyAddress = proxy.address() as InetSocketAddress
                val proxyHost = proxyAddress.hostName
                // For a proxied route this is the proxy's own IP. For a direct connection it is
                // the first DNS result for the URL host.
                val address = resolveProxyAddress(proxy, url, dns)
                val proxyPort = proxyAddress.port
                val realm = challenge.authParams["realm"]
                val javaUrl = try {
                    URL(url.toString())
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                // Asks the JVM-wide default java.net.Authenticator, which returns null when no
                // default is installed or it declines. A null here moves on to the next challenge.
                java.net.Authenticator.requestPasswordAuthentication(
                    proxyHost,
                    address,
                    proxyPort,
                    url.scheme,
                    realm,
                    challenge.scheme,
                    javaUrl,
                    java.net.Authenticator.RequestorType.PROXY
                )
            } else {
                // Server authentication describes the origin server: the request URL's host and
                // port, with the SERVER requestor type.
                val host = url.host
                val address = resolveProxyAddress(proxy, url, dns)
                val port = url.port
                val realm = challenge.authParams["realm"]
                val javaUrl = try {
                    URL(url.toString())
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                java.net.Authenticator.requestPasswordAuthentication(
                    host,
                    address,
                    port,
                    url.scheme,
                    realm,
                    challenge.scheme,
                    javaUrl,
                    java.net.Authenticator.RequestorType.SERVER
                )
            }
            // Only the first challenge that yields credentials is answered; the loop never
            // combines several challenges.
            if (auth != null) {
                val headerName = if (proxyAuthorization) {
                    "Proxy-Authorization"
                } else {
                    "Authorization"
                }
                val userName = auth.userName
                val password = String(auth.password)
                val charsetName = challenge.authParams["charset"]
                // A missing charset parameter, or one Charset.forName rejects (illegal or
                // unsupported name), falls back to ISO-8859-1.
                val charset = charsetName?.let {
                    try {
                        Charset.forName(it)
                    } catch (e: Exception) {
                        null
                    }
                } ?: StandardCharsets.ISO_8859_1
                // "user:password" is encoded in the chosen charset and then base64'd. For user "a"
                // and password "b", the bytes of "a:b" encode to "YTpi", giving "Basic YTpi".
                val credential = "Basic " + "$userName:$password".encode(charset).base64()
                // header() replaces any existing value under that name, so a retry after a failed
                // attempt carries only the new credentials.
                return request.newBuilder().header(headerName, credential).build()
            }
        }
        return null
    }

    /**
     * Type 11 reports a loaded banner, type 23 a loaded full-screen video, and every other type a
     * loaded interstitial.
     */
    override fun onADReceive() {
        when (type) {
            11 -> {
                val banner = target as BannerAdLoader
                // handled is shared with onNoAD, so only the first of a receive or a no-ad event
                // is reported for this banner; later ones are dropped.
                if (!banner.handled) {
                    banner.handled = true
                    val bannerView = banner.bannerView
                    val slot = banner.slot
                    if (bannerView != null) {
                        // Price bidding reports the ECPM, with non-positive values clamped to 0.0
                        // (e.g. -1 becomes 0.0). Level bidding reports the ECPM level instead.
                        // When bannerView is null both are skipped, but onAdLoaded still runs.
                        if (slot.bidding.isPriceBidding()) {
                            val ecpm = banner.bannerView.getECPM()
                            banner.onEcpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (slot.bidding.isLevelBidding()) {
                            banner.onEcpmLevel(banner.bannerView.getECPMLevel())
                        }
                    }
                    slot.bidding.onAdLoaded(banner, banner.callback)
                }
            }
            23 -> {
                val loader = target as FullScreenVideoAdLoader
                if (loader.callback != null) {
                    // ensureAd runs before the message is built, so the value under key 50005 is
                    // the loader's ad.
                    loader.ensureAd()
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60008)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, loader.ad)
                    loader.callback.apply(sparseArray)
                }
            }
            else -> {
                val loader = target as InterstitialAdLoader
                if (loader.callback != null) {
                    // The InterstitialAd wrapper is created only once; later receive events reuse
                    // the same loader.ad object.
                    if (loader.ad == null) {
                        val interstitialAD = loader.interstitialAD
                        val ad = InterstitialAd()
                        ad.interstitialAD = interstitialAD
                        loader.ad = ad
                    }
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60008)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, loader.ad)
                    loader.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Types 22, 23 and 24 send code 60001 with an AdErrorInfo under 50006 to the loader's
     * callback. Type 11 goes through the banner bidding path, and every other type to
     * NativeExpressAdLoader.reportError.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            11 -> {
                val banner = target as BannerAdLoader
                if (!banner.handled) {
                    banner.handled = true
                    // A null adError is reported as code -1 with a fixed message.
                    banner.slot.bidding.onAdFailed(
                        if (adError != null) adError.errorCode else -1,
                        if (adError != null) adError.errorMsg else "位置错误"
                    )
                }
            }
            22 -> {
                val loader = target as NativeUnifiedAdLoader
                if (loader.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(sparseArray)
                }
            }
            23 -> {
                val loader = target as FullScreenVideoAdLoader
                if (loader.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(sparseArray)
                }
            }
            24 -> {
                val loader = target as InterstitialAdLoader
                if (loader.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorInfo(adError))
                    loader.callback.apply(sparseArray)
                }
            }
            else -> {
                NativeExpressAdLoader.reportError(target as NativeExpressAdLoader, adError)
            }
        }
    }

    override fun onADError(adError: AdError?) {
    }

    override fun onADExpose() {
    }

    /**
     * Per-ad events such as click, show, close, reward and completion go to the loaded ad's own
     * callback, not the holder's. They are silently dropped until holder.ad is set and has a
     * callback.
     */
    override fun onADClick() {
        val ad = (target as NativeAdHolder).ad
        if (ad != null && ad.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60004, sparseArray, -99999987, -99999985, Void::class.java)
            ad.callback.apply(sparseArray)
        }
    }

    /**
     * Type 11 sends code 1014 to the banner callback. Type 23 sends 60006 to the full-screen ad,
     * and every other type sends 60006 to the interstitial ad.
     */
    override fun onADClosed() {
        when (type) {
            11 -> {
                val banner = target as BannerAdLoader
                if (banner.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(1014, sparseArray, -99999987, -99999985, Void::class.java)
                    banner.callback.apply(sparseArray)
                }
            }
            23 -> {
                val ad = (target as FullScreenVideoAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
            else -> {
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Delegates for every type; the target must be a NativeAdBinder.
     */
    override fun onADExposed() {
        (target as NativeAdBinder).onAdExposed()
    }

    /**
     * Exposure sends 1008 for a banner (type 11) and 60009 for a full-screen or interstitial ad.
     */
    override fun onADExposure() {
        when (type) {
            11 -> {
                val banner = target as BannerAdLoader
                if (banner.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(1008, sparseArray, -99999987, -99999985, Void::class.java)
                    banner.callback.apply(sparseArray)
                }
            }
            23 -> {
                val ad = (target as FullScreenVideoAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
            else -> {
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Types 9 and 10 delegate to a NativeAdBinder. Type 11 sends 1009 to the banner callback, and
     * types 23 and others send 60004 to the loaded ad.
     */
    override fun onADClicked() {
        when (type) {
            9, 10 -> (target as NativeAdBinder).onAdClicked()
            11 -> {
                val banner = target as BannerAdLoader
                if (banner.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(1009, sparseArray, -99999987, -99999985, Void::class.java)
                    banner.callback.apply(sparseArray)
                }
            }
            23 -> {
                val ad = (target as FullScreenVideoAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
            else -> {
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Full-screen video (type 23) ignores this event. A banner sends 1016, and an interstitial
     * sends 60012 to its ad.
     */
    override fun onADLeftApplication() {
        when (type) {
            11 -> {
                val banner = target as BannerAdLoader
                if (banner.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(1016, sparseArray, -99999987, -99999985, Void::class.java)
                    banner.callback.apply(sparseArray)
                }
            }
            23 -> {}
            else -> {
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60012, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Only interstitial targets react, sending 60011; type 23 ignores it.
     */
    override fun onADOpened() {
        when (type) {
            23 -> {}
            else -> {
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    BridgeValueSets.putCall(60011, sparseArray, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    override fun onADClose() {
        val ad = (target as NativeAdHolder).ad
        if (ad != null && ad.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60006, sparseArray, -99999987, -99999985, Void::class.java)
            ad.callback.apply(sparseArray)
        }
    }

    /**
     * Load results go to the holder's own callback, unlike the per-ad events. ensureAd runs first
     * so key 50005 carries the ad.
     */
    override fun onADLoad() {
        val holder = target as NativeAdHolder
        if (holder.callback != null) {
            holder.ensureAd()
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60000)
            sparseArray.put(-99999985, null)
            sparseArray.put(50005, holder.ad)
            holder.callback.apply(sparseArray)
        }
    }

    override fun onADShow() {
        val ad = (target as NativeAdHolder).ad
        if (ad != null && ad.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60002, sparseArray, -99999987, -99999985, Void::class.java)
            ad.callback.apply(sparseArray)
        }
    }

    /**
     * Type 22 reports to a NativeUnifiedAdLoader and every other type to a NativeExpressAdLoader.
     * A null list sends no message at all, while an empty list sends an empty list under 50015.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        when (type) {
            22 -> {
                val loader = target as NativeUnifiedAdLoader
                if (loader.callback != null && list != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    // Each item starts with destroyed = false and gets its own event listener. The
                    // order of the incoming list is kept.
                    val ads = ArrayList<NativeUnifiedAdBridge>(list.size)
                    for (data in list) {
                        val ad = NativeUnifiedAdBridge()
                        ad.destroyed = false
                        ad.eventListener = NativeUnifiedAdEventListener(ad)
                        ad.nativeAd = data
                        ads.add(ad)
                    }
                    sparseArray.put(50015, ads)
                    loader.callback.apply(sparseArray)
                }
            }
            else -> {
                val loader = target as NativeExpressAdLoader
                // Same wrapping as above, for the express loader.
                if (loader.callback != null && list != null) {
                    val sparseArray = SparseArray<Any?>()
                    val items = ArrayList<NativeUnifiedAdBridge>(list.size)
                    for (data in list) {
                        val item = NativeUnifiedAdBridge()
                        item.destroyed = false
                        item.eventListener = NativeUnifiedAdEventListener(item)
                        item.nativeAd = data
                        items.add(item)
                    }
                    // The puts come in a different order than in the branch above, but SparseArray
                    // is keyed, so both messages hold the same keys and kinds of values.
                    sparseArray.put(50015, items)
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    loader.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * The reward map is stored under 50010 as given, null included.
     */
    override fun onReward(map: Map<String, Any>?) {
        val ad = (target as NativeAdHolder).ad
        if (ad != null && ad.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60007, sparseArray, -99999987, -99999985, Void::class.java)
            sparseArray.put(50010, map)
            ad.callback.apply(sparseArray)
        }
    }

    /**
     * Type 23 reports to a FullScreenVideoAdLoader, type 24 ignores the event, and every other
     * type reports to a NativeAdHolder. Each sends code 60003 with the ad under 50005 after
     * ensureAd.
     */
    override fun onVideoCached() {
        when (type) {
            23 -> {
                val loader = target as FullScreenVideoAdLoader
                if (loader.callback != null) {
                    loader.ensureAd()
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60003)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, loader.ad)
                    loader.callback.apply(sparseArray)
                }
            }
            24 -> {}
            else -> {
                val holder = target as NativeAdHolder
                if (holder.callback != null) {
                    holder.ensureAd()
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60003)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, holder.ad)
                    holder.callback.apply(sparseArray)
                }
            }
        }
    }

    override fun onVideoComplete() {
        val ad = (target as NativeAdHolder).ad
        if (ad != null && ad.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60005, sparseArray, -99999987, -99999985, Void::class.java)
            ad.callback.apply(sparseArray)
        }
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, duration: Long) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * Unlike the other error messages, this one stores Void::class.java under -99999985, not null.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        val bridge = target as NativeExpressAdBridge
        if (bridge.callback != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60010)
            sparseArray.put(-99999985, Void::class.java)
            sparseArray.put(50006, AdErrorInfo(adError))
            bridge.callback.apply(sparseArray)
        }
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * The express bridge's callback receives code 60005, as the holder-based onVideoComplete
     * sends.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        val bridge = target as NativeExpressAdBridge
        if (bridge.callback != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(60005, sparseArray, -99999987, -99999985, Void::class.java)
            bridge.callback.apply(sparseArray)
        }
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onCancel() {
    }

    /**
     * Inset values are divided by the display density and truncated toward zero. For example, a 75
     * px top inset at density 2.75 gives 27.27, passed as 27. The private
     * setStyleDisplayCutoutSafeArea is looked up by reflection on every call, and a missing method
     * throws NoSuchMethodException.
     */
    override fun onInsets(view: View, insets: Insets) {
        val webView = target as QMUIWebView
        // Insets are only applied when the web view dispatches its safe-area insets.
        if (webView.isNeedDispatchSafeAreaInset) {
            val density = webView.context.resources.displayMetrics.density
            QMUIWebView::class.java.getDeclaredMethod("setStyleDisplayCutoutSafeArea", Rect::class.java)
                .apply { isAccessible = true }.invoke(
                webView,
                Rect(
                    (insets.left / density).toInt(), (insets.top / density).toInt(),
                    (insets.right / density).toInt(), (insets.bottom / density).toInt()
                )
            )
        }
    }

    /**
     * Paths keep the order of the picked media; an empty result passes an empty list.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        val paths = result.map {
            it.path
        }
        (target as MediaPathsCallback).invoke(paths)
    }

    /**
     * The clicked button index is stored under 8095 alongside code 8212. Nothing is sent when the
     * ad has no handle or the handle has no event callback.
     */
    override fun onButtonClick(which: Int) {
        val dialogAd = target as DownloadConfirmAd
        val handle = dialogAd.handle
        if (handle != null && handle.getEventCallback() != null) {
            val sparseArray = SparseArray<Any?>()
            BridgeValueSets.putCall(8212, sparseArray, -99999987, -99999985, Void::class.java)
            sparseArray.put(8095, which)
            dialogAd.handle.getEventCallback().apply(sparseArray)
        }
    }

    /**
     * Errors go to the holder's own callback as code 60001 with an AdErrorInfo under 50006, and
     * are dropped when that callback is null.
     */
    override fun onError(adError: AdError?) {
        val holder = target as NativeAdHolder
        if (holder.callback != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60001)
            sparseArray.put(-99999985, null)
            sparseArray.put(50006, AdErrorInfo(adError))
            holder.callback.apply(sparseArray)
        }
    }

    override fun zoom(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = target as PhotoZoomAttacher
        // Zooming out (scaleFactor < 1) is always allowed. Zooming in only starts below maxScale,
        // so one step can overshoot it: scale 2.9, max 3 and scaleFactor 1.2 give 3.48.
        if (attacher.getScale() < attacher.maxScale || scaleFactor < 1.0f) {
            // The pivot (focusX, focusY) stays fixed on screen while the matrix scales around it.
            attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            attacher.applyMatrix()
        }
    }

    /**
     * Types 2 and 3 append the target fragment to the default text, and their casts fail if target
     * is not that fragment class. Every other type returns Object's default string.
     */
    override fun toString(): String {
        return when (type) {
            2 -> "${super.toString()}{fragment=${target as com.bumptech.glide.manager.RequestManagerFragment}}"
            3 -> "${super.toString()}{fragment=${target as com.bumptech.glide.manager.SupportRequestManagerFragment}}"
            else -> super.toString()
        }
    }
}
