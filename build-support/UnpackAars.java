import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by the JDK as a single-file program): for every *.aar in args[0], copy the
 * entries of its classes.jar and libs/*.jar into args[1] (this module's target/classes), and its
 * res/, AndroidManifest.xml and R.txt into args[2]/NAME (read by AndroidResources.java for aapt).
 * Plexus has no unarchiver for the "aar" extension, so maven-dependency-plugin cannot unpack AARs.
 * Fails when two AARs carry the same class or the same Kotlin module file with different bytes.
 */
public class UnpackAars {
  public static void main(String[] args) throws IOException {
    Path aarDir = Paths.get(args[0]);
    Path out = Paths.get(args[1]);
    Path resOut = Paths.get(args[2]);
    Files.createDirectories(out);
    Files.createDirectories(resOut);
    List<Path> aars = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
      ds.forEach(aars::add);
    }
    aars.sort(null);
    // nothing to do when the same AARs were expanded before (a reactor build runs this every time)
    StringBuilder stamp = new StringBuilder();
    for (Path aar : aars) stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
    Path stampFile = resOut.resolve("expanded-aars.txt");
    if (Files.exists(stampFile) && Files.readString(stampFile).contentEquals(stamp) && Files.isDirectory(out)) {
      System.out.println("UnpackAars: up to date");
      return;
    }
    Map<String, String> owner = new HashMap<>();
    Map<String, byte[]> seenBytes = new HashMap<>();
    List<String> clashes = new ArrayList<>();
    int jars = 0, entries = 0;
    for (Path aar : aars) {
      String aarName = aar.getFileName().toString();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String n = e.getName();
          if (!e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
            Path t = resOut.resolve(aarName.replaceFirst("\\.aar$", "")).resolve(n).normalize();
            if (!t.startsWith(resOut)) throw new IOException("bad entry " + n + " in " + aarName);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) {
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
            continue;
          }
          if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
          jars++;
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry ie; (ie = in.getNextEntry()) != null; ) {
              String name = ie.getName();
              if (ie.isDirectory() || skip(name)) continue;
              byte[] bytes = in.readAllBytes();
              String prev = owner.put(name, aarName);
              if (prev != null && !prev.equals(aarName)) {
                boolean same = Arrays.equals(bytes, seenBytes.get(name));
                if (!same && (name.endsWith(".class") || name.endsWith(".kotlin_module"))) {
                  clashes.add(name + " in " + prev + " and " + aarName);
                }
              }
              if (name.endsWith(".class") || name.endsWith(".kotlin_module")) seenBytes.put(name, bytes);
              Path t = out.resolve(name).normalize();
              if (!t.startsWith(out)) throw new IOException("bad entry " + name + " in " + aarName);
              Files.createDirectories(t.getParent());
              Files.write(t, bytes);
              entries++;
            }
          }
        }
      }
    }
    System.out.printf("UnpackAars: %d AARs, %d jars inside, %d entries -> %s%n", aars.size(), jars, entries, out);
    if (!clashes.isEmpty()) {
      clashes.forEach(c -> System.out.println("UnpackAars: CLASH " + c));
      System.exit(1);
    }
    Files.writeString(stampFile, stamp);
  }

  private static boolean skip(String name) {
    return name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
        || (name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA")));
  }
}
