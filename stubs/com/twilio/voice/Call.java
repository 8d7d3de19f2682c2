// Stand-in for Twilio Voice (com.twilio:voice-android): the other side answers at once. Its
// listener hears onRinging and onConnected, and onDisconnected once the app hangs up, all on the
// main thread as the real SDK reports them. An outgoing call, once ended, is reported to the app's
// backend (the "fieldpulse.backend.url" setting) as Twilio's status callback would: the number
// called and the seconds it lasted, for the user the access token names. The digits sent are kept
// as the other side heard them.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
    private final ConnectOptions options;
    private long connectedAt;
    private boolean muted;
    private boolean onHold;
    private boolean disconnected;

    Call(Listener listener, ConnectOptions options) {
        this.listener = listener;
        this.options = options;
        MAIN.post(() -> listener.onRinging(this));
        MAIN.post(() -> {
            connectedAt = System.currentTimeMillis();
            listener.onConnected(this);
        });
    }

    public void disconnect() {
        if (disconnected) {
            return;
        }
        disconnected = true;
        if (options != null) {
            String to = String.valueOf(options.getParams().get("To"));
            long seconds = (System.currentTimeMillis() - connectedAt) / 1000;
            new Thread(() -> report(to, seconds)).start();
        }
        MAIN.post(() -> listener.onDisconnected(this, null));
    }

    private void report(String to, long seconds) {
        String base = System.getProperty("fieldpulse.backend.url");
        if (base == null) {
            return;
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(base.replaceFirst("/?$", "/") + "engage/voice/status").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Authorization", "Bearer " + options.getAccessToken());
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(("To=" + URLEncoder.encode(to, "UTF-8") + "&CallDuration=" + seconds + "&CallStatus=completed")
                        .getBytes(StandardCharsets.UTF_8));
            }
            http.getResponseCode();
            http.disconnect();
        } catch (java.io.IOException e) {
            // the call is over either way
        }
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

    /** The digits the other side has heard, of every call, in the order sent. */
    public static final StringBuffer heardDigits = new StringBuffer();

    public void sendDigits(String digits) {
        heardDigits.append(digits);
    }
}
