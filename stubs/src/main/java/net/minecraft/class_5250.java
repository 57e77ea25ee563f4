// Stand-in for Minecraft's MutableText.
package net.minecraft;

public final class class_5250 implements class_2561 {
    private String text;

    class_5250(String text) { this.text = text; }

    public class_5250 method_10852(class_2561 sibling) { text += sibling; return this; }
    public class_5250 method_27692(class_124 color) { text = "<" + color + ">" + text; return this; }

    public String toString() { return text; }
}
