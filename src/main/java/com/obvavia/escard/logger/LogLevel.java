package com.obvavia.escard.logger;

/**
 * LogSettings starts every instance at FULL; NONE is the only other choice.
 */
public enum LogLevel {
    /**
     * Log everything
     */
    FULL,

    /**
     * This disables log
     */
    NONE
}
