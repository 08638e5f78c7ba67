// Stand-in for Play services' OfflineSuggestion (play-services-help, not served): a help article
// shown when the help page cannot be loaded.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
    public final String id;
    public final String title;
    public final String url;
    public final String description;

    public OfflineSuggestion(String id, String title, String url, String description) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.description = description;
    }
}
