// Stand-in for the Pathshare SDK (location sharing): users and sessions live in memory; an invite answers a link no one tracks.
package ch.freshbits.pathshare.sdk;

import android.graphics.drawable.Drawable;

import ch.freshbits.pathshare.sdk.helper.ResponseListener;
import ch.freshbits.pathshare.sdk.helper.SessionResponseListener;
import ch.freshbits.pathshare.sdk.model.Session;
import ch.freshbits.pathshare.sdk.model.UserType;

/**
 * Unlike the SDK, nothing reaches Pathshare's service: saveUser just succeeds, and findSession
 * sees only sessions saved here.
 */
public final class Pathshare {

    private static final Client CLIENT = new Client();

    private Pathshare() {
    }

    public static Client client() {
        return CLIENT;
    }

    public static final class Client {

        public void saveUser(String name, String email, String phone, UserType type, Drawable image, ResponseListener listener) {
            listener.onSuccess();
        }

        public void findSession(String identifier, SessionResponseListener listener) {
            Session session = Session.find(identifier);
            if (session != null) {
                listener.onSuccess(session);
            } else {
                listener.onError(new IllegalArgumentException("No session " + identifier));
            }
        }
    }
}
