// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: converts responses for the listeners.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Both methods run on OkHttp's background thread.
 * requestSuccess gets every response that arrived (any HTTP code) and returns an object of {@code type} (the listener's
 * T), e.g. by Gson from the body; the response is closed afterwards. Whatever it throws goes through requestFail.
 * requestFail gets that exception, or the IOException once the retries are used up, and returns the one handed to
 * onHttpFail.
 */
public interface IRequestHandler {
    Object requestSuccess(IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(IRequestApi api, Exception e);
}
