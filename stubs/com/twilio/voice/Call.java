// Stand-in for Twilio Voice (com.twilio:voice-android): there is no voice service here, so every
// call fails to connect. Its listener hears onConnectFailure, and onDisconnected once the app
// hangs up, both on the main thread as the real SDK reports them.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

public class Call {

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Listener listener;
    private boolean muted;
    private boolean onHold;
    private boolean disconnected;

    Call(Listener listener) {
        this.listener = listener;
        MAIN.post(() -> listener.onConnectFailure(this, new CallException(
                CallException.EXCEPTION_CONNECTION_ERROR, "Connection error: no voice service is available")));
    }

    public void disconnect() {
        if (disconnected) {
            return;
        }
        disconnected = true;
        MAIN.post(() -> listener.onDisconnected(this, null));
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void hold(boolean hold) {
        onHold = hold;
    }

    public boolean isOnHold() {
        return onHold;
    }

    /** The digits go nowhere: the call never connects. */
    public void sendDigits(String digits) {
    }
}
