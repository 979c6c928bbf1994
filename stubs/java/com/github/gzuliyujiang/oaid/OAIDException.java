/* Stand-in for the OAID library's OAIDException: an id service that failed. */
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
