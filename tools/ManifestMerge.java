/*
 * main parses the app manifest and fills one map, keyed by tag and android:name, with the app's
 * own entries before any library is read. It then walks each library's top-level elements:
 * permission and feature entries and application children go through add, which checks and updates
 * that map so later libraries see earlier copies, while queries blocks are imported whole. clean
 * runs once over the finished tree, so copied nodes get the package substitution too. The result
 * is then written, indented, to the output path.
 */
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A small manifest merger for the Maven build (Debian's aapt v1 has none). Usage:
 * java ManifestMerge.java APP_MANIFEST OUT APP_PACKAGE LIBRARY_MANIFEST...
 * Copies each library's uses-permission, uses-feature, permission and queries entries and its application
 * children into the app's manifest, once per android:name; providers of the same name have their meta-data
 * merged. ${applicationId} becomes the app's package and tools:* attributes are dropped.
 */
public class ManifestMerge {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without a namespace-aware parse, the getAttributeNS and getNamespaceURI lookups below
        // would not match the android: and tools: attributes.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new File(args[0]));
        Element root = app.getDocumentElement();
        // If the app manifest has no application element, this throws, and nothing is written.
        Element application = first(root, "application");
        Map<String, Element> seen = new HashMap<>();
        // Seeding the map with the app's own entries means a library entry with the same tag and
        // name is skipped (or, for a provider, merged), so the app's version always stays.
        index(root, seen);
        index(application, seen);
        // args[1] (output) and args[2] (package) are used later, so library paths start at index
        // 3; with no libraries the app manifest is only cleaned and rewritten.
        for (int i = 3; i < args.length; i++) {
            Element lib = f.newDocumentBuilder().parse(new File(args[i])).getDocumentElement();
            for (Element e : children(lib)) {
                String tag = e.getTagName();
                if (tag.equals("uses-permission") || tag.equals("uses-feature") || tag.equals("permission")) {
                    // Top-level entries are inserted just before application, so they always end
                    // up ahead of it.
                    add(app, root, application, e, seen);
                } else if (tag.equals("queries")) {
                    // queries are not keyed, so every library's block is copied, even when two are
                    // identical.
                    root.insertBefore(app.importNode(e, true), application);
                } else if (tag.equals("application")) {
                    for (Element c : children(e)) {
                        // A null reference node makes insertBefore append, so these go after the
                        // app's existing children.
                        add(app, application, null, c, seen);
                    }
                }
            }
        }
        // This runs after merging, so imported attributes are rewritten too: with package
        // com.example.app, "${applicationId}.provider" becomes "com.example.app.provider".
        clean(root, args[2]);
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    }

    static void add(Document app, Element parent, Node before, Element e, Map<String, Element> seen) {
        // A missing android:name reads as an empty string, so the key is just "tag:" and only the
        // first nameless entry of each tag is copied.
        String key = e.getTagName() + ":" + e.getAttributeNS(ANDROID, "name");
        Element have = seen.get(key);
        if (have == null) {
            Element copy = (Element) app.importNode(e, true);
            parent.insertBefore(copy, before);
            // The map keeps the imported copy rather than the library node, so a later provider
            // merge writes into the app's tree.
            seen.put(key, copy);
        } else if (e.getTagName().equals("provider")) {
            // This collects the names of all the kept provider's children, of any tag, so a
            // meta-data whose name matches any of them is not added.
            Set<String> names = new HashSet<>();
            for (Element m : children(have)) {
                names.add(m.getAttributeNS(ANDROID, "name"));
            }
            for (Element m : children(e)) {
                // Set.add both tests and records a name. If the kept provider has meta-data A and
                // the library brings A and B, only B is appended, and a repeat of B later is
                // skipped.
                if (m.getTagName().equals("meta-data") && names.add(m.getAttributeNS(ANDROID, "name"))) {
                    have.appendChild(app.importNode(m, true));
                }
            }
        }
    }

    /**
     * Only children that carry android:name are indexed. If two app entries share a key, the map
     * keeps the later one.
     */
    static void index(Element parent, Map<String, Element> seen) {
        for (Element e : children(parent)) {
            if (e.hasAttributeNS(ANDROID, "name")) {
                seen.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID, "name"), e);
            }
        }
    }

    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removing an attribute shifts the indexes of the live
        // NamedNodeMap, and a forward loop would skip the attribute after each removal.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // The first test catches tools:-prefixed attributes. The second removes the xmlns
            // declaration that binds the tools URI, whatever its prefix, because that declaration
            // is itself in the xmlns namespace.
            if (TOOLS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS.equals(a.getValue()))) {
                e.removeAttributeNode(a);
            } else {
                // This is a plain text replacement of every occurrence in any attribute; text
                // content is left as is.
                a.setValue(a.getValue().replace("${applicationId}", pkg));
            }
        }
        for (Element c : children(e)) {
            clean(c, pkg);
        }
    }

    /**
     * Only direct children are searched, so a nested match is not found.
     */
    static Element first(Element parent, String tag) {
        for (Element e : children(parent)) {
            if (e.getTagName().equals(tag)) {
                return e;
            }
        }
        throw new IllegalStateException("no <" + tag + "> in the app's manifest");
    }

    /**
     * This returns a snapshot holding only element children, leaving out text and comments.
     * Callers can therefore insert nodes while they loop.
     */
    static java.util.List<Element> children(Element parent) {
        java.util.List<Element> out = new java.util.ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element) {
                out.add((Element) nodes.item(i));
            }
        }
        return out;
    }
}
