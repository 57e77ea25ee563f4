// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = key("attack", 0), field_1904 = key("use", 1);
    public final class_304[] move = {key("forward", 'W'), key("back", 'S'), key("left", 'A'), key("right", 'D'),
            key("jump", ' '), key("sneak", 340), key("sprint", 341)};
    private class_5498 perspective = class_5498.field_26664;

    private static class_304 key(String name, int code) {
        return new class_304("key." + name, class_3675.class_307.field_1668, code, null);
    }

    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}
