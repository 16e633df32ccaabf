/*
 * Wraps another Logger so that logging cannot disturb the caller: each method calls the held
 * logger inside a try block that catches every Throwable. Failures in logging and in setLevel are
 * dropped silently, and the enabled checks report false when the delegate throws. The delegate can
 * be replaced at any time through setLogger, and later calls go to the new one.
 */
package com.ralvalor.logger.support;

import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;

public class FailsafeLogger  implements Logger{

    /**
     * Mutable delegate. If it is null, each call throws NullPointerException, which is caught, so
     * logging does nothing and every enabled check returns false.
     */
    private Logger logger;

    public FailsafeLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Swaps the delegate in place, so callers already holding this wrapper keep working without
     * being rebuilt.
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Catches Throwable rather than Exception, so Errors raised while logging are swallowed too,
     * and the caller never sees an exception from a log call.
     */
    public void trace(Throwable t, String... msgs) {
        try {
            logger.trace(t,msgs);
        } catch (Throwable t2) {

        }
    }

    public void trace(Throwable t) {
        try {
            logger.trace(t);
        } catch (Throwable t2) {

        }
    }

    public void trace(String... msgs) {
        try {
            logger.trace(msgs);
        } catch (Throwable t) {

        }
    }

    public void debug(Throwable t, String... msgs) {
        try {
            logger.debug(t,msgs);
        } catch (Throwable t2) {

        }
    }

    public void debug(Throwable t) {
        try {
            logger.debug(t);
        } catch (Throwable t2) {

        }
    }

    public void debug(String... msgs) {
        try {
            logger.debug(msgs);
        } catch (Throwable t) {

        }
    }

    public void info(Throwable t, String... msgs) {
        try {
            logger.info(t,msgs);
        } catch (Throwable t2) {

        }
    }

    public void info(String... msgs) {
        try {
            logger.info(msgs);
        } catch (Throwable t) {

        }
    }

    public void warn(Throwable t, String... msgs) {
        try {
            logger.warn(t,msgs);
        } catch (Throwable t2) {

        }
    }

    public void warn(String... msgs) {
        try {
            logger.warn(msgs);
        } catch (Throwable t) {

        }
    }

    public void error(Throwable t, String... msgs) {
        try {
            logger.error(t,msgs);
        } catch (Throwable t2) {

        }
    }

    public void error(String... msgs) {
        try {
            logger.error(msgs);
        } catch (Throwable t) {

        }
    }

    public void error(Throwable t) {
        try {
            logger.error(t);
        } catch (Throwable t2) {

        }
    }

    public void info(Throwable t) {
        try {
            logger.info(t);
        } catch (Throwable t2) {

        }
    }

    public void warn(Throwable t) {
        try {
            logger.warn(t);
        } catch (Throwable t2) {

        }
    }

    /**
     * A failing check returns false, so log statements guarded by it are skipped instead of
     * failing.
     */
    public boolean isTraceEnabled() {
        try{
            return logger.isTraceEnabled();
        }catch(Throwable t){
            return false;
        }
    }

    public boolean isDebugEnabled() {
        try{
            return logger.isDebugEnabled();
        }catch(Throwable t){
            return false;
        }
    }

    public boolean isInfoEnabled() {
        try{
            return logger.isInfoEnabled();
        }catch(Throwable t){
            return false;
        }
    }

    public boolean isWarnEnabled() {
        try{
            return logger.isWarnEnabled();
        }catch(Throwable t){
            return false;
        }
    }

    public boolean isErrorEnabled() {
        try{
            return logger.isErrorEnabled();
        }catch(Throwable t){
            return false;
        }
    }

    /**
     * Passes the level on unchanged. With a LogBackLogger delegate, a ClassCastException from its
     * cast is swallowed here, and the level stays as it was.
     */
    @Override
    public void setLevel(Level level) {
        try {
            logger.setLevel(level);
        } catch (Throwable t) {

        }
    }
}
