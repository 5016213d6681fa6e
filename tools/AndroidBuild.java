// Build helper run by Maven (exec-maven-plugin) with the JDK's single-file source launcher:
//   java tools/AndroidBuild.java key=value ...
// 1. kae=IN:OUT   rewrites the Kotlin Android Extensions compiler plugin (built for
//                 kotlin-compiler-embeddable, IntelliJ classes under org.jetbrains.kotlin.com.intellij)
//                 so that it links against kotlin-compiler, which kotlin-maven-plugin runs.
// 2. aars=DIR     unpacks every *.aar there: classes.jar and libs/*.jar into classes=DIR,
//                 res/ (made aapt1-compatible) into work=DIR/res/<aar>, assets into work/assets.
// 3. runs aapt (aapt1) on manifest= and res= (app first, then every AAR's res) with
//                 -I framework=, writes R.java for package= and all extra packages to r=DIR and
//                 the binary resource table + compiled XML to apk=FILE.
// 4. writes test_config= (com/android/tools/test_config.properties) for Robolectric.
// 5. sources=IN:OUT copies the source tree to OUT, leaving out the files matched by exclude= (globs
//                 relative to IN, separated by white space; a glob starting with ! takes files back in, and
//                 the last glob that matches a file decides): the files that do not compile yet.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Each step reads its settings only from the static opt map that main fills, and resources()
 * covers steps 2 to 4 in one call, so aapt and the Robolectric config always see the freshly
 * unpacked AARs.
 */
