/*
 * Lists the four ways data may be fetched: network first, cache first, network only or cache only.
 */
package app.devicetoken;

public enum FetchPolicy {

    /**
     * 优先从网络获取
     */
    NETWORK_PRIOR,

    /**
     * 优先从缓存中读取数据
     */
    CACHE_PRIOR,

    /**
     * 只从网络读取数据
     */
    NETWORK_ONLY,

    /**
     * 只从缓存中读取数据
     */
    CACHE_ONLY
}
