import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes one R.java per unpacked AAR, as the Android Gradle Plugin does: the fields are the
 * symbols listed in the AAR's own R.txt, the values those that aapt gave the app (the app's R.txt).
 * Run with the JDK's single-file source launcher:
 *   java LibraryR.java APP_R_TXT AAR_ROOT OUT_DIR APP_PACKAGE [SKIP_PACKAGES]
 * SKIP_PACKAGES: comma-separated packages whose R class the sources already hold.
 * AAR_ROOT holds one folder per AAR with its AndroidManifest.xml and R.txt.
 */
public class LibraryR {
    private static final Pattern PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Path appRTxt = Paths.get(args[0]);
        Path aarRoot = Paths.get(args[1]);
        Path outDir = Paths.get(args[2]);
        String appPackage = args[3];
        List<String> skip = args.length > 4 ? Arrays.asList(args[4].split(",")) : List.of();

        // "int attr foo 0x7f030001" / "int[] styleable Bar { 0x0101..., 0x7f03... }" -> key "attr foo"
        Map<String, String[]> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }

        // package -> (type -> (name -> "javaType = value"))
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        Map<String, List<String>> missing = new TreeMap<>();
        List<Path> aars = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarRoot)) {
            s.filter(Files::isDirectory).sorted().forEach(aars::add);
        }
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(rTxt) || Files.size(rTxt) == 0 || !Files.isRegularFile(manifest)) continue;
            Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
            if (!m.find()) continue;
            String pkg = m.group(1);
            if (pkg.equals(appPackage) || skip.contains(pkg)) continue;
            Map<String, Map<String, String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String[] value = app.get(f[1] + " " + f[2]);
                if (value == null) { // e.g. a symbol of an older dependency version that the app's resources lack
                    missing.computeIfAbsent(pkg, k -> new ArrayList<>()).add(f[1] + " " + f[2]);
                    continue;
                }
                String javaValue = value[0].equals("int[]") ? "{ " + value[1].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : value[1];
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], value[0] + " " + f[2] + " = " + javaValue);
            }
        }

        for (Map.Entry<String, Map<String, Map<String, String>>> p : packages.entrySet()) {
            StringBuilder java = new StringBuilder();
            java.append("/* Written by LibraryR.java from the AAR's R.txt and the app's R.txt. */\n");
            java.append("package ").append(p.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : p.getValue().entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String field : t.getValue().values()) {
                    java.append("        public static final ").append(field).append(";\n");
                }
                java.append("    }\n");
            }
            java.append("}\n");
            Path file = outDir.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            byte[] bytes = java.toString().getBytes(StandardCharsets.UTF_8);
            // leave an unchanged file alone, so that javac's stale-source check stays quiet
            if (!Files.exists(file) || !Arrays.equals(Files.readAllBytes(file), bytes)) Files.write(file, bytes);
        }
        System.out.println("LibraryR: " + packages.size() + " library R classes in " + outDir);
        missing.forEach((pkg, names) -> System.out.println("LibraryR: " + pkg + ": " + names.size()
                + " symbols of its R.txt are not in the app's R.txt, left out (first: " + names.get(0) + ")"));
    }
}
