// Stand-in for the Pathshare SDK (location sharing).
package ch.freshbits.pathshare.sdk.model;

public final class Destination {

    private final String identifier;
    private final double latitude;
    private final double longitude;

    private Destination(String identifier, double latitude, double longitude) {
        this.identifier = identifier;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final class Builder {
        private String identifier;
        private double latitude;
        private double longitude;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Destination build() {
            return new Destination(identifier, latitude, longitude);
        }
    }
}
