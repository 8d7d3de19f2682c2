// Stand-in for the Square Point of Sale SDK: reads a charge result; no charge ever succeeds.
package com.squareup.sdk.pos;

import android.content.Intent;

public class PosClient {
    PosClient() {}

    public ChargeRequest.Success parseChargeSuccess(Intent data) {
        throw new IllegalArgumentException("No successful Square charge in this result");
    }

    public ChargeRequest.Error parseChargeError(Intent data) {
        return new ChargeRequest.Error(ChargeRequest.ErrorCode.TRANSACTION_CANCELED, "Card payments are declined");
    }
}
