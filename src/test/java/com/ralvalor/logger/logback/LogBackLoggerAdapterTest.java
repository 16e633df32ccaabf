/*
 * Exercises LogBackLoggerAdapter against the real root logger. Before each test a ListAppender is
 * attached to the root so that it records every event. After each test the ListAppender is removed
 * and the root level is reset to DEBUG, so that a level set by one test does not carry into the
 * next. The tests cover logger naming, the round trip of the global level, and that output goes to
 * the file set most recently.
 */
package com.ralvalor.logger.logback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.ralvalor.logger.Level;
import com.ralvalor.logger.LoggerAdapter;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class LogBackLoggerAdapterTest {

    private final LoggerAdapter adapter = new LogBackLoggerAdapter();
    private final ch.qos.logback.classic.Logger root = (ch.qos.logback.classic.Logger)
            LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
    private final ListAppender<ILoggingEvent> events = new ListAppender<>();

    @BeforeEach
    void capture() {
        events.start();
        root.addAppender(events);
    }

    @AfterEach
    void restore() {
        root.detachAppender(events);
        root.setLevel(ch.qos.logback.classic.Level.DEBUG);
    }

    /**
     * Renders each event as its logger name and formatted message, so assertions check both which
     * logger logged and what it logged.
     */
    private List<String> logged() {
        return events.list.stream().map(e -> e.getLoggerName() + " " + e.getFormattedMessage())
                .collect(Collectors.toList());
    }

    @Test
    void loggersByClassAndByKeyLogUnderTheirName() {
        adapter.getLogger(LogBackLoggerAdapterTest.class).info("by class");
        adapter.getLogger("orders").info("by key");
        assertEquals(List.of(LogBackLoggerAdapterTest.class.getName() + " by class",
                "orders by key"), logged());
    }

    @Test
    void globalLevelIsSetAndRead() {
        adapter.setLevel(Level.WARN);
        assertEquals(Level.WARN, adapter.getLevel());
        adapter.getLogger("global").info("dropped");
        adapter.getLogger("global").warn("kept");
        // INFO is below WARN at the root, so only the warn call reaches the ListAppender.
        assertEquals(List.of("global kept"), logged());
    }

    @Test
    void logGoesToTheFileLastSet(@TempDir Path dir) throws Exception {
        File f = dir.resolve("first.log").toFile();
        // The logs subdirectory does not exist yet, so the read of second relies on the file
        // appender creating it.
        File g = dir.resolve("logs/second.log").toFile();
        adapter.setFile(f);
        adapter.getLogger("k").info("a", "b");
        assertEquals(f, adapter.getFile());
        adapter.setFile(g);
        adapter.getLogger("k").error(new IllegalStateException("boom"), "c");
        String first = Files.readString(f.toPath());
        String second = Files.readString(g.toPath());
        assertTrue(first.contains("INFO  k - a|b"), first);
        // "c" was logged after the switch to g, so it must be absent from the first file, whose
        // appender was already detached and stopped.
        assertFalse(first.contains("c"), first);
        assertTrue(second.contains("ERROR k - c"), second);
        assertTrue(second.contains("java.lang.IllegalStateException: boom"), second);
    }
}
