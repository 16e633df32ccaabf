/*
 * Checks that LevelUtil maps every library Level to the logback level of the same name and back
 * again, and that null maps to OFF in both directions.
 */
package com.ralvalor.logger.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralvalor.logger.Level;
import org.junit.jupiter.api.Test;

class LevelUtilTest {

    @Test
    void eachLevelMapsToLogbackAndBack() {
        for (Level level : Level.values()) {
            ch.qos.logback.classic.Level logback = LevelUtil.toLogBackLevel(level);
            assertEquals(level.name(), logback.toString());
            assertEquals(level, LevelUtil.fromLogBackLevel(logback));
        }
        assertEquals(ch.qos.logback.classic.Level.OFF, LevelUtil.toLogBackLevel(null));
        assertEquals(Level.OFF, LevelUtil.fromLogBackLevel(null));
    }
}
