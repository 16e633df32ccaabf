/*
 * Checks FailsafeLogger in two phases. First it wraps a dynamic proxy whose every method throws
 * Error; every logging call must then return normally and every enabled check must report false.
 * Then setLogger swaps in a working LogBackLogger, and a warn must arrive with its parts joined as
 * a|b.
 */
package com.ralvalor.logger.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;
import com.ralvalor.logger.logback.LogBackLogger;
import java.lang.reflect.Proxy;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class FailsafeLoggerTest {

    @Test
    void noFailureOfTheDelegateReachesTheCaller() {
        Logger failing = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
                new Class<?>[] {Logger.class}, (proxy, method, args) -> {
                    // The proxy throws an Error rather than an Exception, so the calls returning
                    // normally show that even Error from the delegate does not reach the caller.
                    throw new Error("delegate failed");
                });
        FailsafeLogger logger = new FailsafeLogger(failing);
        Exception e = new Exception();
        logger.trace("m");
        logger.trace(e);
        logger.trace(e, "m");
        logger.debug("m");
        logger.debug(e);
        logger.debug(e, "m");
        logger.info("m");
        logger.info(e);
        logger.info(e, "m");
        logger.warn("m");
        logger.warn(e);
        logger.warn(e, "m");
        logger.error("m");
        logger.error(e);
        logger.error(e, "m");
        logger.setLevel(Level.INFO);
        // While the delegate throws, every enabled check returns false, even after setLevel(INFO).
        assertFalse(logger.isTraceEnabled());
        assertFalse(logger.isDebugEnabled());
        assertFalse(logger.isInfoEnabled());
        assertFalse(logger.isWarnEnabled());
        assertFalse(logger.isErrorEnabled());

        ch.qos.logback.classic.Logger backend =
                (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("FailsafeLoggerTest");
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        events.start();
        backend.addAppender(events);
        // setLogger replaces the delegate in place, so later calls on the same wrapper reach the
        // new logger.
        logger.setLogger(new LogBackLogger(backend));
        logger.warn("a", "b");
        assertEquals("a|b", events.list.get(0).getFormattedMessage());
    }
}
