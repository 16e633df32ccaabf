/*
 * Checks LogBackLogger directly on a named logback logger. Before each test its appenders are
 * cleared, its level is set to TRACE and a ListAppender is attached, which records each event as
 * its level plus formatted message. The tests cover how message parts are joined, how a throwable
 * is passed along, the enabled checks, and changing the threshold through the wrapper.
 */
package com.ralvalor.logger.logback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.read.ListAppender;
import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class LogBackLoggerTest {

    private final ch.qos.logback.classic.Logger backend =
            (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("LogBackLoggerTest");
    private final ListAppender<ILoggingEvent> events = new ListAppender<>();
    private final Logger logger = new LogBackLogger(backend);

    @BeforeEach
    void capture() {
        // The named logger is shared across test instances, so this call removes the ListAppender
        // left on it by an earlier test.
        backend.detachAndStopAllAppenders();
        backend.setLevel(ch.qos.logback.classic.Level.TRACE);
        events.start();
        backend.addAppender(events);
    }

    private List<String> logged() {
        return events.list.stream().map(e -> e.getLevel() + " " + e.getFormattedMessage())
                .collect(Collectors.toList());
    }

    @Test
    void partsAreJoinedAndReachTheirLevel() {
        logger.trace("t");
        logger.debug("d");
        logger.info("a", "b", "c");
        logger.warn("w");
        logger.error("e");
        // Parts are joined with "|" and a null part prints as null; the expected list shows that a
        // call with no parts gives the message null.
        logger.info("a", null);
        logger.info();
        assertEquals(List.of("TRACE t", "DEBUG d", "INFO a|b|c", "WARN w", "ERROR e",
                "INFO a|null", "INFO null"), logged());
    }

    @Test
    void exceptionAloneOrWithParts() {
        Exception e = new IllegalStateException("boom");
        logger.error(e);
        logger.warn(e, "x", "y");
        assertEquals(List.of("ERROR boom", "WARN x|y"), logged());
        for (ILoggingEvent event : events.list) {
            // Both calls pass on the same exception object, and error(e) with no parts uses the
            // exception's message as the text.
            assertSame(e, ((ThrowableProxy) event.getThrowableProxy()).getThrowable());
        }
    }

    @Test
    void enabledLevelsFollowTheThreshold() {
        backend.setLevel(ch.qos.logback.classic.Level.INFO);
        assertFalse(logger.isTraceEnabled());
        assertFalse(logger.isDebugEnabled());
        assertTrue(logger.isInfoEnabled());
        assertTrue(logger.isWarnEnabled());
        assertTrue(logger.isErrorEnabled());
    }

    @Test
    void setLevelChangesTheThresholdAtRuntime() {
        // setLevel on the wrapper changes the backend threshold and replaces the TRACE set in
        // capture.
        logger.setLevel(Level.WARN);
        logger.info("dropped");
        logger.warn("kept");
        assertEquals(List.of("WARN kept"), logged());
    }
}
