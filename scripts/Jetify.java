import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Runs Jetifier's processor (com.android.tools.build.jetifier:jetifier-processor, the same code that
 * Gradle runs under android.enableJetifier) over one jar: its references to the old support library
 * (android.support.v4.app.Fragment, ActivityCompat, ...) become the androidx ones.
 * Java's single-file launcher runs it: java -cp JETIFIER_CLASSPATH Jetify.java IN.jar OUT.jar
 */
@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) {
        // Jetifier's defaults: forward mode, not the support library itself, fall back on unknown types
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
