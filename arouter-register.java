// Build step (process-classes, after javac): what ARouter's Gradle plugin (arouter-register) does on a phone
// build. It finds the route classes that arouter-compiler generated (and arouter-api's own) under
// com/alibaba/android/arouter/routes in target/classes and adds a register("<class>") call for each to
// LogisticsCenter.loadRouterMap(), so ARouter.init loads them without scanning dex files. The AAR's original
// LogisticsCenter.class is kept beside it (.orig), so a rerun starts from it.
// Before that it jetifies arouter-api's classes, as AGP's jetifier does on a phone build: they name the support
// library's ActivityCompat, ActivityOptionsCompat and Fragment, which are AndroidX classes here.
// Usage: java -cp asm.jar:asm-commons.jar arouter-register.java target/classes
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
        Map<String, String> androidx = Map.of(
                "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
                "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        List<Path> api;
        try (Stream<Path> files = Files.walk(classes.resolve("com/alibaba/android/arouter"))) {
            api = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : api) {
            byte[] bytes = Files.readAllBytes(p);
            if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/v4/app/")) continue;
            ClassWriter w = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(w, new SimpleRemapper(androidx)), 0);
            Files.write(p, w.toByteArray());
        }
        Path lc = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        Path orig = Paths.get(lc + ".orig");
        if (!Files.exists(orig)) Files.copy(lc, orig);
        List<String> names = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(classes.resolve("com/alibaba/android/arouter/routes"))) {
            for (Path p : ds) {
                String n = p.getFileName().toString();
                if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                    names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
            }
        }
        Collections.sort(names);
        ClassReader reader = new ClassReader(Files.readAllBytes(orig));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(lc, writer.toByteArray());
    }
}
