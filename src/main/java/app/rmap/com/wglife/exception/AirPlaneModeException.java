/*
 * Checked exception with no fields of its own; its three constructors forward an optional message
 * and an optional cause to Exception.
 */
package app.rmap.com.wglife.exception;

public class AirPlaneModeException extends  Exception  {

    public AirPlaneModeException() {
    }

    public AirPlaneModeException(String detailMessage) {
        super(detailMessage);
    }

    public AirPlaneModeException(String detailMessage, Exception e) {
        super(detailMessage, e);
    }
}
