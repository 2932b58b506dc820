/*
 * Checked exception with no fields of its own; its constructors forward an optional message and
 * cause to Exception.
 */
package app.rmap.com.wglife.exception;

public class NoInternetException extends Exception {

    public NoInternetException() {
    }

    public NoInternetException(String detailMessage) {
        super(detailMessage);
    }

    public NoInternetException(String detailMessage, Exception e) {
        super(detailMessage, e);
    }
}
