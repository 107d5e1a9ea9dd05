// Build step (android-build.sh, after uCrop's AAR is unpacked): jetifies uCrop 2.2.0's classes, as AGP's jetifier
// does on a phone build with AndroidX: they name these support library classes, which are AndroidX classes here.
// Usage: java -cp asm.jar:asm-commons.jar ucrop-jetify.java target/classes/com/yalantis/ucrop
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class UCropJetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> androidx = new HashMap<>(Map.of(
                "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
                "android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar",
                "android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar",
                "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));
        for (String a : List.of("ColorInt", "FloatRange", "IdRes", "IntRange", "NonNull", "Nullable"))
            androidx.put("android/support/annotation/" + a, "androidx/annotation/" + a);
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : classes) {
            ClassWriter w = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(w, new SimpleRemapper(androidx)), 0);
            Files.write(p, w.toByteArray());
        }
    }
}
