// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper.request;

/** A request for the three-word address of coordinates. */
public class ConvertTo3WARequest {
    public static class Builder {
        private final Object api; // the ElneViaV3 client the request goes through
        private final Coordinates coordinates;

        public Builder(Object api, Coordinates coordinates) {
            this.api = api;
            this.coordinates = coordinates;
        }
    }
}
