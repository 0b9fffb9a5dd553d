/*
 * Builds Retrofit service proxies and caches them in two process-wide maps: Retrofit instances by
 * base URL and service proxies by interface class. A caller uses create or createWithTimeout,
 * which looks up the proxy, or else builds a Retrofit through buildRetrofit and buildClient.
 * Entries live until clearCaches empties both maps, so a call made after that rebuilds from the
 * URL and timeout it is given.
 */
package app.devicetoken;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ServiceFactory {

    /**
     * Keyed by base URL, so services sharing a URL share one Retrofit and the client it was first
     * built with.
     */
    public static final Map<String, Retrofit> retrofitInstances = new ConcurrentHashMap<>();

    /**
     * Keyed only by interface class, so a later call for the same service returns the cached proxy
     * whatever URL or timeout it passes.
     */
    public static final Map<Class, Object> serviceInstances = new ConcurrentHashMap<>();

    public static void clearCaches() {
        retrofitInstances.clear();
        serviceInstances.clear();
    }

    /**
     * 创建默认请求，超时 5 秒
     */
    public static <T> T create(String url, Class<T> service) {
        // 5 * 1000 gives 5000 ms for connect, write and read.
        return createWithTimeout(url, service, 5 * 1000);
    }

    /**
     * 指定超时时间（毫秒），不大于 0 时不设置
     */
    public static <T> T createWithTimeout(String url, Class<T> service, long timeout) {
        // Double-checked lookup: the lock-free read serves the common hit, and the second read
        // under the lock stops two threads building the same proxy.
        Object ret = serviceInstances.get(service);
        if (ret == null) {
            synchronized (serviceInstances) {
                ret = serviceInstances.get(service);
                if (ret == null) {
                    Retrofit retrofit = buildRetrofit(url, timeout);
                    ret = retrofit.create(service);
                    serviceInstances.put(service, ret);
                }
            }
        }

        return (T) ret;
    }

    public static Retrofit buildRetrofit(String url, long timeout) {

        // The client is built before the cache lookup, so on a hit its timeout has no effect; for
        // example, a 5000 ms Retrofit stays at 5000 even if asked for 10000.
        okhttp3.OkHttpClient client = buildClient(timeout);

        Retrofit retrofit = retrofitInstances.get(url);
        if (retrofit == null) {
            synchronized (retrofitInstances) {
                retrofit = retrofitInstances.get(url);
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(url)
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(client)
                            .build();
                    retrofitInstances.put(url, retrofit);
                }
            }
        }

        return retrofit;
    }

    public static okhttp3.OkHttpClient buildClient(long timeout) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // With zero or a negative value, OkHttp's default timeouts stay in place.
        if (timeout > 0) {
            builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }
}
