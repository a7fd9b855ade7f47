// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper.response;

/** One suggested three-word address, as the suggestions answer gives it. */
public class Suggestion {
    private String words;

    public String getWords() {
        return words;
    }
}
