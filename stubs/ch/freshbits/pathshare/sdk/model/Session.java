// Stand-in for the Pathshare SDK (location sharing): saved sessions are kept in memory by
// identifier; an invite answers a tracking link on the backend setting's host (no one tracks it).
package ch.freshbits.pathshare.sdk.model;

import ch.freshbits.pathshare.sdk.helper.InvitationResponseListener;
import ch.freshbits.pathshare.sdk.helper.ResponseListener;
import ch.freshbits.pathshare.sdk.helper.SessionExpirationListener;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Session {

    private static final Map<String, Session> SAVED = new ConcurrentHashMap<>();

    private final Destination destination;
    private final Date expirationDate;
    private final String name;
    private String identifier;
    private boolean userJoined;
    private SessionExpirationListener expirationListener;

    private Session(Destination destination, Date expirationDate, String name) {
        this.destination = destination;
        this.expirationDate = expirationDate;
        this.name = name;
    }

    public static Session find(String identifier) {
        return SAVED.get(identifier);
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isExpired() {
        return expirationDate != null && expirationDate.before(new Date());
    }

    public boolean isUserJoined() {
        return userJoined;
    }

    /**
     * Makes up a random UUID as the identifier and keeps the session in this process's memory,
     * where the SDK saves it with Pathshare's service and gets the identifier from there.
     */
    public void save(ResponseListener listener) {
        identifier = UUID.randomUUID().toString();
        SAVED.put(identifier, this);
        listener.onSuccess();
    }

    public void join(ResponseListener listener) {
        if (identifier == null) throw new IllegalStateException("Session is not saved");
        userJoined = true;
        listener.onSuccess();
    }

    public void leave(ResponseListener listener) {
        if (identifier == null) throw new IllegalStateException("Session is not saved");
        userJoined = false;
        SAVED.remove(identifier);
        if (expirationListener != null) expirationListener.onExpiration();
        listener.onSuccess();
    }

    /**
     * Answers a made-up link on the host of the fieldpulse.backend.url system property and ignores
     * the invitee's details, where the SDK invites the user through its service and gets the link
     * from it.
     */
    public void inviteUser(String name, UserType type, String email, String phone, boolean canEdit,
                           InvitationResponseListener listener) {
        if (identifier == null) throw new IllegalStateException("Session is not saved");
        try {
            listener.onSuccess(new java.net.URL(System.getProperty("fieldpulse.backend.url", "http://127.0.0.1/") + "pathshare/" + identifier));
        } catch (java.net.MalformedURLException e) {
            listener.onError(e);
        }
    }

    public void setSessionExpirationListener(SessionExpirationListener listener) {
        this.expirationListener = listener;
    }

    public static final class Builder {
        private Destination destination;
        private Date expirationDate;
        private String name;

        public Builder setDestination(Destination destination) {
            this.destination = destination;
            return this;
        }

        public Builder setExpirationDate(Date expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Session build() {
            return new Session(destination, expirationDate, name);
        }
    }
}
