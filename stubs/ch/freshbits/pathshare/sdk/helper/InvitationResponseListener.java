// Stand-in for the Pathshare SDK (location sharing).
package ch.freshbits.pathshare.sdk.helper;

import java.net.URL;

public interface InvitationResponseListener {
    void onSuccess(URL url);

    void onError(Throwable throwable);
}
