/*
 * Severity thresholds, declared in order from ALL through OFF.
 */
package com.ralvalor.logger;

public enum Level {
    ALL,
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF
}
