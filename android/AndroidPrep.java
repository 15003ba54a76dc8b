// Android build steps that Maven cannot do itself. Run by exec-maven-plugin (generate-sources) as
//   java android/AndroidPrep.java BASEDIR TARGETDIR APP_PACKAGE ANDROID_ALL_JAR AAR_LIST_FILE
// 1. unpacks the AARs listed (pom order) by maven-dependency-plugin:build-classpath
// 2. copies their classes.jar (+ libs/*.jar) into target/classes, which is on every compile and
//    test class path (kotlinc, javac, surefire)
// 3. rewrites library resources that only aapt2 understands into aapt v1 form: <macro> inlined,
//    <id name=../> -> <item type="id" ../>, duplicate <attr> in one <declare-styleable> dropped,
//    inline <aapt:attr> moved to their own files
// 4. gives aapt the few framework resources newer than API 29 that the libraries reference
//    (android:attr/lStar, @android:color/system_*, ...) through a generated "shim" package that
//    declares them with their real ids, read from android-all's android.R
// 5. runs Debian's aapt v1 against framework-res.apk (API 29): R.java for the app and for every
//    library package, and the resource apk
// 6. copies src/main/java, less the files that build/left-out.txt names, to target/src-included
// 7. writes com/android/tools/test_config.properties (Robolectric's build-system API) to test-classes
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Turns the app's and its AARs' Android resources into something aapt v1 and Robolectric can
 * consume, driven from main in a fixed order. AARs are unpacked and their jars merged into
 * target/classes. Each resource directory (app first, then libraries in list order) is rewritten
 * under target/android/res. buildShim then scans those rewritten copies, after macros are expanded
 * and inline attributes moved, for framework references. The shim apk goes to aapt as an -I ahead
 * of framework-res, and the converted directories, in the same order, become the -S inputs. The
 * static shimCount is the only shared mutable state: buildShim increments it and main reports it.
 */
