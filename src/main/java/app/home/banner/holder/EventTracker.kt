/*
 * Keeps promotion banners in memory, keyed by banner type, and fills them from a cached JSON file
 * or from a request through Dispatcher2. fetchBanners and updateBanners read the cache first, then
 * request again from the server when shouldRefresh agrees and a fetch time was saved before.
 * refreshBanners always goes to the network and reports success on the main thread. Every load
 * passes through parseBanners, which replaces the per-type lists in the shared SparseArray that
 * getBannersOfType reads, while the shared isLoading flag makes a non-forced network load skip
 * when another is marked in progress.
 */
package app.home.banner.holder

import android.content.Context
import android.util.SparseArray
import app.cache.image.FileUtils
import app.cache.request.Dispatcher2
import app.sdk.device.AppFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.math.abs

object EventTracker {
    private var isLoading = false
    /**
     * Type code to filtered banner list; types present in a response get their list replaced,
     * absent types keep the old one.
     */
    private val banners = SparseArray<List<Banner2>>()
    /**
     * Last type list given to updateBanners; refreshBanners reuses it and fills in the default
     * list only when it is empty.
     */
    private val bannerTypes = ArrayList<Int>()
    private val scope: CoroutineScope = MainScope()

    fun fetchBanners(context: Context, callback: Callback? = null) {
        // Runs on the Default dispatcher, so the file read, the request and the callback all
        // happen off the main thread.
        GlobalScope.launch(Dispatchers.Default) {
            val types = ArrayList<Int>()
            types.add(0)
            types.add(3)
            types.add(4)
            types.add(5)
            types.add(6)
            types.add(7)
            types.add(8)
            types.add(9)
            types.add(10)
            types.add(12)
            types.add(11)
            updateBanners(context, types, callback)
        }
    }

