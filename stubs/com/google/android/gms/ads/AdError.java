// Stand-in for Google Mobile Ads' AdError (play-services-ads 19.x): a message and its cause.
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final AdError cause;

    /**
     * The SDK's AdError also carries a code and a domain; this stub keeps only the message and the
     * cause.
     */
    public AdError(String message, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
