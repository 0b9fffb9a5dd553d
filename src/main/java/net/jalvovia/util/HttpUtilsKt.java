/*
 * Exposes a few OkHttp members whose JVM names end in $okhttp as plain static methods, so Java
 * code elsewhere can call them. Each method passes its arguments through unchanged and returns the
 * library's result.
 */
package net.jalvovia.util;

import okhttp3.ConnectionSpec;
import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpUtilsKt {
    @NotNull
    public static final Headers.Builder addHeaderLine(@NotNull Headers.Builder builder, @NotNull String line) {
        // Lenient adding accepts a header line that strict validation might reject.
        return builder.addLenient$okhttp(line);
    }

    @NotNull
    public static final Headers.Builder addHeader(@NotNull Headers.Builder builder, @NotNull String name, @NotNull String value) {
        return builder.addLenient$okhttp(name, value);
    }

    public static final void applyConnectionSpec(@NotNull ConnectionSpec connectionSpec, @NotNull SSLSocket sslSocket, boolean isFallback) {
        connectionSpec.apply$okhttp(sslSocket, isFallback);
    }

    @Nullable
    public static final Response getCachedResponse(@NotNull Cache cache, @NotNull Request request) {
        // Returns null when the cache holds no usable response for this request.
        return cache.get$okhttp(request);
    }

    @NotNull
    public static final String toCookieString(@NotNull Cookie cookie, boolean forObsoleteRfc2965) {
        return cookie.toString$okhttp(forObsoleteRfc2965);
    }

    @Nullable
    public static final Cookie parseCookie(long currentTimeMillis, @NotNull HttpUrl url, @NotNull String setCookie) {
        // currentTimeMillis serves as the reference time for expiry. The result is null when the
        // Set-Cookie text cannot be parsed for this URL.
        return Cookie.Companion.parse$okhttp(currentTimeMillis, url, setCookie);
    }
}
