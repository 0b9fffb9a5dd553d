package net.jalvovia.util;

import bj.ConnectionSpec;
import bj.Cache;
import bj.Cookie;
import bj.Headers;
import bj.HttpUrl;
import bj.Request;
import bj.Response;

import javax.net.ssl.SSLSocket;

import xj.NotNull;
import xj.Nullable;

/**
 * Static pass-throughs to bj methods, each forwarding its arguments unchanged.
 */
public final class HttpUtilsKt {
    @NotNull
    public static final Headers.Builder addHeaderLine(@NotNull Headers.Builder builder, @NotNull String line) {
        return builder.addLenient(line);
    }

    @NotNull
    public static final Headers.Builder addHeader(@NotNull Headers.Builder builder, @NotNull String name, @NotNull String value) {
        return builder.addLenient(name, value);
    }

    /**
     * isFallback is passed straight through to apply.
     */
    public static final void applyConnectionSpec(@NotNull ConnectionSpec connectionSpec, @NotNull SSLSocket sslSocket, boolean isFallback) {
        connectionSpec.apply(sslSocket, isFallback);
    }

    @Nullable
    public static final Response getCachedResponse(@NotNull Cache cache, @NotNull Request request) {
        return cache.get(request);
    }

    @NotNull
    public static final String toCookieString(@NotNull Cookie cookie, boolean forObsoleteRfc2965) {
        return cookie.toString(forObsoleteRfc2965);
    }

    /**
     * May return null, as the annotation declares, so callers must check the result.
     */
    @Nullable
    public static final Cookie parseCookie(long currentTimeMillis, @NotNull HttpUrl url, @NotNull String setCookie) {
        return Cookie.Companion.parse(currentTimeMillis, url, setCookie);
    }
}
