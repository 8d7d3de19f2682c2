// Stand-in for the Pathshare SDK (location sharing).
package ch.freshbits.pathshare.sdk.helper;

import ch.freshbits.pathshare.sdk.model.Session;

public interface SessionResponseListener {
    void onSuccess(Session session);

    void onError(Throwable throwable);
}
