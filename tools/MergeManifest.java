/*
 * Reads the output path, the app manifest and then any number of library manifests from the
 * arguments, in that order. Two sets carry state across every library: `have` holds tag:name keys
 * already present, and `perms` holds permission names already present, so among libraries the
 * first one to declare a name wins. Each library adds its new permissions before `<application>`
 * and its new components inside it. The app document is changed in place and then written out.
 */
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A small manifest merger for Robolectric (not for a real APK): the app manifest plus the
 * components (activity, activity-alias, service, receiver, provider, application meta-data)
 * and uses-permission of each library manifest, names made absolute, ${applicationId}
 * replaced. What the app declares itself wins; tools:node="remove" in the app drops a
 * library component.  Run with the JDK's source launcher:
 *   java tools/MergeManifest.java out.xml app/AndroidManifest.xml lib1/AndroidManifest.xml ...
 */
public class MergeManifest {
    /**
     * Attributes are looked up by namespace URI, not by prefix, so this works whatever prefix a
     * manifest binds to it.
     */
    static final String A = "http://schemas.android.com/apk/res/android";
    static final String T = "http://schemas.android.com/tools";
    static final Set<String> COMPONENTS =
            Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data");

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without this, getAttributeNS would not match the android and tools attributes on parsed
        // elements.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new File(args[1]));
        Element manifest = app.getDocumentElement();
        String appPkg = manifest.getAttribute("package");
        Element application = first(manifest, "application");
        // A manifest with no application element gets an empty one, so library components still
        // have a parent to go into.
        if (application == null) {
            application = app.createElement("application");
            manifest.appendChild(application);
        }
        Set<String> have = new HashSet<>();
        // Each key is the tag plus the absolute name; for example, activity ".Main" in package
        // com.x gives "activity:com.x.Main".
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                String name = e.getAttributeNS(A, "name");
                if (!name.isEmpty()) {
                    have.add(e.getTagName() + ":" + absolute(name, appPkg));
                    if ("remove".equals(e.getAttributeNS(T, "node"))) {
                        // The key stays in `have`, so a library component with the same tag and
                        // name is skipped later on.
                        application.removeChild(e);  // keep the marker in `have` only
                    } else {
                        e.setAttributeNS(A, "android:name", absolute(name, appPkg));
                    }
                }
            }
        }
        Set<String> perms = new HashSet<>();
        // Only uses-permission elements that are direct children of manifest are counted.
        for (Node n = manifest.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && e.getTagName().equals("uses-permission")) {
                perms.add(e.getAttributeNS(A, "name"));
            }
        }
        int added = 0;
        for (int i = 2; i < args.length; i++) {
            Document lib = f.newDocumentBuilder().parse(new File(args[i]));
            Element lm = lib.getDocumentElement();
            String libPkg = lm.getAttribute("package");
            for (Node n = lm.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element e && e.getTagName().equals("uses-permission")) {
                    String p = e.getAttributeNS(A, "name");
                    // Set.add returns false for a name already seen, so each permission is added
                    // once however many manifests declare it. Inserting it before application
                    // keeps permissions ahead of the components.
                    if (perms.add(p)) {
                        Element c = (Element) app.importNode(e, true);
                        substitute(c, appPkg);
                        manifest.insertBefore(c, application);
                    }
                }
            }
            Element la = first(lm, "application");
            // A library without an application element contributes only its permissions.
            if (la == null) continue;
            for (Node n = la.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element e) || !COMPONENTS.contains(e.getTagName())) continue;
                String name = e.getAttributeNS(A, "name");
                if (name.isEmpty()) continue;
                // Meta-data names are keys, not class names, so they are kept as written.
                // Component names are resolved against the library's own package, not the app's.
                String abs = e.getTagName().equals("meta-data") ? name : absolute(name, libPkg);
                // False means the app or an earlier library already has this tag and name.
                if (!have.add(e.getTagName() + ":" + abs)) continue;
                Element c = (Element) app.importNode(e, true);
                c.setAttributeNS(A, "android:name", abs);
                if (c.hasAttributeNS(A, "targetActivity")) {
                    // A relative target would otherwise be read against the app package once the
                    // element is moved into the app manifest.
                    c.setAttributeNS(A, "android:targetActivity", absolute(c.getAttributeNS(A, "targetActivity"), libPkg));
                }
                substitute(c, appPkg);
                application.appendChild(c);
                added++;
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(new File(args[0])));
        System.err.println("merge-manifest: " + added + " library components added -> " + args[0]);
    }

    static Element first(Element parent, String tag) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && e.getTagName().equals(tag)) return e;
        }
        return null;
    }

    /**
     * With package com.x, ".Main" and "Main" both give "com.x.Main", while "a.b.C" is returned
     * unchanged.
     */
    static String absolute(String name, String pkg) {
        if (name.startsWith(".")) return pkg + name;
        if (!name.contains(".")) return pkg + "." + name;
        return name;
    }

    /**
     * Replaces the placeholder in attribute values only, never in text, on the element and on
     * every descendant element.
     */
    static void substitute(Element e, String appPkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().contains("${applicationId}")) {
                a.setValue(a.getValue().replace("${applicationId}", appPkg));
            }
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element c) substitute(c, appPkg);
        }
    }
}
