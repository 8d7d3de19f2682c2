// Stand-in for Twilio Voice (com.twilio:voice-android): hears the call pushes Voice.handleMessage reads.
package com.twilio.voice;

public interface MessageListener {
    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
