// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: the global settings every request uses.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** The headers are read at each request, so getInstance().addHeader(...) after into() changes later requests. */
public final class EasyConfig {
    private static EasyConfig instance;

    final OkHttpClient client;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean logEnabled;
    IRequestServer server;
    IRequestHandler handler;
    int retryCount;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        return instance;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public EasyConfig addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public void into() {
        instance = this;
    }
}
