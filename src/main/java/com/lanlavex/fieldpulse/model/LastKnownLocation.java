package com.lanlavex.fieldpulse.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a user was last seen and when. Either part may be missing.
 */
public class LastKnownLocation {

    @SerializedName("coordinates")
    private LocationCoordinates coordinates;
    @SerializedName("time")
    private String time;

    public LocationCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(LocationCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
