/*
 * Adapts the project's Logger contract onto an SLF4J logger. Each logging call goes to the SLF4J
 * method of the same severity, after its varargs message parts are joined with a pipe. The enabled
 * checks read straight through from SLF4J. setLevel needs the wrapped logger to be a Logback
 * classic logger.
 */
package com.ralvalor.logger.logback;

import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;
import com.ralvalor.logger.util.LevelUtil;

public class LogBackLogger implements Logger {

    /**
     * Wrapped SLF4J logger; all output and level checks go through it.
     */
    private final org.slf4j.Logger logger;

    // 拼接格式: A|B|C
    private static final String DELIMITED = "|";

    public LogBackLogger(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    /**
     * Joins the parts as A|B|C by appending each part followed by the delimiter, then cutting off
     * the trailing delimiter. For ("a", "b") the builder holds "a|b|" and the result is "a|b". A
     * null element becomes the text null through StringBuilder.
     */
    private static String appenderMsg(String... msgs) {
        if (null != msgs && msgs.length > 0) {
            StringBuilder result = new StringBuilder("");
            for (String msg : msgs) {
                result.append(msg).append(DELIMITED);
            }
            // Cutting exactly one character works because the delimiter is a single character.
            return result.substring(0, result.length() - 1);
        }
        // A null or empty array yields null, which is then passed to SLF4J as the message.
        return null;
    }

    @Override
    public void trace(String... msgs) {
        logger.trace(appenderMsg(msgs));
    }

    @Override
    public void trace(Throwable e) {
        // Uses the throwable's own message as the log text, and that message may be null. A null e
        // fails here with NullPointerException. The other single-throwable methods behave the same
        // way.
        logger.trace(e.getMessage(), e);
    }

    @Override
    public void trace(Throwable e, String... msgs) {
        logger.trace(appenderMsg(msgs), e);
    }

    @Override
    public void debug(String... msgs) {
        logger.debug(appenderMsg(msgs));
    }

    @Override
    public void debug(Throwable e) {
        logger.debug(e.getMessage(), e);
    }

    @Override
    public void debug(Throwable e, String... msgs) {
        logger.debug(appenderMsg(msgs), e);
    }

    @Override
    public void info(String... msgs) {
        logger.info(appenderMsg(msgs));
    }

    @Override
    public void info(Throwable e) {
        logger.info(e.getMessage(), e);
    }

    @Override
    public void info(Throwable e, String... msgs) {
        logger.info(appenderMsg(msgs), e);
    }

    @Override
    public void warn(String... msgs) {
        logger.warn(appenderMsg(msgs));
    }

    @Override
    public void warn(Throwable e) {
        logger.warn(e.getMessage(), e);
    }

    @Override
    public void warn(Throwable e, String... msgs) {
        logger.warn(appenderMsg(msgs), e);
    }

    @Override
    public void error(String... msg) {
        logger.error(appenderMsg(msg));
    }

    @Override
    public void error(Throwable e) {
        logger.error(e.getMessage(), e);
    }

    @Override
    public void error(Throwable e, String... msgs) {
        logger.error(appenderMsg(msgs), e);
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    /**
     * The cast throws ClassCastException unless the wrapped SLF4J logger is a Logback classic
     * logger. The project level is converted through LevelUtil before it is applied.
     */
    @Override
    public void setLevel(Level level) {
        ((ch.qos.logback.classic.Logger) logger).setLevel(LevelUtil.toLogBackLevel(level));
    }


}
