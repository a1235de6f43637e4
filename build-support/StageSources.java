import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (run by the JDK as a single-file program): gathers the sources that the app module
 * compiles into one folder, so that kotlinc and javac see the same set.
 *
 *   java StageSources.java SRC LEFT_OUT GENERATED DEST
 *
 * SRC        the first commit's source root (src/main/java)
 * LEFT_OUT   the plain list of files the build leaves out for now (one path a line, relative to the
 *            repository root, '#' comments allowed)
 * GENERATED  protoc's output: a generated file is taken only where SRC holds no file of the same
 *            path (the given classes stay; protoc only adds what no given file holds)
 * DEST       the staged tree; files are copied only when changed (kotlinc's incremental mode and
 *            javac's stale check see real changes only), and files no longer wanted are removed.
 */
public class StageSources {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]).toAbsolutePath().normalize();
    Path leftOutFile = Paths.get(args[1]).toAbsolutePath().normalize();
    Path generated = Paths.get(args[2]).toAbsolutePath().normalize();
    Path dest = Paths.get(args[3]).toAbsolutePath().normalize();
    Path repo = leftOutFile.getParent();

    Set<Path> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(leftOutFile)) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      Path p = repo.resolve(line).normalize();
      if (!Files.exists(p)) throw new IllegalStateException("listed as left out but not found: " + line);
      leftOut.add(p);
    }

    Map<Path, Path> wanted = new TreeMap<>();   // relative path in DEST -> origin
    for (Path f : list(src)) {
      if (!leftOut.contains(f)) wanted.put(src.relativize(f), f);
    }
    int generatedKept = 0, generatedDropped = 0;
    if (Files.isDirectory(generated)) {
      for (Path f : list(generated)) {
        Path rel = generated.relativize(f);
        // protoc's plugins write to per-language folders (java/, kotlin/, grpc-java/ ...) or straight
        // into the root; compare by package path
        Path pkgRel = packagePath(f, rel);
        if (Files.exists(src.resolve(pkgRel))) { generatedDropped++; continue; }
        wanted.put(Paths.get("generated").resolve(pkgRel), f);
        generatedKept++;
      }
    }

    int copied = 0, removed = 0;
    for (Map.Entry<Path, Path> e : wanted.entrySet()) {
      Path t = dest.resolve(e.getKey());
      Path from = e.getValue();
      if (Files.exists(t) && Files.size(t) == Files.size(from)
          && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(from))) continue;
      Files.createDirectories(t.getParent());
      Files.copy(from, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      copied++;
    }
    if (Files.isDirectory(dest)) {
      for (Path f : list(dest)) {
        if (!wanted.containsKey(dest.relativize(f))) { Files.delete(f); removed++; }
      }
    }
    System.out.printf("[stage-sources] %d files (%d left out, %d generated kept, %d generated dropped as given);"
        + " %d copied, %d removed -> %s%n", wanted.size(), leftOut.size(), generatedKept, generatedDropped,
        copied, removed, dest);
  }

  static Path packagePath(Path file, Path rel) throws IOException {
    String name = file.getFileName().toString();
    for (String line : Files.readAllLines(file)) {
      line = line.strip();
      if (line.startsWith("package ")) {
        String pkg = line.substring(8).replace(";", "").strip();
        return Paths.get(pkg.replace('.', '/')).resolve(name);
      }
    }
    return rel;
  }

  static List<Path> list(Path root) throws IOException {
    try (Stream<Path> s = Files.walk(root)) {
      return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
  }
}
