package app.devicetoken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import wk.f0_2;

import xk.g_2;

public class ServiceFactory {

    /**
     * Keyed by url alone; a later timeout for the same url reuses the first client.
     */
    public static final Map<String, f0_2> retrofitInstances = new HashMap<>();

    /**
     * Keyed by service class alone, so the first url and timeout used for a class stick until
     * clearCaches.
     */
    public static final Map<Class, Object> serviceInstances = new HashMap<>();

    public static void clearCaches() {
        retrofitInstances.clear();
        serviceInstances.clear();
    }

    /**
     * 创建默认请求，超时 5 秒
     */
    public static <T> T create(String url, Class<T> service) {
        return createWithTimeout(url, service, 5 * 1000);
    }

    /**
     * 指定超时时间（毫秒），不大于 0 时不设置
     */
    public static <T> T createWithTimeout(String url, Class<T> service, long timeout) {
        Object ret = serviceInstances.get(service);
        if (ret == null) {
            synchronized (serviceInstances) {
                // Checked again under the lock so two threads missing together create only one
                // instance.
                ret = serviceInstances.get(service);
                if (ret == null) {
                    f0_2 retrofit = buildRetrofit(url, timeout);
                    ret = retrofit.g(service);
                    serviceInstances.put(service, ret);
                }
            }
        }

        return (T) ret;
    }

    public static f0_2 buildRetrofit(String url, long timeout) {

        // Built on every call, even when a cached entry for url is returned below.
        bj.f0_2 client = buildClient(timeout);

        f0_2 retrofit = retrofitInstances.get(url);
        if (retrofit == null) {
            synchronized (retrofitInstances) {
                retrofit = retrofitInstances.get(url);
                if (retrofit == null) {
                    retrofit = new f0_2.b_2()
                            .d(url)
                            .b(yk.a_2.f())
                            .a(g_2.d())
                            .j(client)
                            .f();
                    retrofitInstances.put(url, retrofit);
                }
            }
        }

        return retrofit;
    }

    public static bj.f0_2 buildClient(long timeout) {
        bj.f0_2.a_2 builder = new bj.f0_2.a_2();
        // Zero or negative leaves the builder's defaults untouched.
        if (timeout > 0) {
            builder.k(timeout, TimeUnit.MILLISECONDS)
                    .R0(timeout, TimeUnit.MILLISECONDS)
                    .j0(timeout, TimeUnit.MILLISECONDS);
        }
        return builder.f();
    }
}
