/*
 * Keeps a process-wide cache of loaded ads, keyed by placement and type, and fills it from a pool
 * of load requests that an ad configuration rebuilds. updateRequests fills the pool.
 * loadPendingAds walks the pool, applies a VPN gate, and launches loadAd for each placement that
 * has no fresh cached ad and no load in flight. loadAd asks the provider registered for the type,
 * caches the result with its load time and notifies the ready listeners. showAd drops expired ads
 * of the type, picks one for the placement with an EXT ad preferred, shows it through its
 * provider, uncaches it and calls loadPendingAds again to refill.
 */
package app.ads2

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppOpenAdProvider
import app.ads.BannerAdLoader
import app.ads.InterstitialAdLoader
import app.ads.NativeAdLoader
import app.ads.RewardedAdProvider
import app.update.PayingUserState
import com.example.AdConfig
import com.example.ad.AdLifecycle
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.openvpn.extal.OpenConnector
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

object AdFactory {

    // 请求池
    val pendingRequests = CopyOnWriteArrayList<AdLoadRequest>()

    // 已经缓存好的广告
    val cachedAds = CopyOnWriteArrayList<AdResult>()
    /**
     * Placements with a load in progress, which loadPendingAds checks so that a placement already
     * loading is not requested again.
     */
    val loadingLocs = CopyOnWriteArrayList<AdLoc>()

    // 各个广告类型对应的 Provider
    val adProviders: Map<AdType, AdProvider<*>> = buildMap {
        listOf(
            AppOpenAdProvider(),
            InterstitialAdLoader(),
            BannerAdLoader(),
            NativeAdLoader(),
            RewardedAdProvider()
        ).forEach { provider ->
            put(provider.type, provider)
        }
    }

    /**
     * Banner and native ads bound to an activity lifecycle; each entry removes itself through its
     * onDestroy callback.
     */
    val lifecycleAds = ArrayList<AdLifecycle>()

    // 广告准备完成的监听
    val listeners = ArrayList<ReadyListener>()
    /**
     * Called with the placement of each ad that loadAd caches.
     */
    fun interface ReadyListener {
        fun onReady(loc: AdLoc)
    }

    /**
     * The list accepts duplicates, so a listener registered twice is called twice, and one remove
     * call drops only one copy.
     */
    fun registerReadyListener(listener: ReadyListener) = listeners.add(listener)

    fun removeReadyListener(listener: ReadyListener) = listeners.remove(listener)

    // 加载广告
    suspend fun loadAd(context: Context, request: AdLoadRequest): Any? {
        // Marked before the load and cleared once the provider returns, whether or not an ad came
        // back.
        loadingLocs.add(request.loc)

        val ad = withContext(Dispatchers.Main) {
            // A type with no registered provider yields null, so nothing is cached and no listener
            // is called.
            val provider = adProviders[request.type] ?: return@withContext null
            provider.load(request.adId, context)
        }

        loadingLocs.remove(request.loc)
        if (ad != null) {
            // The load time in milliseconds is what isNotExpired later ages.
            cachedAds.add(AdResult(request.adId, request.loc, request.type, Date().time, ad))
            val loc = request.loc
            // Listeners are told on the main thread, where they touch their screens.
            withContext(Dispatchers.Main) {
                listeners.forEach {
                    it.onReady(loc)
                }
            }
        }
        return ad
    }

    fun addRequest(adId: String, loc: AdLoc, type: AdType) {
        // Empty ids are dropped, so an empty config field leaves that placement without a request.
        if (adId.isNotEmpty()) pendingRequests.add(AdLoadRequest(adId, loc, type))
    }

    fun hasCachedAd(loc: AdLoc): Boolean {
        // Base and EXT variants are checked together, so asking for START_EXT finds a cached START
        // or START_EXT ad. Expiry is not checked here.
        val locs = when (normalizeLoc(loc)) {
            AdLoc.START -> listOf(AdLoc.START, AdLoc.START_EXT)
            AdLoc.NATIVE -> listOf(AdLoc.NATIVE, AdLoc.NATIVE_EXT)
            AdLoc.INTER -> listOf(AdLoc.INTER, AdLoc.INTER_EXT)
            else -> listOf(loc)
        }
        return locs.any { l -> cachedAds.any { it.loc == l } }
    }

    fun loadPendingAds(context: Context) {
        pendingRequests.forEach { req ->
            // 如果没有连接vpn
            if (!OpenConnector.isActive()) {
                // 不加载所有VPN下的广告
                if (req.loc == AdLoc.NATIVE_EXT) {
                    Log.d("AdFactory", "当前没有连接 VPN，不加载 ${req.loc} ")
                    return@forEach
                }
                if (req.loc == AdLoc.START_EXT) {
                    Log.d("AdFactory", "当前没有连接 VPN，不加载 START EXT")
                    return@forEach
                }
                // With no active VPN, requests for START_EXT, NATIVE_EXT and every INT, BAN or
                // REWARDED type are skipped, and only START and NATIVE placements load.
                if (req.type == AdType.INT || req.type == AdType.BAN || req.type == AdType.REWARDED) {
                    Log.d("AdFactory", "当前没有连接 VPN，不加载 ${req.loc}")
                    return@forEach
                }
            }

            PayingUserState.isPayingUser()

            // An expired ad is removed first so the lookup below sees the placement as empty; for
            // example, an ad loaded 61 minutes ago is dropped, ad2 is null and a new load starts.
            val ad = cachedAds.find { it.loc == req.loc }
            if (ad != null) {
                if (!isNotExpired(ad.time)) {
                    Log.d("AdFactory", "广告过期了，id：${req.adId}")
                    cachedAds.remove(ad)
                }
            }
            val ad2 = cachedAds.find { it.loc == req.loc }
            if (ad2 == null && !loadingLocs.contains(req.loc)) {
                Log.d("AdFactory", "开始拉" + req)
                // 未缓存Ad，去加载
                GlobalScope.launch {
                    loadAd(context, req)
                }
            }
        }
    }

