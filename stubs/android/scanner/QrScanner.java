// Stand-in for the device's camera QR scanner: the code "in front of the camera" is the text in the system property scan.code; unset, nothing is recognised.
package scanner;

public class QrScanner {
    public static final String CODE_PROPERTY = "scan.code";

    /** The text of the code the camera sees, "" when it sees none. */
    public static String scan() {
        return System.getProperty(CODE_PROPERTY, "");
    }
}
