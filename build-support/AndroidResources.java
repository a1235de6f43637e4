import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Compiles an app's resources together with those of its unpacked AARs using Debian's aapt (v1), for Robolectric.
 * No build of its own: run with the JDK's source launcher,  java AndroidResources.java --key value ...
 *
 *  1. copies each AAR's res/ to WORK/libs/NAME/res, rewriting what aapt v1 cannot read:
 *     aapt2-only syntax (&lt;macro&gt;, &lt;id name=..&gt;, fraction dimens, @id/x without a declaration,
 *     duplicate or re-typed android: attrs in a declare-styleable), and names of framework resources newer
 *     than the framework-res.apk given to -I (Debian's is API 29);
 *  2. runs aapt package: app res first (first -S wins), then the libraries, --auto-add-overlay,
 *     -I framework-res.apk, -A assets; writes resources.ap_ and R.txt;
 *  3. writes compact R.java files from R.txt: every symbol for the app package and the --extra-packages
 *     (the app's own code packages); for each library package the symbols its AAR's R.txt lists;
 *  4. writes Robolectric's com/android/tools/test_config.properties.
 * Does nothing when no input changed since its last run.
 *
 * Options: --aars DIR --work DIR --app-res DIR --manifest FILE --framework APK --gen DIR --apk FILE
 *          --test-config FILE [--assets DIR] [--aapt EXE] [--extra-packages a.b:c.d] [--priority prefix,prefix]
 *          [--extra-packages-file FILE] [--framework-api 29] [--self THIS_FILE]
 */
public class AndroidResources {

  static final Map<String, String> opts = new LinkedHashMap<>();
  static final List<String> log = new ArrayList<>();
  static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_REF = Pattern.compile("^@id/([A-Za-z0-9_.]+)$");
  // @android:type/name, @*android:type/name, ?android:attr/name, ?android:name
  static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");

  static Set<String> fw;                                   // "type/name" of every framework resource
  static final Set<String> renamedAttrs = new TreeSet<>();
  static final Set<String> droppedFiles = new TreeSet<>();
  static final Set<String> droppedDirs = new TreeSet<>();
  static int frameworkApi;
  static int droppedAttrs, droppedValues;
  static final Set<String> idRefs = new TreeSet<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aars = Paths.get(req("aars")).toAbsolutePath();
    Path work = Paths.get(req("work")).toAbsolutePath();
    Path appRes = Paths.get(req("app-res")).toAbsolutePath();
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    Path assets = opts.containsKey("assets") ? Paths.get(opts.get("assets")).toAbsolutePath() : null;
    Path framework = Paths.get(req("framework")).toAbsolutePath();
    Path gen = Paths.get(req("gen")).toAbsolutePath();
    Path apk = Paths.get(req("apk")).toAbsolutePath();
    Path testConfig = Paths.get(req("test-config")).toAbsolutePath();
    String aapt = opts.getOrDefault("aapt", "aapt");
    List<String> extraPackages = split(opts.getOrDefault("extra-packages", ""));
    if (opts.containsKey("extra-packages-file")) {          // one package a line, '#' comments allowed
      for (String l : Files.readAllLines(Paths.get(opts.get("extra-packages-file")))) {
        l = l.replaceFirst("#.*", "").trim();
        if (!l.isEmpty()) extraPackages.add(l);
      }
    }
    List<String> priority = split(opts.getOrDefault("priority", ""));

    // ---- up to date?
    String stamp = stamp(String.join("\u0000", args) + extraPackages, aars, appRes, manifest, assets, framework);
    Path stampFile = work.resolve("inputs.sha1");
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(apk) && Files.exists(testConfig) && Files.isDirectory(gen)) {
      System.out.println("[android-resources] up to date: " + apk);
      return;
    }
    Files.deleteIfExists(stampFile);
    long t0 = System.nanoTime();

    // ---- 1. library res, rewritten for aapt v1; a library listed in --priority comes first (it wins)
    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) {
      libs = s.filter(p -> hasFiles(p.resolve("res"))).sorted().collect(Collectors.toList());
    }
    libs.sort(Comparator.comparingInt((Path p) -> rank(p.getFileName().toString(), priority)));
    fw = frameworkNames(aapt, framework);
    frameworkApi = Integer.parseInt(opts.getOrDefault("framework-api", "29"));
    Map<String, String> macros = new HashMap<>();
    for (Path lib : libs) collectMacros(lib.resolve("res"), macros);
    String appPackage = manifestPackage(manifest);
    Path libsOut = work.resolve("libs");
    deleteTree(libsOut);
    List<Path> libRes = new ArrayList<>();
    Map<String, List<Path>> libPackages = new TreeMap<>();
    for (Path lib : libs) {
      Path out = libsOut.resolve(lib.getFileName()).resolve("res");
      copyRes(lib.resolve("res"), out, macros);
      writeIds(out);
      libRes.add(out);
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkg.equals(appPackage)) {
        libPackages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(lib.resolve("R.txt"));
      }
    }
    if (!renamedAttrs.isEmpty()) {
      // framework attrs newer than framework-res.apk that declare-styleables name: one local attr each
      Path compat = libsOut.resolve("zz-aapt1-compat").resolve("res").resolve("values");
      Files.createDirectories(compat);
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String a : renamedAttrs) sb.append("  <attr name=\"android_").append(a).append("\" format=\"")
          .append(ANY_FORMAT).append("\"/>\n");
      Files.writeString(compat.resolve("aapt1_compat_attrs.xml"), sb.append("</resources>\n").toString());
      libRes.add(compat.getParent());
      log.add("newer framework attrs in declare-styleables, now local attrs android_NAME: " + renamedAttrs);
    }
    log.add("left out for naming framework resources newer than " + framework.getFileName() + ": folders "
        + droppedDirs + "; elsewhere " + droppedFiles.size() + " files" + (droppedFiles.isEmpty() ? "" : " "
        + abbreviate(droppedFiles)) + ", " + droppedValues + " values/style items, " + droppedAttrs + " XML attributes");

    // ---- 2. aapt package
    Path aaptGen = work.resolve("aapt-gen");
    deleteTree(aaptGen);
    Files.createDirectories(aaptGen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(),
        "-J", aaptGen.toString(), "--output-text-symbols", aaptGen.toString(), "-F", apk.toString(),
        "-S", appRes.toString()));
    for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
    if (assets != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    StringBuilder shown = new StringBuilder(String.join(" ", cmd.subList(0, 5)));
    for (int i = 5; i + 1 < cmd.size(); i += 2) shown.append(" \\\n  ").append(cmd.get(i)).append(' ').append(cmd.get(i + 1));
    Files.writeString(work.resolve("aapt-command.txt"), shown.append('\n').toString());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(work.resolve("aapt-output.txt"), out);
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt exited with " + rc + "; command in " + work.resolve("aapt-command.txt"));
    }
    log.add("aapt package: app res + " + libRes.size() + " library res folders -> " + apk + " ("
        + Files.size(apk) / 1024 + " KiB); command in " + work.resolve("aapt-command.txt"));

    // ---- 3. R classes (aapt's own, with --extra-packages, are 2 MB of javadoc'd source per package)
    deleteTree(gen);
    List<RSym> syms = readRTxt(aaptGen.resolve("R.txt"));
    Set<String> full = new TreeSet<>(extraPackages);
    full.add(appPackage);
    for (String pkg : full) writeR(gen, pkg, syms, null);
    for (Map.Entry<String, List<Path>> e : libPackages.entrySet()) {
      if (full.contains(e.getKey())) continue;
      Set<String> keep = new HashSet<>();
      for (Path rtxt : e.getValue()) {
        if (!Files.exists(rtxt)) { keep = null; break; }        // no R.txt: every symbol
        for (RSym s : readRTxt(rtxt)) keep.add(s.type() + "/" + s.name());
      }
      writeR(gen, e.getKey(), syms, keep);
    }
    log.add("R.java: every symbol for " + full + ", own symbols for " + libPackages.size() + " library packages");

    // ---- 4. Robolectric's build-system API (read by org.robolectric.internal.DefaultManifestFactory)
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    // not read by Robolectric 4.18.1 (binary resources come from the .ap_, assets too); kept for tools that do
    props.setProperty("android_merged_resources", appRes.toString());
    if (assets != null) props.setProperty("android_merged_assets", assets.toString());
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) {
      props.store(w, "written by build-support/AndroidResources.java");
    }
    log.add(String.format("done in %.1f s", (System.nanoTime() - t0) / 1e9));
    for (String l : log) System.out.println("[android-resources] " + l);
    Files.writeString(stampFile, stamp);
  }

  // ---------------------------------------------------------------- res rewriting for aapt v1

  static void copyRes(Path from, Path to, Map<String, String> macros) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(from)) {
      files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
    // a folder qualified for an API level above the framework apk's (values-v31, color-v31, ...) is left out
    // whole when anything in it names a framework resource the apk lacks: its files refer to each other
    Set<String> skipDirs = new TreeSet<>();
    for (Path f : files) {
      String dir = from.relativize(f).getName(0).toString();
      Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
      if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi && !skipDirs.contains(dir)
          && f.toString().endsWith(".xml") && Files.readString(f).contains("android:")) {
        Document d = parse(Files.readString(f), f);
        if (refersToUnknownFramework(d.getDocumentElement()) || hasUnknownAndroidAttr(d.getDocumentElement())) {
          skipDirs.add(dir);
        }
      }
    }
    for (String dir : skipDirs) droppedDirs.add(from.getParent().getFileName() + ":" + dir);
    for (Path f : files) {
      Path rel = from.relativize(f);
      Path dest = to.resolve(rel);
      String dir = rel.getName(0).toString();
      if (skipDirs.contains(dir)) continue;
      if (!f.toString().endsWith(".xml")) {
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      String text = expandMacros(Files.readString(f), macros);
      Document d = parse(text, f);
      boolean rewrite = true;
      if (dir.startsWith("values")) {
        fixValues(d);
      } else {
        collectIdRefs(d.getDocumentElement());
        int before = droppedAttrs;
        dropUnknownAndroidAttrs(d.getDocumentElement());
        rewrite = droppedAttrs != before;
        if (refersToUnknownFramework(d.getDocumentElement())) {   // e.g. color-v31/*: @android:color/system_*
          droppedFiles.add(from.getParent().getFileName() + ":" + rel);
          continue;
        }
      }
      Files.createDirectories(dest.getParent());
      if (rewrite) write(d, dest);
      else Files.writeString(dest, text);
    }
  }

  static void fixValues(Document d) {
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      switch (tag) {
        case "macro":                      // aapt2 only; its uses were inlined by expandMacros
          root.removeChild(e);
          continue;
        case "id": {                       // aapt2 shorthand <id name="x"/>
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          continue;
        }
        case "dimen":                      // aapt2 accepts a fraction ("30%") as a dimen
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = d.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e);
            continue;
          }
          break;
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            if (!seen.add(n)) { e.removeChild(a); continue; }    // aapt v1: "already been defined"
            if (n.startsWith("android:")) {                      // no format/values on a framework attr
              a.removeAttribute("format");
              while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
              String an = n.substring("android:".length());
              if (!fw.contains("attr/" + an)) {
                // keep the R.styleable field name library code reads (X_android_NAME) by naming a local attr
                // android_NAME; the framework attr's value is then not seen through this styleable
                a.setAttribute("name", "android_" + an);
                renamedAttrs.add(an);
              }
            }
          }
          continue;
        }
        case "style": {
          if (refersToUnknownFramework(e.getAttribute("parent"))) { root.removeChild(e); droppedValues++; continue; }
          for (Element it : children(e)) {
            String n = it.getAttribute("name");
            boolean unknownAttr = n.startsWith("android:") && !fw.contains("attr/" + n.substring(8));
            if (unknownAttr || refersToUnknownFramework(it.getTextContent())) { e.removeChild(it); droppedValues++; }
          }
          continue;
        }
        default:
      }
      if (refersToUnknownFramework(e.getTextContent())) { root.removeChild(e); droppedValues++; }
    }
  }

  static boolean refersToUnknownFramework(String s) {
    if (s == null || !s.contains("android:")) return false;
    Matcher m = FW_REF.matcher(s);
    while (m.find()) {
      String type = m.group(1) != null ? m.group(1) : "attr";     // ?android:name is an attr
      if (!fw.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  static boolean refersToUnknownFramework(Element e) {
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) if (refersToUnknownFramework(at.item(i).getNodeValue())) return true;
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element ce && refersToUnknownFramework(ce)) return true;
      if (c.getNodeType() == Node.TEXT_NODE && refersToUnknownFramework(c.getNodeValue())) return true;
    }
    return false;
  }

  static boolean hasUnknownAndroidAttr(Element e) {
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      String n = at.item(i).getNodeName();
      if (n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) return true;
    }
    for (Element c : children(e)) {
      if (c.getTagName().equals("item") && c.getAttribute("name").startsWith("android:")
          && !fw.contains("attr/" + c.getAttribute("name").substring(8))) return true;
      if (hasUnknownAndroidAttr(c)) return true;
    }
    return false;
  }

  /** Removes android:NAME attributes that the framework apk does not define (aapt v1 rejects them). */
  static void dropUnknownAndroidAttrs(Element e) {
    NamedNodeMap at = e.getAttributes();
    for (int i = at.getLength() - 1; i >= 0; i--) {
      String n = at.item(i).getNodeName();
      if (n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) {
        e.removeAttribute(n);
        droppedAttrs++;
      }
    }
    for (Element c : children(e)) dropUnknownAndroidAttrs(c);
  }

  /** aapt2 accepts @id/x with no declaration; aapt v1 wants @+id/x or an <item type="id">. */
  static void collectIdRefs(Element e) {
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      Matcher m = ID_REF.matcher(at.item(i).getNodeValue().trim());
      if (m.matches()) idRefs.add(m.group(1));
    }
    for (Element c : children(e)) collectIdRefs(c);
  }

  static void writeIds(Path res) throws IOException {
    if (idRefs.isEmpty()) return;
    Files.createDirectories(res.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : idRefs) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(res.resolve("values").resolve("aapt1_referenced_ids.xml"), sb.append("</resources>\n").toString());
    idRefs.clear();
  }

  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        NodeList nl = parse(Files.readString(f), f).getDocumentElement().getElementsByTagName("macro");
        for (int i = 0; i < nl.getLength(); i++) {
          Element e = (Element) nl.item(i);
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      s = m.appendTail(sb).toString();
    }
    return s;
  }

  /** type/name of every resource in the framework apk (from aapt dump resources). */
  static Set<String> frameworkNames(String aapt, Path framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> r = new HashSet<>();
    Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([^:]+):");
    try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = br.readLine()) != null; ) {
        Matcher m = sp.matcher(l);
        if (m.find()) r.add(m.group(1) + "/" + m.group(2));
      }
    }
    if (p.waitFor() != 0 || r.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
    return r;
  }

  // ---------------------------------------------------------------- R classes

  record RSym(String javaType, String type, String name, String value) {}

  static List<RSym> readRTxt(Path rtxt) throws IOException {
    List<RSym> r = new ArrayList<>();
    for (String l : Files.readAllLines(rtxt)) {
      if (l.isBlank()) continue;
      String[] f = l.split(" ", 4);   // "int color name 0x7f060000" | "int[] styleable Name { 0x.., 0x.. }"
      r.add(new RSym(f[0], f[1], f[2], f.length > 3 ? f[3] : ""));
    }
    return r;
  }

  static void writeR(Path gen, String pkg, List<RSym> syms, Set<String> keep) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (RSym s : syms) {
      if (keep != null && !keep.contains(s.type() + "/" + s.name())) continue;
      types.computeIfAbsent(s.type(), k -> new StringBuilder()).append("    public static final ")
          .append(s.javaType()).append(' ').append(s.name()).append(" = ").append(s.value()).append(";\n");
    }
    StringBuilder out = new StringBuilder("/* generated by build-support/AndroidResources.java from aapt's R.txt */\n");
    out.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
      out.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
          .append("() {}\n").append(t.getValue()).append("  }\n");
    }
    Path dir = gen.resolve(pkg.replace('.', '/'));
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("R.java"), out.append("}\n").toString());
  }

  // ---------------------------------------------------------------- helpers

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) r.add(ce);
    return r;
  }

  static Document parse(String s, Path f) throws Exception {
    DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
    fac.setNamespaceAware(false);
    org.xml.sax.InputSource in = new org.xml.sax.InputSource(new StringReader(s));
    in.setSystemId(f.toUri().toString());
    return fac.newDocumentBuilder().parse(in);
  }

  static void write(Document d, Path dest) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(dest)) {
      t.transform(new DOMSource(d), new StreamResult(os));
    }
  }

  static String manifestPackage(Path manifest) throws Exception {
    if (!Files.exists(manifest)) return null;
    String p = parse(Files.readString(manifest), manifest).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  static boolean hasFiles(Path dir) {
    if (!Files.isDirectory(dir)) return false;
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static int rank(String lib, List<String> priority) {
    for (int i = 0; i < priority.size(); i++) if (lib.startsWith(priority.get(i))) return i;
    return priority.size();
  }

  static String abbreviate(Set<String> s) {
    return s.size() <= 6 ? s.toString() : new ArrayList<>(s).subList(0, 6) + " and " + (s.size() - 6) + " more";
  }

  static List<String> split(String s) {
    return Arrays.stream(s.trim().split("[,:]")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static String req(String k) {
    String v = opts.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /** A digest of the arguments, this file (--self) and every input file's path, size and time. */
  static String stamp(String args, Path aars, Path... roots) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-1");
    md.update(args.getBytes(StandardCharsets.UTF_8));
    String self = opts.get("self");
    if (self != null && Files.exists(Paths.get(self))) md.update(Files.readAllBytes(Paths.get(self)));
    List<Path> all = new ArrayList<>(Arrays.asList(roots));
    all.add(aars);
    for (Path root : all) {
      if (root == null || !Files.exists(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          if (root == aars && !(p.toString().contains("/res/") || p.endsWith("AndroidManifest.xml")
              || p.endsWith("R.txt"))) continue;
          md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + "\n")
              .getBytes(StandardCharsets.UTF_8));
        }
      }
    }
    StringBuilder sb = new StringBuilder();
    for (byte b : md.digest()) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
