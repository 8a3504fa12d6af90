/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.common;

/** An error code and message. */
public class AMPSError {
    private final String code;
    private final String message;

    public AMPSError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMPSError{" + code + ", " + message + "}";
    }
}
