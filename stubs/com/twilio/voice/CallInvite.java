// Stand-in for Twilio Voice (com.twilio:voice-android): an incoming call as its push describes it.
// Accepting it gives a Call that connects at once.
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CallInvite implements Parcelable {

    private final String callSid;
    private final String from;
    private final String to;
    private final Map<String, String> customParameters;

    CallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
        this.customParameters = Collections.unmodifiableMap(customParameters);
    }

    public String getCallSid() {
        return callSid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    /**
     * Unlike the Twilio SDK, where accepting connects the call through Twilio's service, this stub
     * gives back a Call with no connect options, so its disconnect sends no status report to the
     * backend.
     */
    public Call accept(Context context, Call.Listener listener) {
        return new Call(listener, null);
    }

    /** Nothing to tell: no voice service is waiting for the answer. */
    public void reject(Context context) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSid);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeInt(customParameters.size());
        for (Map.Entry<String, String> entry : customParameters.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel source) {
            String callSid = source.readString();
            String from = source.readString();
            String to = source.readString();
            Map<String, String> params = new HashMap<>();
            for (int i = source.readInt(); i > 0; i--) {
                params.put(source.readString(), source.readString());
            }
            return new CallInvite(callSid, from, to, params);
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
