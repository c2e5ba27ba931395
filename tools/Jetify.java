// Jetifier step of the Maven build (generate-sources, before tools/AndroidRes.java), run by exec-maven-plugin as
//   java -cp '<dir>/*' tools/Jetify.java <aar dir>      (<dir>: jetifier-processor and its jars, see pom.xml)
// Rewrites in place every AAR in <aar dir> whose classes still use the old support library (android/support/...,
// e.g. SmartRefreshLayout 2.1.0) to AndroidX, as Gradle's Jetifier does: class constant pools, layouts, manifest.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

@SuppressWarnings("deprecation") // createProcessor3: createProcessor4 only adds a timestamps policy
public class Jetify {
    public static void main(String[] args) throws Exception {
        List<Path> todo = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(Paths.get(args[0]), "*.aar")) {
            for (Path aar : s) if (usesSupportLibrary(aar)) todo.add(aar);
        }
        if (todo.isEmpty()) return;
        Set<FileMapping> map = new HashSet<>();
        for (Path aar : todo) map.add(new FileMapping(aar.toFile(), new File(aar + ".jetified")));
        // the defaults of Processor.createProcessor3 (Kotlin defaults are not visible from Java)
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(map, true, false);
        for (Path aar : todo) Files.move(Paths.get(aar + ".jetified"), aar, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("Jetify: " + todo.size() + " AARs rewritten to AndroidX: " + todo);
    }

    /** true if the AAR's classes.jar names android/support/ and never androidx/ */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        boolean support = false;
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().equals("classes.jar")) continue;
                ZipInputStream jar = new ZipInputStream(in);
                for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                    if (!c.getName().endsWith(".class")) continue;
                    String s = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                    if (s.contains("androidx/")) return false;
                    support |= s.contains("android/support/");
                }
            }
        }
        return support;
    }
}
