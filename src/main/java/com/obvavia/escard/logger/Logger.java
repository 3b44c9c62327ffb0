/*
 * Static entry point that delegates every call to one shared Printer. tag() replaces that printer
 * with a fresh DefaultPrinter and returns its settings; log() goes through logWithThrowable with a
 * null throwable, and logMessage() goes through log().
 */
package com.obvavia.escard.logger;

public final class Logger {

    private static Printer printer = new DefaultPrinter();

    private Logger() {
        // no instance
    }

    public static LogSettings tag(String tag) {
        printer = new DefaultPrinter();
        return printer.tag(tag);
    }

    public static void log(String message, Object... args) {
        printer.logWithThrowable(null, message, args);
    }

    public static void logMessage(String message, Object... args){
        printer.log(message,args);
    }
}
