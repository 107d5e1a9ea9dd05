// Build step (process-classes, after javac): what ARouter's Gradle plugin (arouter-register) does on a phone
// build. It finds the route classes that arouter-compiler generated (and arouter-api's own) under
// com/alibaba/android/arouter/routes in target/classes and adds a register("<class>") call for each to
// LogisticsCenter.loadRouterMap(), so ARouter.init loads them without scanning dex files. The AAR's original
// LogisticsCenter.class is kept beside it (.orig), so a rerun starts from it.
// Usage: java -cp asm.jar arouter-register.java target/classes
import org.objectweb.asm.*;
import java.nio.file.*;
import java.util.*;

public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]);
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
        System.out.println("arouter-register: " + names);
    }
}
