/*
 * Unchecked exception whose message is the decimal error code, e.g. -2 becomes "-2".
 */
package nl.elridex.app;

public final class SplitInstallException extends RuntimeException {
    public static final int $stable = 0;

    public SplitInstallException(int errorCode) {
        super(String.valueOf(errorCode));
    }
}
