/*
 * Builds a logback-backed adapter and points it at the file named by the first argument, with
 * level INFO. It then logs through a logger keyed by class, a logger keyed by string and a
 * FailsafeLogger that wraps the latter, and finally prints the adapter's level and file.
 */
import com.ralvalor.logger.Level;
import com.ralvalor.logger.Logger;
import com.ralvalor.logger.LoggerAdapter;
import com.ralvalor.logger.logback.LogBackLoggerAdapter;
import com.ralvalor.logger.support.FailsafeLogger;
import java.io.File;

/**
 * Shows the library in use: logs to the file given as the first argument at INFO and above.
 */
public class Example {

    public static void main(String[] args) {
        LoggerAdapter adapter = new LogBackLoggerAdapter();
        // With no arguments this line throws ArrayIndexOutOfBoundsException.
        adapter.setFile(new File(args[0]));
        adapter.setLevel(Level.INFO);

        Logger byClass = adapter.getLogger(Example.class);
        Logger byKey = adapter.getLogger("orders");
        byClass.info("order", "42", "created");
        byKey.error(new IllegalStateException("out of stock"), "order", "42", "failed");
        byKey.debug("below INFO, so not logged");

        Logger failsafe = new FailsafeLogger(byKey);
        failsafe.warn("order", "42", "retried");

        System.out.println("level: " + adapter.getLevel());
        System.out.println("file: " + adapter.getFile());
    }
}