    fun refreshBanners(context: Context, callback: ((Boolean) -> Unit)?) {
        scope.launch(Dispatchers.Main) {
            val status = withContext(Dispatchers.IO) {
                try {
                    if (bannerTypes.isEmpty()) {
                        bannerTypes.add(0)
                        bannerTypes.add(3)
                        bannerTypes.add(4)
                        bannerTypes.add(5)
                        bannerTypes.add(6)
                        bannerTypes.add(7)
                        bannerTypes.add(8)
                        bannerTypes.add(9)
                        bannerTypes.add(10)
                        bannerTypes.add(12)
                        bannerTypes.add(11)
                    }
                    // Skips the cache file and never reads or changes isLoading, so it runs even
                    // while another load is marked in progress.
                    loadBanners(context, bannerTypes, false, true)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            callback?.invoke(status)
        }
    }

    fun requestBannersOfType(context: Context, type: Int): List<Banner2> {
        val types = arrayListOf(type)
        var result: List<Banner2>? = null
        try {
            // Parsing also writes into the shared map, so this single-type request replaces that
            // type's stored list as well.
            result = Dispatcher2.request(PromotionConfig.getInfoUrl(), {
                it.put("bannerTypeList", JSONArray("[" + types.joinToString() + "]"))
            }) { data ->
                parseBanners(data)
                if (banners.size() == 0) emptyList() else getBannersOfType(type)
            }
        } catch (e: Exception) {
        }
        // A failed request, a null result or an empty list all give an empty list.
        return if (result == null || result.isEmpty()) emptyList() else result
    }

    /**
     * 获取指定类型的所有推广数据
     */
    fun getBannersOfType(type: Int): List<Banner2> {
        return try {
            // A type with no entry gives the default empty list.
            banners[type, emptyList()]
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun updateBanners(context: Context, types: List<Int>, callback: Callback?) {
        if (types.isEmpty()) return
        bannerTypes.clear()
        bannerTypes.addAll(types)
        // Types [0, 3] give "0_3cache_key_all"; loadBanners must build the same key from the same
        // list in the same order.
        val cacheKey = types.joinToString("_") + "cache_key_all"
        val lastUpdate = PromotionPrefs.instance.getTime(cacheKey)
        val retryMinutes = PromotionConfig.getRequestIntervalTime()
        // Whole minutes since the last saved fetch, using integer division, so 150000 ms gives 2;
        // abs also counts a clock set backwards.
        val diff = abs((System.currentTimeMillis() - lastUpdate) / 60000)

        // On a cache hit this fires the callback and returns; with no usable cache it falls
        // through to a network request.
        loadBanners(context, types, true, false, callback)

        if (shouldRefresh(diff, retryMinutes)) {
            // A zero timestamp means no fetch was ever saved, and the call above already went to
            // the network, so no second request is made.
            if (lastUpdate != 0L) {
                try {
                    loadBanners(context, types, false, false, callback)
                } catch (e: Exception) {
                    isLoading = false
                }
            }
        }
    }

    fun loadBanners(
        context: Context,
        types: List<Int>,
        fromCache: Boolean = false,
        forceRefresh: Boolean = false,
        callback: Callback? = null
    ) {
        if (fromCache) {
            // Use the cached response when there is one
            val content = FileUtils.readFileText(context, "promotion_cache_file.json", 10485760)
            // Blank or unparsable content counts as no cache.
            val cached = if (content.isNullOrBlank()) null else runCatching { JSONArray(content) }.getOrNull()
            if (cached != null) {
                parseBanners(cached)
                isLoading = false
                callback?.onDone()
                return
            }
        }
        if (!forceRefresh) {
            // A skipped load never invokes the callback.
            if (isLoading) return
            isLoading = true
        }
        try {
            Dispatcher2.request(PromotionConfig.getInfoUrl(), {
                it.put("bannerTypeList", JSONArray("[" + types.joinToString() + "]"))
            }) { data ->
                parseBanners(data)
                // Checks the whole map, not just this response, so a response with no usable data
                // still saves when older types are stored.
                if (banners.size() == 0) {
                    isLoading = false
                    callback?.onDone()
                    return@request
                }
                // The timestamp saved here is what updateBanners measures the retry interval from.
                FileUtils.writeFileText(context, data.toString(), "promotion_cache_file.json")
                val cacheKey = types.joinToString("_") + "cache_key_all"
                PromotionPrefs.instance.saveTime(cacheKey, System.currentTimeMillis())
                callback?.onDone()
                isLoading = false
            }
        } catch (e: Exception) {
            // The callback is not invoked when the request throws.
            if (!forceRefresh) isLoading = false
        }
    }

    private fun parseBanners(data: Any?) {
        // Anything other than a JSONArray leaves the map unchanged.
        if (data !is JSONArray) return
        try {
            val isTestMode = AppFacade.isTestMode()
            for (i in 0 until data.length()) {
                val group = data.optJSONObject(i) ?: continue
                val list = group.optJSONArray("list") ?: continue
                // A group missing bannerType is stored under type 0.
                val type = group.optInt("bannerType")
                val result = ArrayList<Banner2>()
                for (j in 0 until list.length()) {
                    val item = list.optJSONObject(j) ?: continue
                    val banner = Banner2(item)
                    if (banner.isAvailable()) {
                        // Outside test mode, banners whose type starts with any of the three
                        // prefixes below are dropped.
                        if (!isTestMode) {
                            if (banner.getType()?.startsWith("grow_old") == true) continue
                            if (banner.getType()?.startsWith("function_play") == true) continue
                            if (banner.getType()?.startsWith("music_album") == true) continue
                        }
                        result.add(banner)
                    }
                }
                // Stored even when every item was filtered out, which clears that type.
                banners.put(type, result)
            }
        } catch (e: Exception) {
        }
    }

    // Refresh once after an app update, otherwise when the cache is older than the retry interval
    fun shouldRefresh(elapsedMinutes: Long, retryMinutes: Int): Boolean {
        // After an app update this returns true only once per new version code and records that
        // version; later calls return false whatever the elapsed time. Otherwise, with
        // retryMinutes 60, an elapsedMinutes of 59 gives false and 60 gives true.
        return if (AppFacade.getVersionCode2() > AppFacade.getSavedVersionCode()) {
            val lastVersion = PromotionPrefs.instance.getLastVersion()
            if (lastVersion != AppFacade.getVersionCode2()) {
                PromotionPrefs.instance.setLastVersion(AppFacade.getVersionCode2())
                true
            } else false
        } else {
            elapsedMinutes >= retryMinutes.toLong()
        }
    }

    fun interface Callback {
        fun onDone()
    }
}
