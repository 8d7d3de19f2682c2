// Stand-in for Twilio Voice (com.twilio:voice-android): reads Twilio's call pushes ("twi_" keys)
// into invites like the real SDK; a call placed is answered at once (see Call).
package com.twilio.voice;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class Voice {

    private Voice() {
    }

    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        return new Call(listener, connectOptions);
    }

    /**
     * True when data is a Twilio call push: an invite ("twilio.voice.call") or its cancellation
     * ("twilio.voice.cancel"), which then goes to listener. Custom parameters come URL-encoded in
     * "twi_params".
     */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String type = data.get("twi_message_type");
        String callSid = data.get("twi_call_sid");
        if (callSid == null) {
            return false;
        }
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(callSid, data.get("twi_from"), data.get("twi_to"),
                    parameters(data.get("twi_params"))));
            return true;
        }
        if ("twilio.voice.cancel".equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(callSid, data.get("twi_from"), data.get("twi_to")), null);
            return true;
        }
        return false;
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return parameters;
        }
        Uri uri = Uri.parse("?" + query);
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
