// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper.services;

/** The client's Retrofit service: the app calls none of its endpoints. */
public interface ElneViaV3Service {
}
