// Stand-in for the QQ open SDK's UiError (com.tencent.tauth), which Maven does not serve: the error type of a QQ
// callback.
package com.tencent.tauth;

public class UiError {
}