    /**
     * Maps each EXT placement to its base, for example INTER_EXT to INTER; other placements map to
     * themselves.
     */
    fun normalizeLoc(loc: AdLoc): AdLoc {
        return when (loc) {
            AdLoc.START, AdLoc.START_EXT -> AdLoc.START
            AdLoc.NATIVE, AdLoc.NATIVE_EXT -> AdLoc.NATIVE
            AdLoc.INTER, AdLoc.INTER_EXT -> AdLoc.INTER
            else -> loc
        }
    }

    // 展示广告
    suspend fun showAd(
        activity: AppCompatActivity,
        type: AdType,
        loc: AdLoc,
        container: AdNativeContent? = null,
        onFail: () -> Unit = ClearCallback,
    ): Result<Unit> {
        // Any exception during the pick or the show runs onFail and makes the returned Result a
        // failure; an empty cache runs onFail but still returns success.
        return runCatching {
            // Expired ads are dropped first, so the pick below only sees ads that can still show.
            for (ad in cachedAds) {
                if (ad.type == type && !isNotExpired(ad.time)) {
                    Log.d("AdFactory", "广告过期了，id：${ad.id}")
                    cachedAds.remove(ad)
                }
            }
            // 获取对应 type 下所有缓存的广告
            val ads = cachedAds.filter { it.type == type }
            Log.d("AdFactory", "到达广告位了，loc: $loc, result:${cachedAds.joinToString()}")
            if (ads.isEmpty()) {
                onFail.invoke()
                return@runCatching
            }

            // 优先使用 EXT 广告，否则优先 loc 本身
            val adResult = when (loc) {
                AdLoc.START -> {
                    val extAd = ads.find { it.loc == AdLoc.START_EXT }
                    // Sorting on a Boolean descending puts ads whose loc matches first, so first()
                    // returns a START ad if one is cached and otherwise any ad of this type.
                    val locAd = ads.sortedByDescending { it.loc == loc }.first()
                    Log.d("AdFactory", "廣告查詢 extAd:$extAd, normalAd:$locAd")
                    // An EXT ad wins whenever one is cached, even over an ad cached at START
                    // itself.
                    extAd ?: locAd
                }

                AdLoc.NATIVE -> {
                    val extAd = ads.find { it.loc == AdLoc.NATIVE_EXT }
                    val locAd = ads.sortedByDescending { it.loc == loc }.first()
                    Log.d("AdFactory", "廣告查詢 extAd:$extAd, normalAd:$locAd")
                    extAd ?: locAd
                }

                AdLoc.INTER -> {
                    val extAd = ads.find { it.loc == AdLoc.INTER_EXT }
                    val locAd = ads.sortedByDescending { it.loc == loc }.first()
                    Log.d("AdFactory", "廣告查詢 extAd:$extAd, normalAd:$locAd")
                    extAd ?: locAd
                }

                else -> ads.sortedByDescending { it.loc == loc }.first()
            }

            showResultAd(activity, type, container, adResult, onFail)
        }.onFailure {
            onFail()
        }
    }

    suspend fun showResultAd(
        context: AppCompatActivity,
        type: AdType,
        container: AdNativeContent?,
        result: AdResult,
        onFail: () -> Unit
    ) {
        val ad = result.ad
        // If no provider is registered for the type, show is skipped, but the ad is still uncached
        // below.
        adProviders[type]?.show(ad, context, container, onFail)
        // Only banner and native ads get a lifecycle wrapper, and lateinit lets onDestroy refer to
        // the wrapper being built.
        if (ad is AdView || ad is NativeAd) {
            lateinit var adLifecycle: AdLifecycle
            adLifecycle = AdLifecycle(
                ad = ad,
                lifecycle = context.lifecycle,
                container = container,
                onDestroy = {
                    lifecycleAds.remove(adLifecycle)
                }
            )
            lifecycleAds.add(element = adLifecycle)
        }
        // The ad leaves the cache after the show, so a later showAd cannot pick it again.
        cachedAds.remove(result)

        // Requests a replacement for the slot just emptied, subject to the VPN gate.
        loadPendingAds(context)
    }

    // 广告配置更新了，重建请求池
    fun updateRequests(listAdConfig: List<AdConfig>) {
        if (listAdConfig.isEmpty()) return
        // Only the first config is read, and an empty list returns before the clear, so the old
        // requests stay.
        val adConfig = listAdConfig[0]
        pendingRequests.clear()
        if (adConfig != null) {
            adConfig.apply {
                addRequest(adStart, AdLoc.START, AdType.START)
                // Each base and EXT pair shares one AdType, which is how showAd's type filter sees
                // both and chooses between them.
                addRequest(startExt, AdLoc.START_EXT, AdType.START)
                addRequest(adInt, AdLoc.INTER, AdType.INT)
                addRequest(intExt, AdLoc.INTER_EXT, AdType.INT)
                addRequest(adNav, AdLoc.NATIVE, AdType.NATIVE)
                addRequest(navExt, AdLoc.NATIVE_EXT, AdType.NATIVE)
            }
        }
    }


    // 单个广告缓存1小时
    fun isNotExpired(
        adTime: Long
    ): Boolean {
        // An age under 3,600,000 ms counts as fresh: an ad loaded 59 minutes ago passes, and at 60
        // minutes it is expired. A load time in the future gives a negative age and counts as
        // fresh.
        return Date().time - adTime < 1 * 3600 * 1000
    }
}
