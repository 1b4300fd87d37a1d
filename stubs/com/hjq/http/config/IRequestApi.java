// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: the api object of a request.
package com.hjq.http.config;

/** getApi() is the path after the server host; the object's non-transient fields are the request's parameters. */
public interface IRequestApi {
    String getApi();
}
