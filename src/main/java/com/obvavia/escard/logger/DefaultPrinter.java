package com.obvavia.escard.logger;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes each call through the settings' LogAdapter: a thread line and the calling methods when
 * the settings ask for them, then the message. Nothing is written at LogLevel.NONE.
 */
public final class DefaultPrinter implements Printer {

    private static final String DEFAULT_TAG = "Logger";

    private final LogSettings settings = new LogSettings();
    private String tag = DEFAULT_TAG;

    /**
     * The tag stays for every later call on this printer.
     */
    @Override
    public LogSettings tag(String tag) {
        if (tag != null) {
            this.tag = tag;
        }
        return settings;
    }

    @Override
    public void log(String message, Object... args) {
        print(false, createMessage(message, args));
    }

    /**
     * With a throwable the message gets its stack trace and goes out as an error; without one it
     * is logged like log().
     */
    @Override
    public void logWithThrowable(Throwable throwable, String message, Object... args) {
        String text = createMessage(message, args);
        if (throwable != null) {
            text = text + " : " + stackTraceOf(throwable);
        }
        print(throwable != null, text);
    }

    private void print(boolean error, String message) {
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        StringBuilder out = new StringBuilder();
        if (settings.isShowThreadInfo()) {
            out.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        appendCallers(out);
        out.append(message);
        LogAdapter adapter = settings.getAdapter();
        if (error) {
            adapter.error(tag, out.toString());
        } else {
            adapter.debug(tag, out.toString());
        }
    }

    /**
     * Adds getMethodCount() frames, starting getMethodOffset() frames above the first caller
     * outside this package's Logger and DefaultPrinter.
     */
    private void appendCallers(StringBuilder out) {
        int count = settings.getMethodCount();
        if (count <= 0) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int start = callerIndex(trace);
        if (start < 0) {
            return;
        }
        start += settings.getMethodOffset();
        for (int i = start; i < trace.length && i < start + count; i++) {
            StackTraceElement element = trace[i];
            out.append(element.getClassName())
                    .append('.')
                    .append(element.getMethodName())
                    .append(" (")
                    .append(element.getFileName())
                    .append(':')
                    .append(element.getLineNumber())
                    .append(")\n");
        }
    }

    private static int callerIndex(StackTraceElement[] trace) {
        boolean inLogger = false;
        for (int i = 0; i < trace.length; i++) {
            String name = trace[i].getClassName();
            boolean loggerFrame = name.equals(Logger.class.getName())
                    || name.equals(DefaultPrinter.class.getName());
            if (loggerFrame) {
                inLogger = true;
            } else if (inLogger) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Formats only when args are given, so a message holding "%" and no args is logged as is.
     */
    private static String createMessage(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
