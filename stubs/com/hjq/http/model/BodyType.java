// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: how put requests send their parameters.
package com.hjq.http.model;

public enum BodyType {
    JSON
}
