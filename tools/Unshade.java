import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

/** The parcelize compiler plugin is built against the shaded (embeddable) Kotlin compiler, while
 *  kotlin-maven-plugin runs the unshaded one: its diagnostics then fail with NoClassDefFoundError on
 *  org/jetbrains/kotlin/com/intellij/psi/PsiElement. This rewrites the plugin's references to the
 *  unshaded com/intellij names, in place.
 *  usage: java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
 *         --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED Unshade.java <jar> */
public class Unshade {
  static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

  public static void main(String[] a) throws Exception {
    Path jar = Paths.get(a[0]), out = Paths.get(a[0] + ".tmp");
    Remapper unshade = new Remapper() {
      @Override public String map(String name) {
        return name.startsWith(SHADED) ? name.substring("org/jetbrains/kotlin/".length()) : name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] b = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassReader r = new ClassReader(b);
          ClassWriter w = new ClassWriter(0);
          r.accept(new ClassRemapper(w, unshade), 0);
          b = w.toByteArray();
        }
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
    Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
  }
}
