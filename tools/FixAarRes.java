// Build tool: copies res/, R.txt and AndroidManifest.xml of each unpacked AAR (args[0]/<aar>/) to
// args[1]/<aar>/, rewritten into what Debian's aapt (aapt1, linked against framework-res.apk, API 29,
// given as args[2]) accepts: <id>/<macro>/fraction <dimen> of AAPT2 become plain items, forward @+id
// references are declared, folders for API 30 and later are left out, and items naming framework
// resources that API 29 lacks are dropped.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Loads the framework's resource names once into the static framework set, then passes each AAR
 * that has a res folder to fixRes, after copying its R.txt and manifest. fixRes gathers macro
 * values from all values folders first, then runs each XML file through text substitution, a DOM
 * parse, fixValues or fixFile, and serialization. knownFramework is the shared test of every
 * android: reference against that set, so readFramework must fill it before any fix call; an empty
 * set would strip every framework reference. Ids used by non-values files but never declared in
 * values end up in a generated ids file.
 */
public class FixAarRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Matches a trailing API qualifier: "values-night-v31" gives 31, while "values-night" does not
     * match.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)$");
    static final Pattern FRAMEWORK_REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
    /**
     * Entries are "type/name", such as "attr/theme", filled by readFramework and read by every
     * check below.
     */
    static Set<String> framework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        readFramework(args[2]);
        try (Stream<Path> aars = Files.list(in)) {
            // Files.list gives no order, so sorting keeps runs repeatable.
            for (Path aar : aars.sorted().collect(Collectors.toList())) {
                Path res = aar.resolve("res");
                // An AAR without res is skipped entirely, so its R.txt and manifest are not copied
                // either.
                if (!Files.isDirectory(res)) continue;
                Path target = out.resolve(aar.getFileName());
                Files.createDirectories(target.resolve("res"));
                for (String f : new String[] {"R.txt", "AndroidManifest.xml"})
                    if (Files.exists(aar.resolve(f)))
                        Files.copy(aar.resolve(f), target.resolve(f), StandardCopyOption.REPLACE_EXISTING);
                fixRes(res, target.resolve("res"));
            }
        }
    }

    static void readFramework(String apk) throws Exception {
        // Runs aapt from the PATH, with stderr merged into stdout so that one reader drains both
        // streams.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        // A dump line such as "spec resource 0x... android:attr/theme: ..." adds "attr/theme".
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
    }

    /**
     * True when the text has no framework reference. The type comes from the match itself, else
     * "attr" when the whole text starts with "?", else defaultType, so "?android:colorAccent" is
     * checked as attr/colorAccent.
     */
    static boolean knownFramework(String text, String defaultType) {
        Matcher m = FRAMEWORK_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1) != null ? m.group(1) : (text.startsWith("?") ? "attr" : defaultType);
            if (!framework.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    static void fixRes(Path res, Path target) throws Exception {
        Map<String, String> macros = new HashMap<>();
        // A TreeSet, so the generated ids file lists names in sorted order.
        Set<String> declaredIds = new HashSet<>(), usedIds = new TreeSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        // macros first: their values are inlined everywhere
        for (Path dir : dirs)
            if (dir.getFileName().toString().startsWith("values"))
                for (Path f : xmlFiles(dir))
                    for (Element e : children(parse(f).getDocumentElement()))
                        if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            Matcher api = API.matcher(name);
            // Folders for API 30 and above are not copied; "values-v29" and unqualified folders
            // are kept.
            if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
            Path outDir = target.resolve(name);
            Files.createDirectories(outDir);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.sorted().collect(Collectors.toList())) {
                    Path o = outDir.resolve(f.getFileName());
                    // Non-XML files such as images are copied unchanged.
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
                    String text = Files.readString(f);
                    // Substitution is textual and happens before parsing, using only this AAR's
                    // macros. The lookahead keeps "@macro/foo" from matching inside
                    // "@macro/foo_bar", and quoteReplacement keeps "$" and "\" in values literal.
                    for (Map.Entry<String, String> m : macros.entrySet())
                        text = text.replaceAll("@macro/" + Pattern.quote(m.getKey()) + "(?![\\w.])", Matcher.quoteReplacement(m.getValue()));
                    Document doc = parseString(text);
                    if (name.startsWith("values")) fixValues(doc, declaredIds);
                    else fixFile(doc.getDocumentElement(), usedIds);
                    write(doc, o);
                }
            }
        }
        // This runs only after every folder, because ids may be declared in a folder that sorts
        // after the one that uses them.
        usedIds.removeAll(declaredIds);
        if (!usedIds.isEmpty()) {
            Files.createDirectories(target.resolve("values"));
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : usedIds) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(target.resolve("values/aapt1_ids.xml"), b.append("</resources>\n"));
        }
    }

    /**
     * children returns a snapshot, so entries can be removed or replaced during the loop.
     */
    static void fixValues(Document doc, Set<String> declaredIds) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("macro") || tag.equals("overlayable") || tag.equals("public")) { root.removeChild(e); continue; }
            // An id element becomes an item of type id and falls through, so it is recorded in
            // declaredIds and still checked at the end.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                e = item;
                tag = "item";
            }
            if (tag.equals("item") && e.getAttribute("type").equals("id")) declaredIds.add(e.getAttribute("name"));
            // A dimen whose text ends in "%" or "%p", such as "50%p", becomes an item of type
            // dimen with format fraction.
            if (tag.equals("dimen") && e.getTextContent().trim().matches(".*%p?")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent());
                root.replaceChild(item, e);
                continue;
            }
            // Duplicate attr names and android: attrs the framework lacks are removed. Surviving
            // android: attrs lose their format and enum or flag children, so they only refer to
            // the framework attr.
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    if (!seen.add(n) || (n.startsWith("android:") && !framework.contains("attr/" + n.substring(8)))) {
                        e.removeChild(a);
                    } else if (n.startsWith("android:")) {
                        a.removeAttribute("format");
                        for (Element c : children(a)) a.removeChild(c);
                    }
                }
                continue;
            }
            if (tag.equals("style")) {
                // A style whose parent names a missing framework style is dropped whole; a parent
                // without an android: reference passes.
                if (!knownFramework(e.getAttribute("parent"), "style")) { root.removeChild(e); continue; }
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    // Items are dropped if they name a missing framework attr or if their value
                    // references a missing framework resource.
                    if ((n.startsWith("android:") && !framework.contains("attr/" + n.substring(8)))
                            || !knownFramework(item.getTextContent().trim(), "attr"))
                        e.removeChild(item);
                }
                continue;
            }
            // Any other entry is checked with its item type or tag as the default type, so a color
            // whose value is "@android:color/x" is checked as color/x.
            if (!knownFramework(e.getTextContent().trim(), tag.equals("item") ? e.getAttribute("type") : tag))
                root.removeChild(e);
        }
    }

    /** A layout, drawable, colour or other XML file: framework attributes and references that API 29 lacks go. */
    static void fixFile(Element e, Set<String> usedIds) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removing from the live attribute map shifts the later
        // indices.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Relies on the namespace-aware parse for getNamespaceURI and getLocalName.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !framework.contains("attr/" + a.getLocalName())) {
                e.removeAttributeNode(a);
                continue;
            }
            String v = a.getValue();
            // Records the name from a whole value "@+id/x" or "@id/x", whether or not it is
            // declared anywhere.
            Matcher id = Pattern.compile("^@\\+?id/(\\w+)$").matcher(v);
            if (id.find()) usedIds.add(id.group(1));
            if (!knownFramework(v, "attr")) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) {
            // An item element, as in a selector, is removed whole if any of its attribute values
            // references a missing framework resource; otherwise it is walked like any other
            // element.
            if (c.getTagName().equals("item") && !knownFrameworkValues(c)) {
                e.removeChild(c);
                continue;
            }
            fixFile(c, usedIds);
        }
    }

    static boolean knownFrameworkValues(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
            if (!knownFramework(attrs.item(i).getNodeValue(), "attr")) return false;
        return true;
    }

    /**
     * Element children only, skipping text and comments, copied to a list so that callers can
     * remove nodes while they iterate.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static Document parse(Path f) throws Exception { return parseString(Files.readString(f)); }

    static Document parseString(String text) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
    }

    static void write(Document doc, Path o) throws Exception {
        // An identity transform, with no indentation set, writes the DOM back out.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(o.toFile()));
    }
}