public class AndroidBuild {
  /**
   * Option key to value, kept in argument order; a key given twice keeps its last value, since put
   * replaces the earlier one.
   */
  static Map<String, String> opt = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='; an argument with no '=' gives
    // indexOf -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    // The steps run in this fixed order whatever order the arguments come in; io[0] is the input
    // path and io[1] the output path.
    if (opt.containsKey("kae")) { String[] io = opt.get("kae").split(":"); unrelocateJar(Path.of(io[0]), Path.of(io[1])); }
    if (opt.containsKey("aars")) resources();
    if (opt.containsKey("sources")) { String[] io = opt.get("sources").split(":"); filterSources(Path.of(io[0]), Path.of(io[1])); }
  }

  // ---------- 5. the sources that are in the build ----------
  static void filterSources(Path in, Path out) throws IOException {
    // ex and back are parallel lists: back.get(i) is true when glob i was written with a leading
    // '!'.
    List<PathMatcher> ex = new ArrayList<>();
    List<Boolean> back = new ArrayList<>();
    // An absent or blank exclude gives a single empty string, which the isEmpty test drops, so
    // every file is copied.
    for (String g : opt.getOrDefault("exclude", "").trim().split("\\s+"))
      if (!g.isEmpty()) {
        back.add(g.startsWith("!"));
        // The '!' is stripped before compiling, so "!ui/Main.kt" matches the same paths as
        // "ui/Main.kt" but takes them back in.
        ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g.replaceFirst("^!", "")));
      }
    // Output paths of the files kept in this run; the sweep below deletes every other file under
    // out.
    Set<Path> kept = new HashSet<>();
    int left = 0;
    try (var st = Files.walk(in)) {
      for (Path s : (Iterable<Path>) st::iterator) {
        if (!Files.isRegularFile(s)) continue;
        Path rel = in.relativize(s);
        boolean excluded = false;
        for (int i = 0; i < ex.size(); i++) if (ex.get(i).matches(rel)) excluded = !back.get(i);
        if (excluded) { left++; continue; }
        // Resolved from rel's text, so out need not use the same file-system provider as in.
        Path d = out.resolve(rel.toString());
        kept.add(d);
        // Files.mismatch gives -1 when the contents are equal, so an unchanged file is not
        // rewritten and keeps its modification time.
        if (Files.exists(d) && Files.mismatch(s, d) == -1) continue;
        Files.createDirectories(d.getParent());
        Files.copy(s, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // Deletes any file under out that this run did not keep, so a file newly excluded or removed
    // from in also leaves out; empty directories stay.
    if (Files.isDirectory(out))
      try (var st = Files.walk(out)) {
        for (Path d : (Iterable<Path>) st::iterator) if (Files.isRegularFile(d) && !kept.contains(d)) Files.delete(d);
      }
    System.out.println("[AndroidBuild] sources: " + kept.size() + " files in the build, " + left + " left out");
  }

  // ---------- 1. undo the com.intellij relocation of an embeddable compiler plugin ----------
  static final String[][] RELOC = {
    {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
    {"org.jetbrains.kotlin.com.intellij.", "com.intellij."}};

  /**
   * Copies each jar entry in order and rewrites only .class files; resources and META-INF entries
   * go through byte for byte, so any text in them naming org.jetbrains.kotlin.com.intellij is left
   * unchanged.
   */
  static void unrelocateJar(Path in, Path out) throws IOException {
    // Skipped when out is at least as new as in, by modification time.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0) return;
    Files.createDirectories(out.getParent());
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) b = relocateClass(b);
        // A fresh ZipEntry carries no size or CRC from the input, which would no longer match a
        // rewritten class; the output stream computes them again.
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
    System.out.println("[AndroidBuild] wrote " + out);
  }

  // Rewrites every CONSTANT_Utf8 of a class file; everything after the constant pool is copied.
  static byte[] relocateClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // Copies the magic (4 bytes), the minor and major version (2 bytes each), then the constant
    // pool count n.
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    int n = in.readUnsignedShort(); out.writeShort(n);
    // Pool entries are numbered 1 to n-1, hence the loop starts at 1.
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use the class file's own 2-byte length and modified UTF-8, so the
        // new length is written: each replacement shortens a string by the 21 bytes of
        // org/jetbrains/kotlin/ (or org.jetbrains.kotlin.). Other entries refer to the pool by
        // index, not offset, so shorter strings move nothing they point at.
        case 1: { String s = in.readUTF(); for (String[] r : RELOC) s = s.replace(r[0], r[1]); out.writeUTF(s); break; }
        case 3: case 4: out.writeInt(in.readInt()); break;
        // Long and Double entries take two pool slots, so i also skips the unused next index.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // Entries that are a single 2-byte index, per the JVM class file format: Class, String,
        // MethodType, Module, Package; MethodHandle below has a 1-byte kind before its index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // Field and method refs, NameAndType, Dynamic and InvokeDynamic are each two 2-byte
        // values, copied as one int.
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // An entry's length is known only from its tag, so after an unknown tag the rest of the
        // pool cannot be walked.
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Fields, methods and attributes reach the pool only by index, so the rest of the class is
    // copied unchanged.
    in.transferTo(out);
    return bos.toByteArray();
  }

  // ---------- 2.-4. AARs, aapt, Robolectric config ----------
  static void resources() throws Exception {
    // aars, work, classes, manifest and res are required; a missing key gives Path.of(null), which
    // throws NullPointerException.
    Path aars = Path.of(opt.get("aars")), work = Path.of(opt.get("work")), classes = Path.of(opt.get("classes"));
    Path manifest = Path.of(opt.get("manifest")), appRes = Path.of(opt.get("res"));
    String pkg = opt.get("package");
    Set<String> extra = new LinkedHashSet<>();   // app packages: full R.java each, written by aapt
    // extraPackages may be separated by ':' or ','.
    if (opt.containsKey("extraPackages")) extra.addAll(Arrays.asList(opt.get("extraPackages").split("[:,]")));
    // TreeMap, so library R classes are written in package order; several AARs with the same
    // package share one list and one R.
    Map<String, List<Path>> libR = new TreeMap<>();   // library package -> its R.txt files

    Path stamp = work.resolve("aars.stamp");
    List<Path> aarFiles = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(aarFiles::add); }
    // Sorted so the listing compared with the stamp has the same text from run to run.
    Collections.sort(aarFiles);
    String listing = aarFiles.toString();
    // AARs are unpacked again only when the list of AAR paths differs from the one stored in the
    // stamp, or classes/androidx is missing; contents and dates of the AARs are not compared.
    boolean upToDate = Files.exists(stamp) && Files.readString(stamp).equals(listing) && Files.isDirectory(classes.resolve("androidx"));
    Path resRoot = work.resolve("res"), assets = work.resolve("assets"), aarRoot = work.resolve("aar");
    List<Path> resDirs = new ArrayList<>();
    // Clears the earlier unpacked output so res and assets of an AAR that was removed do not
    // linger; the classes directory itself is not cleared.
    if (!upToDate) { deleteTree(resRoot); deleteTree(aarRoot); deleteTree(assets); }
    Map<String, StringBuilder> services = new TreeMap<>();
    for (Path aar : aarFiles) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aarRoot.resolve(name);
      if (!upToDate) {
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
        // Passing services lets META-INF/services files of the same name from all jars be merged
        // rather than overwrite each other.
        for (Path j : jars) unzipClasses(j, classes, services);
        // A res tree holding only empty directories gets no sanitized copy and so no -S argument.
        if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) sanitizeRes(dir.resolve("res"), resRoot.resolve(name));
        if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
      }
      // Runs on up-to-date builds too, since resDirs and libR are rebuilt each time from the
      // unpacked output.
      if (Files.isDirectory(resRoot.resolve(name))) resDirs.add(resRoot.resolve(name));
      Path rtxt = dir.resolve("R.txt");
      // A missing or empty R.txt means the library declares no resources, so it gets no R.java.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        // The app package and extra packages are skipped here because aapt writes their full
        // R.java.
        if (m.find() && !m.group(1).equals(pkg) && !extra.contains(m.group(1)))
          libR.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
      }
    }
    for (Map.Entry<String, StringBuilder> e : services.entrySet()) {   // merged META-INF/services files
      Path p = classes.resolve(e.getKey()); Files.createDirectories(p.getParent());
      // Each merged file holds the contents of every jar's copy, one after another, each followed
      // by a newline.
      Files.writeString(p, e.getValue().toString());
    }
    // The app's assets are copied after the AARs', so a file of the same name from the app
    // replaces the library's.
    if (Files.isDirectory(Path.of("src/main/assets"))) copyTree(Path.of("src/main/assets"), assets);
    // aapt always gets -A, so the directory must exist even with no assets.
    Files.createDirectories(assets);
    // The stamp is written only after unpacking has finished, so a run that fails part way unpacks
    // again next time.
    Files.createDirectories(work); Files.writeString(stamp, listing);

    Path rOut = Path.of(opt.get("r")), apk = Path.of(opt.get("apk"));
    Files.createDirectories(rOut); Files.createDirectories(apk.getParent());
    // -m creates package directories under -J, --auto-add-overlay lets a later -S directory add
    // new resources, and --output-text-symbols writes the merged R.txt into work, which
    // writeLibraryR reads.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", opt.get("framework"), "-A", assets.toString(),
        "-J", rOut.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    if (opt.containsKey("renameManifestPackage")) { cmd.add("--rename-manifest-package"); cmd.add(opt.get("renameManifestPackage")); }
    // pkg is removed so it is not passed twice; this also makes extra.size() in the log count only
    // the additional packages.
    extra.remove(pkg);
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // The app's res is sanitized into work/appres afresh each run and passed before the AAR
    // directories, which follow in sorted AAR name order.
    if (Files.isDirectory(appRes)) {   // app res too: aapt1 has no "navigation" type -> xml
      Path appOut = work.resolve("appres"); deleteTree(appOut); sanitizeRes(appRes, appOut);
      cmd.add("-S"); cmd.add(appOut.toString());
    }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // inheritIO shows aapt's own messages in the build log; a non-zero exit stops the build and
    // reports the full command.
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", cmd));
    // aapt1 puts ~1.5 MB of javadoc into each app R.java; kotlinc and javac parse every copy
    for (String p2 : concat(pkg, extra)) {
      Path r = rOut.resolve(p2.replace('.', '/')).resolve("R.java");
      if (Files.exists(r)) Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*.*?\\*/\\s*", ""));
    }
    writeLibraryR(work.resolve("R.txt"), libR, rOut);
    System.out.println("[AndroidBuild] aapt: " + resDirs.size() + " AAR res dirs; R.java for " + pkg + " + " + extra.size()
        + " app packages (full) + " + libR.size() + " library packages (their own symbols)");

    if (opt.containsKey("testConfig")) {
      Path tc = Path.of(opt.get("testConfig")); Files.createDirectories(tc.getParent());
      Properties pr = new Properties();
      // Paths are made absolute so Robolectric finds them whatever its working directory.
      pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      pr.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
      pr.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
      pr.setProperty("android_custom_package", pkg);
      try (Writer w = Files.newBufferedWriter(tc)) { pr.store(w, "written by tools/AndroidBuild.java"); }
    }
  }

  // Like the Android Gradle plugin: each library's R holds only the symbols of its own R.txt, with the
  // app's final ids (from the merged R.txt that aapt wrote), instead of a 2 MB copy of the app's R.
  static void writeLibraryR(Path mergedRtxt, Map<String, List<Path>> libR, Path rOut) throws IOException {
    // An R.txt line such as "int string app_name 0x7f0f001b" becomes the key "string app_name"
    // with value {"int", "0x7f0f001b"}; split with limit 4 keeps an int[] value like "{
    // 0x7f04000a, 0x7f04000b }" whole in f[3].
    Map<String, String[]> merged = new HashMap<>();          // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(mergedRtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) merged.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    for (Map.Entry<String, List<Path>> e : libR.entrySet()) {
      Map<String, TreeMap<String, String[]>> byType = new TreeMap<>();
      for (Path rtxt : e.getValue())
        for (String line : Files.readAllLines(rtxt)) {
          String[] f = line.split(" ", 4);
          // Blank or short lines have fewer than three fields and are skipped.
          if (f.length < 3) continue;
          String[] v = merged.get(f[1] + " " + f[2]);
          // The value comes from the merged table, not from the library's own R.txt, so its ids
          // match the app's resource table; a symbol the merged table lacks is dropped, and a name
          // listed in several R.txt files is kept once.
          if (v != null) byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
        }
      // Nested classes come out sorted by type, and fields by name, because both maps are
      // TreeMaps.
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidBuild.java */\npackage " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String[]>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (Map.Entry<String, String[]> f : t.getValue().entrySet())
          sb.append("    public static final ").append(f.getValue()[0]).append(' ').append(f.getKey()).append(" = ")
            .append(f.getValue()[1]).append(";\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      // Written into the same rOut tree where aapt puts the app's R.java.
      Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
  }

  // aapt1 cannot read a few things that aapt2-era AARs contain; rewrite them.
  static void sanitizeRes(Path src, Path dst) throws IOException {
    try (var st = Files.walk(src)) {
      for (Path s : (Iterable<Path>) st::iterator) {
        String rel = src.relativize(s).toString();
        // Also covers qualified folders: "navigation-land/nav.xml" becomes "xml-land/nav.xml".
        if (rel.startsWith("navigation")) rel = "xml" + rel.substring("navigation".length());  // aapt1 knows no res/navigation
        Path d = dst.resolve(rel);
        if (Files.isDirectory(s)) { Files.createDirectories(d); continue; }
        // Taken from the source path, so files of a navigation folder are never treated as values
        // files.
        String dirName = s.getParent().getFileName().toString();
        if (s.toString().endsWith(".xml")) {
          String t = Files.readString(s, StandardCharsets.UTF_8);
          if (dirName.startsWith("values")) {
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");   // <id> tag is aapt2-only
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // no format on android: attrs
            t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
          } else {
            // A plain text replace, so every attribute value starting "@id/" in a non-values XML
            // file becomes "@+id/".
            t = t.replace("\"@id/", "\"@+id/");   // aapt1 does not create ids on forward references
            t = t.replace("\"@navigation/", "\"@xml/");
          }
          Files.writeString(d, t, StandardCharsets.UTF_8);
        } else Files.copy(s, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Entries whose normalised path falls outside dir, such as "../x", are skipped.
   */
  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path p = dir.resolve(e.getName()).normalize();
        if (!p.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path out, Map<String, StringBuilder> services) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        if (n.startsWith("META-INF/services/")) {
          services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
          continue;
        }
        Path p = out.resolve(n).normalize();
        if (!p.startsWith(out)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Returns a new list with a first, then the elements of b in their order.
   */
  static List<String> concat(String a, Collection<String> b) { List<String> l = new ArrayList<>(b); l.add(0, a); return l; }

  /**
   * True when a regular file exists anywhere under d, at any depth.
   */
  static boolean hasFiles(Path d) throws IOException { try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  /**
   * Files.walk lists a directory before its contents, so each parent exists before a file is
   * copied into it; files already in dst that src lacks stay.
   */
  static void copyTree(Path src, Path dst) throws IOException {
    try (var st = Files.walk(src)) {
      for (Path s : (Iterable<Path>) st::iterator) {
        Path d = dst.resolve(src.relativize(s).toString());
        if (Files.isDirectory(s)) Files.createDirectories(d); else Files.copy(s, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order puts children ahead of their parents, so each directory is empty when deleted;
    // a failed File.delete only returns false and is not reported.
    try (var st = Files.walk(d)) { st.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
  }
}
