/*
 * Factory for Logger instances keyed by class or name, with adapter-wide level and file settings.
 */
package com.ralvalor.logger;

import java.io.File;

public interface LoggerAdapter {


    Logger getLogger(Class<?> key);

    Logger getLogger(String key);

    void setLevel(Level level);

    Level getLevel();

    File getFile();

    void setFile(File file);
}
