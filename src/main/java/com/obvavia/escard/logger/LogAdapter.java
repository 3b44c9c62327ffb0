/*
 * Declares the six severity methods a logger writes through, each taking a tag and a message
 * string; AndroidLogAdapter is the implementation shown.
 */
package com.obvavia.escard.logger;

public interface LogAdapter {

    void debug(String tag, String message);

    void error(String tag, String message);

    void warn(String tag, String message);

    void info(String tag, String message);

    void verbose(String tag, String message);

    void wtf(String tag, String message);
}
