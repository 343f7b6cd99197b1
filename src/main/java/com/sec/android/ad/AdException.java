/*
 * Checked exception with an optional prefix; toString gives "prefix: message", or just the message
 * when the prefix is null, e.g. (null, "unknown error") gives "unknown error".
 */
package com.sec.android.ad;

public final class AdException extends Exception {
    public AdException( String prefix, String message ) {
        super(message);
        this.prefix = prefix;
    }
    @Override
	public String toString() {
        final StringBuilder builder = new StringBuilder();
        if (prefix != null)
            builder.append(prefix).append(": ");
        builder.append(getMessage());
        return builder.toString();
    }
    private final String prefix;
}
