package com.lorvalor.shopstore.ui.model;

import com.google.gson.Gson;
import com.lorvalor.shopstore.utils.Constant;
import com.lorvalor.shopstore.utils.SPUtils;

/**
 * The logged-in user, cached in memory and kept as JSON in SPUtils so it survives a restart.
 * Edits made on the returned object stay in memory until setUserInfo saves them.
 */
public class UserInfoBean {
    private static UserInfoResult.Data userInfo;

    public static UserInfoResult.Data getUserInfo() {
        // Storage is read on first use. While the result stays null, storage is read again on
        // every call.
        if (userInfo == null) {
            userInfo = new Gson().fromJson(SPUtils.getString(Constant.USER_INFO), UserInfoResult.Data.class);
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfoResult.Data data) {
        userInfo = data;
        // Memory and storage change together; null clears both.
        SPUtils.set(Constant.USER_INFO, data == null ? "" : new Gson().toJson(data));
    }
}
