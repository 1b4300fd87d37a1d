// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: the callbacks of a request (12.x style).
package com.hjq.http.listener;

/** Called on the main thread; T (from the implementing class's type argument) is what the handler converts the response into. */
public interface OnHttpListener<T> {
    void onHttpSuccess(T result);

    void onHttpFail(Exception e);
}
