// Stand-in for the Square Point of Sale SDK: a charge in the Square app. Card payments are billing,
// so every charge result reads as declined.
package com.squareup.sdk.pos;

import android.content.Context;

public final class PosSdk {
    private PosSdk() {}

    public static PosClient createClient(Context context, String applicationId) {
        return new PosClient();
    }
}
