// Stand-in for the Intercom Android SDK (support chat): there is no chat service here, so no chat user is ever signed in.
package io.intercom.android.sdk;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    /** Signs the chat user out; with no service there is nobody to sign out. */
    public void logout() {
    }
}
