/*
 * Defines a checked ServletException subtype whose only constructor passes a message to its
 * parent.
 */
package eu.selsaria.web.filter.gzip;

import javax.servlet.ServletException;

public class GzipResponseHeadersNotModifiableException extends ServletException {

    public GzipResponseHeadersNotModifiableException(String message) {
        super(message);
    }

}
