/*
 * Logging contract with three methods for each of five severities: message only, throwable only,
 * and throwable plus message. It also has an enabled check per severity and a setLevel that
 * changes the threshold at runtime.
 */
package com.ralvalor.logger;

public interface Logger {

    void trace(String... msgs);

    void trace(Throwable e);

    void trace(Throwable e, String... msgs);

    void debug(String... msgs);

    void debug(Throwable e);

    void debug(Throwable e, String... msgs);

    void info(String... msgs);

    void info(Throwable e);

    void info(Throwable e, String... msgs);

    void warn(String... msgs);

    void warn(Throwable e);

    void warn(Throwable e, String... msgs);

    void error(String... msgs);

    void error(Throwable e);

    void error(Throwable e, String... msgs);

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void setLevel(Level level);
}
