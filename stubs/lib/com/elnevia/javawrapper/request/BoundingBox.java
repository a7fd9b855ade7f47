// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper.request;

/** The box between two corners. */
public class BoundingBox {
    private final Coordinates southwest;
    private final Coordinates northeast;

    public BoundingBox(Coordinates southwest, Coordinates northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
