/*
 * What ARouter's Gradle register plugin does at build time: it writes, into
 * LogisticsCenter.loadRouterMap(), a register("...") call for each generated route table
 * (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) found in the compiled classes,
 * so that ARouter.init finds its routes without scanning dex files (which a JVM has none of).
 * Usage: java -cp <asm jars> RegisterRoutes.java <classes-dir>
 */
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Lists the generated route-table classes, sorts their names, then uses ASM to rewrite
 * LogisticsCenter.class in place so that loadRouterMap calls register once per table before it
 * returns. If the class file or the routes directory is absent, nothing is written. The rewrite
 * keeps the read frames and max values, raising only the stack depth.
 */
public class RegisterRoutes {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        File routes = new File(classes, "com/alibaba/android/arouter/routes");
        List<String> tables = new ArrayList<>();
        String[] names = routes.list();
        if (!center.isFile() || names == null) {
            return;
        }
        for (String n : names) {
            // ARouter$$Root$$app.class matches; ARouter$$Group$$home.class does not, and neither
            // does a name with a further $ after the last $$.
            if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                // Dropping the six characters of ".class" leaves the binary name, e.g.
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                tables.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
            }
        }
        // File.list gives no fixed order, so sorting keeps the register calls in the same order on
        // every run.
        java.util.Collections.sort(tables);
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        // Flags 0 computes no frames or max values; the inserted calls add no branches.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go before each void return, so every exit path of
                        // loadRouterMap registers all tables.
                        if (opcode == Opcodes.RETURN) {
                            for (String t : tables) {
                                super.visitLdcInsn(t);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // Each pushed name is consumed by register at once, so a depth of one is
                        // enough.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter: registered " + tables.size() + " route tables");
    }
}
