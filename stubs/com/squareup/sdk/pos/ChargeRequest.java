// Stand-in for the Square Point of Sale SDK: the outcomes of a charge.
package com.squareup.sdk.pos;

public final class ChargeRequest {
    private ChargeRequest() {}

    public static final class Success {
        /** What the charge request carried along, returned as it was. */
        public final String requestMetadata;

        Success(String requestMetadata) {
            this.requestMetadata = requestMetadata;
        }
    }

    public static final class Error {
        public final ErrorCode code;
        public final String debugDescription;

        Error(ErrorCode code, String debugDescription) {
            this.code = code;
            this.debugDescription = debugDescription;
        }
    }

    public enum ErrorCode {
        NO_NETWORK,
        NOT_LOGGED_IN,
        TRANSACTION_CANCELED,
        TRANSACTION_ALREADY_IN_PROGRESS
    }
}
