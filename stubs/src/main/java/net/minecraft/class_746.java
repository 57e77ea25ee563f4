// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_2561 message;

    public boolean method_6128() { return flags[1]; }
    public boolean method_7325() { return flags[3]; }
    public void method_7353(class_2561 message, boolean overlay) { this.message = message; }
}
