// Stand-in for Minecraft's KeyboardInput.
package net.minecraft;

public class class_743 extends class_744 {
    public void method_3129() {
        class_304[] m = class_310.method_1551().field_1690.move;
        field_54155 = new class_10185(m[0].method_1434(), m[1].method_1434(), m[2].method_1434(), m[3].method_1434(),
                m[4].method_1434(), m[5].method_1434(), m[6].method_1434());
    }
}
