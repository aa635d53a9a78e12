import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Jetifier (what Gradle's android.enableJetifier does), for AARs/jars still compiled
 * against the Support Library: rewrites android.support.* references in classes,
 * layouts and manifests to androidx.*.  Run with the JDK's source launcher:
 *   java -cp <jetifier-processor + deps> tools/Jetify.java in1 out1 [in2 out2 ...]
 */
public class Jetify {
    public static void main(String[] args) {
        // Insertion order keeps the libraries in the order they were given on the command line.
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are taken as input/output pairs. An odd last argument has no output and is
        // skipped, so three arguments give one mapping.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor p = Processor.Companion.createProcessor4(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,  // reversedMode
                false,  // rewritingSupportLib
                true,   // useFallbackIfTypeIsMissing
                true,   // allowAmbiguousPackages
                true,   // stripSignatures
                null,   // dataBindingVersion
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        TransformationResult r = p.transform2(files, true, false);
        System.err.println("jetifier: rewrote " + r.getNumberOfLibsModified() + " of " + files.size() + " libraries");
    }
}
