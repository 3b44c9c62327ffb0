/*
 * Contract Logger delegates to; one log method also takes a Throwable.
 */
package com.obvavia.escard.logger;

public interface Printer {

    LogSettings tag(String tag);

    void log(String message, Object... args);

    void logWithThrowable(Throwable throwable, String message, Object... args);

}
