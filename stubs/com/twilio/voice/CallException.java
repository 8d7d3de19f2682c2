// Stand-in for Twilio Voice (com.twilio:voice-android): the error a call reports to its listener.
package com.twilio.voice;

public class CallException extends Exception {

    /** Twilio's "Connection error": the stand-in can't reach a voice service. */
    public static final int EXCEPTION_CONNECTION_ERROR = 31005;

    private final int errorCode;

    public CallException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
