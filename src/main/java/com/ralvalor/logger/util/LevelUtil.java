/*
 * Converts levels in both directions between the project's Level enum and Logback's classic Level,
 * pairing constants of the same name one by one.
 */
package com.ralvalor.logger.util;

import ch.qos.logback.classic.Level;

public class LevelUtil {

    /**
     * Any value not matched, including OFF and null, becomes Logback OFF, so a null level switches
     * the logger off instead of failing.
     */
    public static Level toLogBackLevel(com.ralvalor.logger.Level level) {
        if (level == com.ralvalor.logger.Level.ALL) {
            return Level.ALL;
        }
        if (level == com.ralvalor.logger.Level.TRACE) {
            return Level.TRACE;
        }
        if (level == com.ralvalor.logger.Level.DEBUG) {
            return Level.DEBUG;
        }
        if (level == com.ralvalor.logger.Level.INFO) {
            return Level.INFO;
        }
        if (level == com.ralvalor.logger.Level.WARN) {
            return Level.WARN;
        }
        if (level == com.ralvalor.logger.Level.ERROR) {
            return Level.ERROR;
        }
        return Level.OFF;
    }

    /**
     * The checks compare by reference. Null, and any instance that is not one of the six named
     * constants, falls through to OFF.
     */
    public static com.ralvalor.logger.Level fromLogBackLevel(Level level) {
        if (level == Level.ALL) {
            return com.ralvalor.logger.Level.ALL;
        }
        if (level == Level.TRACE) {
            return com.ralvalor.logger.Level.TRACE;
        }
        if (level == Level.DEBUG) {
            return com.ralvalor.logger.Level.DEBUG;
        }
        if (level == Level.INFO) {
            return com.ralvalor.logger.Level.INFO;
        }
        if (level == Level.WARN) {
            return com.ralvalor.logger.Level.WARN;
        }
        if (level == Level.ERROR) {
            return com.ralvalor.logger.Level.ERROR;
        }
        return com.ralvalor.logger.Level.OFF;
    }

}
