// Stand-in for TUIContact (com.tencent.qcloud.tuikit.tuicontact), which Maven does not serve: lists the pending friend
// applications of the IM stand-in, one line each ("userID: add wording"), views built in code.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * A read-only list, unlike TUIContact's page, which accepts or refuses applications.
 */
public class NewFriendActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (V2TIMFriendApplication application : V2TIMManager.getFriendshipManager().getPendingApplications()) {
            TextView item = new TextView(this);
            item.setPadding(32, 24, 32, 24);
            item.setText(application.getUserID() + ": " + application.getAddWording());
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
