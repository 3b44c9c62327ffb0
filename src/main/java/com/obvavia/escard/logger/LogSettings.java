/*
 * Holds logging options with fixed defaults: two method frames, thread info shown, zero method
 * offset, FULL level, and an adapter created on demand. Only the level has a setter, and it
 * returns this so calls can be chained.
 */
package com.obvavia.escard.logger;

public final class LogSettings {

    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogAdapter adapter;
    private LogLevel logLevel = LogLevel.FULL;

    public LogSettings setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    /**
     * Creates an AndroidLogAdapter on the first call when none is held and reuses it afterwards,
     * so the result is never null.
     */
    public LogAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AndroidLogAdapter();
        }
        return adapter;
    }
}
