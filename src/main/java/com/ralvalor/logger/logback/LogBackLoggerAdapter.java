/*
 * Maps the library's LoggerAdapter onto logback through SLF4J. Each getLogger call wraps a new
 * SLF4J logger in a LogBackLogger, and level reads and writes go through LevelUtil to the root
 * logger. setFile builds an encoder and a file appender and swaps them onto the root. Level and
 * appender both live on the shared root logger, so every adapter instance sees the same settings,
 * and so does every logger without its own level.
 */
package com.ralvalor.logger.logback;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;
import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;
import com.ralvalor.logger.LoggerAdapter;
import com.ralvalor.logger.util.LevelUtil;
import java.io.File;
import org.slf4j.LoggerFactory;

/**
 * LoggerAdapter over logback: loggers come from SLF4J, the global level is the root logger's, and
 * setFile sends what the root logger receives to a file as well.
 */
public class LogBackLoggerAdapter implements LoggerAdapter {

    /**
     * Last file passed to setFile; it is null until the first call and is returned as is by
     * getFile.
     */
    private File file;

    // The appender added by the last setFile, replaced by the next one.
    private FileAppender<ILoggingEvent> fileAppender;

    @Override
    public Logger getLogger(Class<?> key) {
        return new LogBackLogger(LoggerFactory.getLogger(key));
    }

    @Override
    public Logger getLogger(String key) {
        return new LogBackLogger(LoggerFactory.getLogger(key));
    }

    @Override
    public void setLevel(Level level) {
        rootLogger().setLevel(LevelUtil.toLogBackLevel(level));
    }

    @Override
    public Level getLevel() {
        return LevelUtil.fromLogBackLevel(rootLogger().getLevel());
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void setFile(File file) {
        // The cast holds only when logback is the SLF4J binding; with any other binding it throws
        // ClassCastException.
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(context);
        // %-5level pads the level to five characters, which gives lines like "INFO  k - a|b", and
        // %ex appends any stack trace after the message.
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level %logger - %msg%n%ex");
        encoder.start();
        FileAppender<ILoggingEvent> appender = new FileAppender<>();
        appender.setContext(context);
        appender.setName("file");
        appender.setFile(file.getPath());
        appender.setEncoder(encoder);
        appender.start();
        ch.qos.logback.classic.Logger root = rootLogger();
        // The old appender is detached and stopped only after the new one is built, so a null file
        // fails at getPath while the previous appender is still attached.
        if (fileAppender != null) {
            root.detachAppender(fileAppender);
            fileAppender.stop();
        }
        root.addAppender(appender);
        fileAppender = appender;
        this.file = file;
    }

    private static ch.qos.logback.classic.Logger rootLogger() {
        return (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(
                org.slf4j.Logger.ROOT_LOGGER_NAME);
    }
}
