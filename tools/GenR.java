// Build tool: writes the R classes from aapt's R.txt (args[0]): the app's R (package args[1]) with every
// symbol, and one R for each library under args[2]/<aar>/ (package from its AndroidManifest.xml) with the
// names its own R.txt lists, at the merged table's values. Output under args[3].
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * read turns R.txt into type, then name, then {kind, value}. main loads the merged R.txt, repairs
 * its styleable arrays with addFrameworkAttrs before any write so that every R sees them, and
 * writes the app R with every symbol. It then writes one R for each library package, limited to
 * the library's own names but holding the merged values. Library names that the merged table lacks
 * are listed in GenR-missing.txt beside args[0].
 */
public class GenR {
    /** type -> name -> "int|int[]" + value text, in R.txt order */
    static Map<String, Map<String, String[]>> read(Path rtxt) throws IOException {
        // A TreeMap sorts the nested classes by type, and a LinkedHashMap keeps names in R.txt
        // order; a repeated name keeps its later value.
        Map<String, Map<String, String[]>> table = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array value whole: "int[] styleable Foo { 0x1, 0x2 }" gives
            // p[3] = "{ 0x1, 0x2 }".
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            table.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], new String[] {p[0], p[3]});
        }
        return table;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Map<String, String[]>> all = read(Paths.get(args[0]));
        addFrameworkAttrs(all, Paths.get(args[2]));
        Path out = Paths.get(args[3]);
        write(out, args[1], all, null);
        // Seeded with the app package, so a library sharing it cannot overwrite the app R; a
        // repeated package is written once, for the first library in sorted order.
        Set<String> done = new HashSet<>(Set.of(args[1]));
        List<String> missing = new ArrayList<>();
        try (Stream<Path> libs = Files.list(Paths.get(args[2]))) {
            for (Path lib : libs.sorted().collect(Collectors.toList())) {
                Path manifest = lib.resolve("AndroidManifest.xml"), rtxt = lib.resolve("R.txt");
                if (!Files.exists(manifest) || !Files.exists(rtxt)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (!m.find() || !done.add(m.group(1))) continue;
                write(out, m.group(1), all, read(rtxt));
                // Each entry is recorded as "<aar> <type> <name>"; write has already left these
                // names out.
                for (Map.Entry<String, Map<String, String[]>> t : read(rtxt).entrySet())
                    for (String n : t.getValue().keySet())
                        if (!all.getOrDefault(t.getKey(), Map.of()).containsKey(n)) missing.add(lib.getFileName() + " " + t.getKey() + " " + n);
            }
        }
        Files.write(Paths.get(args[0]).resolveSibling("GenR-missing.txt"), missing);
    }

    /**
     * Styleable members for framework attributes newer than the framework-res.apk that aapt links against
     * (FixAarRes drops them from the resources, e.g. android:lStar): the libraries' code still reads their
     * indices, so each goes back into its styleable array, with the framework id the library's R.txt gives
     * (framework ids are fixed), and the array's indices are renumbered in id order.
     */
    static void addFrameworkAttrs(Map<String, Map<String, String[]>> all, Path libres) throws IOException {
        Map<String, String[]> styleables = all.get("styleable");
        if (styleables == null) return;
        try (Stream<Path> libs = Files.list(libres)) {
            for (Path lib : libs.sorted().collect(Collectors.toList())) {
                Path rtxt = lib.resolve("R.txt");
                if (!Files.exists(rtxt)) continue;
                Map<String, String[]> own = read(rtxt).getOrDefault("styleable", Map.of());
                for (Map.Entry<String, String[]> e : own.entrySet()) {
                    String child = e.getKey();
                    // For a member such as "Foo_android_bar", only int index entries the merged
                    // table lacks are considered.
                    int at = child.indexOf("_android_");
                    if (at < 0 || styleables.containsKey(child) || !e.getValue()[0].equals("int")) continue;
                    String parent = child.substring(0, at);
                    if (!styleables.containsKey(parent) || !own.containsKey(parent)) continue;
                    // The library's own array maps the child's index to its framework id.
                    List<Integer> libIds = ids(own.get(parent)[1]);
                    List<Integer> merged = ids(styleables.get(parent)[1]);
                    Map<Integer, String> byId = new HashMap<>();
                    // Maps each current member's attr id to its name. Members of nested styleables
                    // are excluded, since their indices point into another array.
                    for (Map.Entry<String, String[]> c : styleables.entrySet())
                        if (c.getKey().startsWith(parent + "_") && c.getValue()[0].equals("int") && !nested(styleables, parent, c.getKey()))
                            byId.put(merged.get(Integer.parseInt(c.getValue()[1].trim())), c.getKey());
                    int id = libIds.get(Integer.parseInt(e.getValue()[1].trim()));
                    byId.put(id, child);
                    merged.add(id);
                    // Sorting renumbers the indices. For example, merged [0x10, 0x30] plus a new
                    // id 0x20 gives [0x10, 0x20, 0x30], so the old member at 0x30 moves from index
                    // 1 to 2 and the new child gets 1.
                    Collections.sort(merged);
                    // The array is stored back in R.txt text form so that ids and write can read
                    // it again.
                    styleables.put(parent, new String[] {"int[]", merged.stream().map(i -> String.format("0x%08x", i))
                            .collect(Collectors.joining(", ", "{ ", " }"))});
                    for (Map.Entry<Integer, String> c : byId.entrySet())
                        styleables.put(c.getValue(), new String[] {"int", String.valueOf(merged.indexOf(c.getKey()))});
                }
            }
        }
    }

    /**
     * True when name belongs to an int[] styleable under parent: with an array "A_B", the entry
     * "A_B_c" is nested under "A".
     */
    private static boolean nested(Map<String, String[]> styleables, String parent, String name) {
        for (Map.Entry<String, String[]> s : styleables.entrySet())
            if (s.getValue()[0].equals("int[]") && s.getKey().startsWith(parent + "_") && name.startsWith(s.getKey() + "_"))
                return true;
        return false;
    }

    static List<Integer> ids(String array) {
        List<Integer> ids = new ArrayList<>();
        // Strips the braces and spaces and decodes each entry, hex or decimal; "{ }" yields an
        // empty list.
        for (String v : array.replaceAll("[{} ]", "").split(","))
            if (!v.isEmpty()) ids.add(Integer.decode(v));
        return ids;
    }

    static void write(Path out, String pkg, Map<String, Map<String, String[]>> all, Map<String, Map<String, String[]>> only)
            throws IOException {
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String[]>> type : all.entrySet()) {
            // A null only means the app R with all types and final fields. Library R fields are
            // written without final, and types or names missing from either map are skipped.
            Map<String, String[]> names = only == null ? type.getValue() : only.get(type.getKey());
            if (names == null) continue;
            b.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (String name : names.keySet()) {
                String[] v = type.getValue().get(name);
                if (v == null) continue;
                String value = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
                b.append("    public static ").append(only == null ? "final " : "").append(v[0]).append(' ')
                        .append(name).append(" = ").append(value).append(";\n");
            }
            b.append("  }\n");
        }
        // Package "a.b.c" is written to a/b/c/R.java under out.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, b.append("}\n"));
    }
}
