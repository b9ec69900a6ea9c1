// Stand-in backend: a failed request, answered as the envelope's code and message.
package backend;

public class Failure extends Exception {
    public final int code;

    public Failure(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A business failure with the backend's one general failure code. */
    public Failure(String message) {
        this(BackendServer.FAILED, message);
    }
}
