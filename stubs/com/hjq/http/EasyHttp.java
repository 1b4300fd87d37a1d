// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: a real OkHttp call to the EasyConfig server's
// host + the api's path, the api object's fields as query parameters (get/delete) or JSON body (put), the response
// converted by the config's handler into the listener's type, callbacks on the main thread while the owner lives.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class EasyHttp {
    private final LifecycleOwner owner;
    private final String method;
    private IRequestApi api;

    private EasyHttp(LifecycleOwner owner, String method) {
        this.owner = owner;
        this.method = method;
    }

    public static EasyHttp get(LifecycleOwner owner) {
        return new EasyHttp(owner, "GET");
    }

    public static EasyHttp put(LifecycleOwner owner) {
        return new EasyHttp(owner, "PUT");
    }

    public static EasyHttp delete(LifecycleOwner owner) {
        return new EasyHttp(owner, "DELETE");
    }

    public EasyHttp api(IRequestApi api) {
        this.api = api;
        return this;
    }

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        // Gson leaves out transient and static fields, and fields still null.
        JsonObject params = new Gson().toJsonTree(api).getAsJsonObject();
        HttpUrl.Builder url = HttpUrl.get(config.server.getHost() + api.getApi()).newBuilder();
        RequestBody body = null;
        if (method.equals("PUT")) {
            body = RequestBody.create(params.toString(), MediaType.get("application/json; charset=utf-8"));
        } else {
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                JsonElement v = e.getValue();
                url.addQueryParameter(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, body);
        for (Map.Entry<String, String> h : config.headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        send(config, request.build(), config.retryCount, listener, resultType(listener));
    }

    private void send(EasyConfig config, Request request, int retries, OnHttpListener<?> listener, Type type) {
        if (config.logEnabled) Log.d("EasyHttp", request.method() + " " + request.url());
        config.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0) send(config, request, retries - 1, listener, type);
                else fail(config, listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (response) {
                    result = config.handler.requestSuccess(api, response, type);
                } catch (Exception e) {
                    fail(config, listener, e);
                    return;
                }
                post(() -> ((OnHttpListener<Object>) listener).onHttpSuccess(result));
            }
        });
    }

    private void fail(EasyConfig config, OnHttpListener<?> listener, Exception e) {
        Exception error = config.handler.requestFail(api, e);
        post(() -> listener.onHttpFail(error));
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) callback.run();
        });
    }

    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
