// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: the server every request goes to.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    String getHost();

    BodyType getBodyType();
}
