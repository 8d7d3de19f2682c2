// Stand-in for Branch (io.branch.sdk.android, deep links): events are written to the Android log.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {

    private final String name;
    private final Map<String, String> data = new LinkedHashMap<>();

    public BranchEvent(String name) {
        this.name = name;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        data.put(key, value);
        return this;
    }

    public boolean logEvent(Context context) {
        Log.i("Branch", name + " " + data);
        return true;
    }
}