public class AndroidPrep {
  /**
   * The AAPT environment variable can name another binary or a path; onPath checks a value
   * containing a slash directly instead of searching PATH.
   */
  static final String AAPT = System.getenv().getOrDefault("AAPT", "aapt");
  /**
   * The API 29 framework apk serves twice: as aapt's final -I include, and as the source of the
   * public-id dump in buildShim.
   */
  static final Path FW = Paths.get(System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
      "/usr/share/android-framework-res/framework-res.apk"));
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * setAttributeNS and removeAttributeNS need this namespace to add the xmlns:android declaration
   * to extracted files and to drop xmlns:aapt from their source.
   */
  static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    Path base = Paths.get(a[0]), target = Paths.get(a[1]);
    String appPkg = a[2];
    Path androidAll = Paths.get(a[3]);
    Path aarList = Paths.get(a[4]);
    Path out = target.resolve("android");
    if (!Files.isRegularFile(FW)) die("missing " + FW + ": run android/setup.sh (apt-get install aapt android-framework-res)");
    if (!onPath(AAPT)) die("aapt not found: run android/setup.sh (apt-get install aapt android-framework-res)");

    // ---- 1 + 2: AARs --------------------------------------------------------------------------
    List<Path> aars = new ArrayList<>();
    // The list file holds one class-path string, split on the platform path separator. Blank
    // pieces are ignored, so an empty file gives zero AARs and the later steps run with the app
    // alone.
    for (String s : Files.readString(aarList).trim().split(Pattern.quote(File.pathSeparator)))
      if (!s.isBlank()) aars.add(Paths.get(s.trim()));
    Path classes = target.resolve("classes");
    Files.createDirectories(classes);
    List<Lib> libs = new ArrayList<>();
    int n = 0;
    for (Path aar : aars) {
      // The three-digit index keeps pom order in directory names and separates AARs with equal
      // file names. For example, the second AAR, core-1.9.0.aar, becomes 001-core-1.9.0.
      String name = String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path dir = out.resolve("aars").resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // An existing unpacked tree is reused unless the stamp is missing or older than the AAR. The
      // stamp is written only after unzipping, so an interrupted unpack is redone on the next run.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        // Only the parts used later are extracted: jars for the class path, R.txt and the manifest
        // for R generation, and res/ and assets/.
        unzip(aar, dir, e -> e.equals("classes.jar") || e.equals("R.txt") || e.equals("AndroidManifest.xml")
            || e.startsWith("res/") || e.startsWith("assets/") || (e.startsWith("libs/") && e.endsWith(".jar")));
        // Creates the directory even when the AAR held none of the kept entries, so the stamp
        // write cannot fail.
        Files.createDirectories(dir);
        Files.writeString(stamp, "");
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      // All jars unpack over each other into one directory with REPLACE_EXISTING, so a class
      // present twice ends up as the copy from the later jar. The manifest and META-INF signature
      // files (.SF, .RSA, .DSA) are not copied.
      for (Path j : jars)
        unzip(j, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]*\\.(SF|RSA|DSA)"));
      Lib lib = new Lib();
      lib.name = name;
      lib.res = dir.resolve("res");
      Path manifest = dir.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) {
        // The package is taken by regex from the raw manifest text, first match only. Without a
        // package attribute pkg stays null, which keeps the library out of --extra-packages.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (m.find()) lib.pkg = m.group(1);
      }
      Path rtxt = dir.resolve("R.txt");
      // Only a present, non-empty R.txt makes the library get an R class of its own.
      lib.needsR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      libs.add(lib);
    }

    // ---- 3: resources -> aapt v1 form ------------------------------------------------------------
    Path appRes = base.resolve("src/main/res");
    List<Path> srcDirs = new ArrayList<>();
    List<String> names = new ArrayList<>();
    // Source dirs and their output names are parallel lists with the app first, so resDirs.get(0)
    // is the app's converted directory whenever src/main/res exists.
    if (Files.isDirectory(appRes)) { srcDirs.add(appRes); names.add("app"); }
    for (Lib l : libs)
      if (Files.isDirectory(l.res) && hasFiles(l.res)) { srcDirs.add(l.res); names.add(l.name); }
    // Macros from every source dir's values XML go into one map before any conversion, so a file
    // may use a macro another library defines. A later definition of the same name overwrites an
    // earlier one.
    Map<String, String> macros = new HashMap<>();
    // A non-greedy body with DOTALL makes each definition end at its nearest closing tag, even
    // across lines.
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path d : srcDirs)
      for (Path f : files(d))
        if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
          String s = Files.readString(f);
          if (s.contains("<macro")) { Matcher m = macroDef.matcher(s); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
        }
    Path resOut = out.resolve("res");
    // The converted tree is rebuilt from scratch, so resources removed from a source do not
    // linger.
    deleteTree(resOut);
    List<Path> resDirs = new ArrayList<>();
    for (int i = 0; i < srcDirs.size(); i++) {
      Path dst = resOut.resolve(names.get(i));
      convertResDir(srcDirs.get(i), dst, macros);
      resDirs.add(dst);
    }

    // ---- 4: framework shim ------------------------------------------------------------------------
    List<String> shimArgs = buildShim(out, resDirs, androidAll);

    // ---- 5: aapt ----------------------------------------------------------------------------------
    Path gen = out.resolve("gen");
    // Wiped so R.java files of packages no longer present do not remain in the generated sources.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path assets = base.resolve("src/main/assets");
    // With no app assets, an empty directory under target is created and used for
    // android_merged_assets. aapt gets -A only when the app's own directory exists.
    if (!Files.isDirectory(assets)) { assets = out.resolve("assets"); Files.createDirectories(assets); }
    // -m creates package directories under -J, --auto-add-overlay accepts resources found only in
    // later -S dirs, and --no-version-vectors leaves vector drawables unversioned. Several -S dirs
    // are searched left to right with the first match winning, so app resources override library
    // ones.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    cmd.addAll(shimArgs);
    cmd.add("-I"); cmd.add(FW.toString());
    cmd.add("-J"); cmd.add(gen.toString());
    TreeSet<String> pkgs = new TreeSet<>();
    // The TreeSet sorts and deduplicates, so two AARs declaring the same package yield one entry.
    // The app's package is excluded because aapt already writes its R from the -M manifest.
    for (Lib l : libs) if (l.needsR && l.pkg != null && !l.pkg.equals(appPkg)) pkgs.add(l.pkg);
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path apk = out.resolve("resources.ap_");
    cmd.add("-F"); cmd.add(apk.toString());
    // The space-joined command line is saved beside aapt.log.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    run(cmd, out.resolve("aapt.log"));

    // ---- 5b: the sources to compile: src/main/java less the files named in build/left-out.txt
    int leftOut = includeSources(base, target.resolve("src-included"));

    // ---- 6: Robolectric test_config.properties ----------------------------------------------------
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    // Robolectric is given one resource directory: the first converted one, which is the app's
    // when src/main/res exists and otherwise the first library's. With no resources at all it
    // names the raw src/main/res path.
    p.setProperty("android_merged_resources", resDirs.isEmpty() ? appRes.toString() : resDirs.get(0).toString());
    p.setProperty("android_merged_assets", assets.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(props)) { p.store(w, "written by android/AndroidPrep.java"); }
    System.out.printf("AndroidPrep: %d AARs, %d res dirs, R for %s + %d library packages, %d shim ids, %d files left out, %d ms%n",
        aars.size(), resDirs.size(), appPkg, pkgs.size(), shimCount, leftOut, System.currentTimeMillis() - t0);
  }

  /**
   * name is the indexed directory name. pkg is null when the manifest is missing or has no
   * package. res may not exist.
   */
  static class Lib { String name, pkg; Path res; boolean needsR; }

  // build/left-out.txt: one path (relative to src/main/java) a line, then a tab and the reason
  static int includeSources(Path base, Path dst) throws IOException {
    Path src = base.resolve("src/main/java"), list = base.resolve("build/left-out.txt");
    Set<String> out = new HashSet<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list))
        if (!l.isBlank() && !l.startsWith("#")) out.add(l.split("\t")[0].trim());
    // The copy is rebuilt each run, so files newly listed or deleted from src disappear from it.
    deleteTree(dst);
    int n = 0;
    for (Path f : files(src)) {
      String rel = src.relativize(f).toString();
      // Matching uses relativize(...).toString(), so entries must use the platform separator and
      // match exactly. Listed paths that don't exist are not counted.
      if (out.contains(rel)) { n++; continue; }
      Path o = dst.resolve(rel);
      Files.createDirectories(o.getParent());
      // COPY_ATTRIBUTES keeps each copy's modification time equal to its source's.
      Files.copy(f, o, StandardCopyOption.COPY_ATTRIBUTES);
    }
    return n;
  }

  // ---------------------------------------------------------------------------------------------
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static String expandMacros(String s, Map<String, String> macros) {
    // Passes repeat because a macro value may itself contain @macro/ references, with at most 20
    // passes. An unknown name stops the build through die.
    for (int guard = 0; guard < 20 && s.contains("@macro/"); guard++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) die("undefined macro @macro/" + m.group(1));
        // quoteReplacement makes $ and backslashes in a macro value literal instead of group
        // references.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static void convertResDir(Path src, Path dst, Map<String, String> macros) throws Exception {
    for (Path f : files(src)) {
      Path rel = src.relativize(f);
      Path o = dst.resolve(rel.toString());
      Files.createDirectories(o.getParent());
      // The first path element is the resource-type directory, for example layout-land or
      // values-v21.
      String dirName = rel.getName(0).toString();
      // Non-XML files such as PNGs are copied byte for byte.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
      String s = Files.readString(f);
      boolean values = dirName.startsWith("values");
      // The substring tests decide cheaply whether any construct needing a structural rewrite may
      // be present. Otherwise the text, with only macro and @id edits, is written back without
      // parsing. Percent dimens are spotted by text ending right before </dimen>.
      boolean needDom = values ? (s.contains("<macro") || s.contains("<id ") || s.contains("<declare-styleable") || s.contains("%</dimen>")
                                  || s.contains("%p</dimen>"))
                               : s.contains("aapt:attr");
      if (s.contains("@macro/")) s = expandMacros(s, macros);
      // aapt2 resolves @id/x declared later in the same file; aapt v1 needs @+id/x
      if (!values) s = s.replace("\"@id/", "\"@+id/");
      if (!needDom) { Files.writeString(o, s); continue; }
      Document doc = parse(s);
      if (values) fixValues(doc);
      else extractInlineAaptAttrs(doc, dst, dirName, rel.getFileName().toString().replaceAll("\\.xml$", ""));
      write(doc, o);
    }
  }

  /**
   * Each loop runs over a snapshot list of element children, so removing or replacing nodes during
   * iteration skips no siblings. Only direct children of the root, and attrs directly inside a
   * styleable, are touched.
   */
  static void fixValues(Document doc) {
    Element root = doc.getDocumentElement();
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        // Macro uses were already inlined as text, so the definitions are simply dropped.
        case "macro": root.removeChild(e); break;
        case "id": {
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          break;
        }
        case "dimen": {
          // aapt2 takes <dimen>30%</dimen>; aapt v1 wants the fraction format spelled out
          String v = e.getTextContent().trim();
          // For example, <dimen name="w">30%</dimen> becomes <item type="dimen" format="fraction"
          // name="w">30%</item>. Plain values like 16dp keep their element.
          if (v.endsWith("%") || v.endsWith("%p")) {
            Element item = doc.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(v);
            root.replaceChild(item, e);
          }
          break;
        }
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element at : children(e)) {
            if (!at.getTagName().equals("attr")) continue;
            // Set.add returns false on a repeat, so within one styleable the first attr of a name
            // is kept and later ones are removed.
            if (!seen.add(at.getAttribute("name"))) { e.removeChild(at); continue; }
            // aapt2 accepts a format on a framework attr here, aapt v1 takes it for a redefinition
            if (at.getAttribute("name").startsWith("android:")) {
              at.removeAttribute("format");
              // Enum and flag children are removed along with the format, leaving a bare reference
              // to the framework attr.
              for (Element c : children(at)) at.removeChild(c);
            }
          }
          break;
        }
        default:
      }
    }
  }

  // <aapt:attr name="android:x"><child/></aapt:attr>  ->  android:x="@type/aapt_inline_file_N" + own file
  static void extractInlineAaptAttrs(Document doc, Path dstRes, String dirName, String fileBase) throws Exception {
    // The type is the directory name up to its first qualifier dash; for example, drawable-v24
    // gives drawable, so the attribute becomes @drawable/name.
    String type = dirName.replaceAll("-.*", "");
    int[] counter = {0};
    List<Element> todo = new ArrayList<>();
    collect(doc.getDocumentElement(), todo);
    // innermost first, so nested inline resources are extracted into their own files too
    Collections.reverse(todo);
    for (Element aa : todo) {
      Element parent = (Element) aa.getParentNode();
      // The first element child of aapt:attr is the resource body that moves into its own file.
      Element child = children(aa).get(0);
      // The counter runs per source file and the name is lowercased; for example, the third
      // extraction from ic_Foo.xml is named aapt_inline_ic_foo_2.
      String resName = ("aapt_inline_" + fileBase + "_" + counter[0]++).toLowerCase(Locale.ROOT);
      Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element copy = (Element) nd.importNode(child, true);
      // The new root declares the android namespace so the copied android: attributes serialize
      // with a bound prefix.
      copy.setAttributeNS(XMLNS, "xmlns:android", ANDROID_NS);
      nd.appendChild(copy);
      Path f = dstRes.resolve(dirName).resolve(resName + ".xml");
      Files.createDirectories(f.getParent());
      write(nd, f);
      String attr = aa.getAttribute("name");
      // android: names are set in the android namespace to match the file's other framework
      // attributes. Any other name is set as a plain attribute.
      if (attr.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attr, "@" + type + "/" + resName);
      else parent.setAttribute(attr, "@" + type + "/" + resName);
      parent.removeChild(aa);
    }
    // Once every aapt:attr element is gone, the root's xmlns:aapt declaration is dropped too.
    doc.getDocumentElement().removeAttributeNS(XMLNS, "aapt");
  }

  static void collect(Element e, List<Element> acc) {
    for (Element c : children(e)) {
      if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) acc.add(c);
      collect(c, acc);
    }
  }

  // ---------------------------------------------------------------------------------------------
  static int shimCount = 0;
  static final Pattern FW_REF = Pattern.compile(
      "@\\+?android:([a-z-]+)/([A-Za-z0-9_.]+)|\\?android:(?:attr/)?([A-Za-z0-9_.]+)|\\bandroid:([A-Za-z0-9_]+)=|name=\"android:([A-Za-z0-9_]+)\"|parent=\"@?android:(?:style/)?([A-Za-z0-9_.]+)\"");
  /**
   * Types whose entries aapt reads as bags; only these get the entry-count padding further down.
   */
  static final Set<String> BAG_TYPES = Set.of("attr", "style", "array", "plurals");

  static List<String> buildShim(Path out, List<Path> resDirs, Path androidAll) throws Exception {
    // public framework resources known to aapt (API 29), and the last entry of each type
    Set<String> fwPublic = new HashSet<>();
    Map<String, String[]> fwLast = new HashMap<>();
    // Matches aapt dump lines, capturing the id, type, name and flags of each framework entry.
    Pattern spec = Pattern.compile("spec resource (0x[0-9a-f]+) android:([a-z-]+)/([^:]+): flags=(0x[0-9a-f]+)");
    for (String line : runCapture(List.of(AAPT, "dump", "resources", FW.toString()))) {
      Matcher m = spec.matcher(line);
      if (!m.find()) continue;
      if ((Long.decode(m.group(4)) & 0x40000000L) != 0) fwPublic.add(m.group(2) + "/" + m.group(3));  // SPEC_PUBLIC
      // Overwritten per type, so the last entry listed for each type remains, with its hex id and
      // name.
      fwLast.put(m.group(2), new String[] {m.group(1), m.group(3)});
    }
    TreeSet<String> used = new TreeSet<>();
    for (Path d : resDirs)
      for (Path f : files(d)) {
        if (!f.toString().endsWith(".xml")) continue;
        Matcher m = FW_REF.matcher(Files.readString(f));
        while (m.find()) {
          if (m.group(1) != null) used.add(m.group(1) + "/" + m.group(2));
          else if (m.group(3) != null) used.add("attr/" + m.group(3));
          else if (m.group(4) != null) used.add("attr/" + m.group(4));
          else if (m.group(5) != null) used.add("attr/" + m.group(5));
          else used.add("style/" + m.group(6));
        }
      }
    // What remains are references framework-res does not declare public: entries missing from API
    // 29 or present but private.
    used.removeAll(fwPublic);
    Path shim = out.resolve("shim");
    deleteTree(shim);
    // With nothing to shim, no shim apk is built and aapt gets no extra -I.
    if (used.isEmpty()) return List.of();
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    Map<String, Integer> maxId = new HashMap<>();
    // A null parent means classes come only from android-all, not from this JVM's class path. The
    // false passed to Class.forName skips static initialization.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String tn : used) {
        String type = tn.substring(0, tn.indexOf('/')), name = tn.substring(tn.indexOf('/') + 1);
        Integer id = null;
        try {
          // Dashes in the type and dots in the name become underscores. For example,
          // style/Theme.Material.Light is looked up as field Theme_Material_Light of
          // android.R$style.
          Field f = Class.forName("android.R$" + type.replace('-', '_'), false, cl).getField(name.replace('.', '_'));
          id = f.getInt(null);
        } catch (ReflectiveOperationException e) { /* not in android-all either */ }
        // Skipped entries are neither declared nor counted in shimCount.
        if (id == null) { System.err.println("AndroidPrep: warning: android:" + tn + " is neither in API 29 nor in android-all"); continue; }
        String def = shimValue(type, name);
        if (def == null) { System.err.println("AndroidPrep: warning: cannot shim android:" + tn); continue; }
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        val.append(def).append('\n');
        // The highest shimmed id per type decides whether that type needs padding to
        // framework-res's length.
        maxId.merge(type, id, Math::max);
        shimCount++;
      }
    }
    // aapt reads bags (attr formats, styles) through the first package's entry count, and the shim is
    // that first package: make it at least as long as framework-res for those types
    for (Map.Entry<String, Integer> e : maxId.entrySet()) {
      String[] last = fwLast.get(e.getKey());
      if (!BAG_TYPES.contains(e.getKey()) || last == null) continue;
      // If the highest shimmed id of a bag type is below framework-res's last id for that type,
      // the framework's last entry is also declared at its own id with a dummy value. That
      // stretches the shim's entry count to match framework-res.
      if (e.getValue() < Integer.decode(last[0])) {
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", e.getKey(), last[1], last[0]));
        val.append(shimValue(e.getKey(), last[1])).append('\n');
      }
    }
    Files.createDirectories(shim.resolve("res/values"));
    Files.writeString(shim.resolve("res/values/public.xml"), pub + "</resources>\n");
    Files.writeString(shim.resolve("res/values/values.xml"), val + "</resources>\n");
    Files.writeString(shim.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
    // The manifest's package is android and -x builds the apk as the framework package, so
    // public.xml can pin each entry to its listed id.
    run(List.of(AAPT, "package", "-f", "-x", "-M", shim.resolve("AndroidManifest.xml").toString(),
        "-S", shim.resolve("res").toString(), "-F", shim.resolve("shim.apk").toString()), shim.resolve("aapt.log"));
    return List.of("-I", shim.resolve("shim.apk").toString());
  }

  static String shimValue(String type, String name) {
    switch (type) {
      // The widest format list lets any kind of value a library assigns to the attribute pass
      // aapt's type check.
      case "attr": return "  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
      case "color": return "  <color name=\"" + name + "\">#ff000000</color>";
      case "dimen": return "  <dimen name=\"" + name + "\">0dp</dimen>";
      case "string": return "  <string name=\"" + name + "\">x</string>";
      case "integer": return "  <integer name=\"" + name + "\">0</integer>";
      case "bool": return "  <bool name=\"" + name + "\">false</bool>";
      case "style": return "  <style name=\"" + name + "\" parent=\"\"/>";
      case "id": return "  <item type=\"id\" name=\"" + name + "\"/>";
      case "array": return "  <array name=\"" + name + "\"/>";
      // Drawables and mipmaps get a transparent colour value.
      case "drawable": case "mipmap": return "  <item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
      default: return null;
    }
  }

  // ---------------------------------------------------------------------------------------------
  static void run(List<String> cmd, Path log) throws Exception {
    // stdout and stderr are merged into the log file, which is read back only after the process
    // ends.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    for (String l : Files.readAllLines(log))
      if (!l.matches("^ResourceType W .*(entry count inconsistent|is beyond type entryCount).*")) System.err.println(l);
    // The log is echoed before dying, so aapt's error lines appear in the build output.
    if (rc != 0) die(cmd.get(0) + " failed (" + rc + "), see " + log);
  }

  static List<String> runCapture(List<String> cmd) throws Exception {
    // stderr is discarded and stdout is read to its end before waitFor, so a full pipe cannot
    // stall aapt. Only lines with spec resource are kept.
    Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    List<String> lines = new ArrayList<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) if (l.contains("spec resource")) lines.add(l);
    }
    if (p.waitFor() != 0) die(String.join(" ", cmd) + " failed");
    return lines;
  }

  static boolean onPath(String exe) {
    // A value with a slash is checked as a path. A bare name is looked up in each PATH directory,
    // and an empty PATH finds nothing.
    if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (Files.isExecutable(Paths.get(d, exe))) return true;
    return false;
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        // Each entry name is resolved and normalized, and a name whose result lies outside dest is
        // skipped.
        Path o = dest.resolve(e.getName()).normalize();
        if (!o.startsWith(dest)) continue;
        Files.createDirectories(o.getParent());
        // REPLACE_EXISTING lets reruns and overlapping jars overwrite earlier copies.
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> files(Path d) throws IOException {
    // Walks all nesting levels and sorts, so every caller processes files in a stable order.
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static boolean hasFiles(Path d) throws IOException { return !files(d).isEmpty(); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes entries before the directories that hold them.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Text, comment and other non-element nodes are ignored.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static Document parse(String s) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness makes getNamespaceURI and getLocalName work in collect and keeps
    // prefixes bound.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(s)));
  }

  static void write(Document doc, Path o) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(o)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
  }

  /**
   * Exiting with status 1 makes the exec-maven-plugin step, and the Maven build, fail.
   */
  static void die(String msg) { System.err.println("AndroidPrep: " + msg); System.exit(1); }

  // ---------------------------------------------------------------------------------------------
  // View binding: one <Layout>Binding class per app layout, like AGP's buildFeatures.viewBinding,
  // plus the two runtime classes of androidx.viewbinding (that artifact is not on Maven Central).
}
