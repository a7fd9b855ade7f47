// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper.request;

/** A request for the coordinates of a three-word address. */
public class ConvertToCoordinatesRequest {
    public static class Builder {
        private final Object api; // the ElneViaV3 client the request goes through
        private final String words;

        public Builder(Object api, String words) {
            this.api = api;
            this.words = words;
        }
    }
}
