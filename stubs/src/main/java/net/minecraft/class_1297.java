// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public float yaw, pitch;
    public final boolean[] flags = new boolean[4]; // swimming, gliding, riding, spectator

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_5681() { return flags[0]; }
    public boolean method_5765() { return flags[2]; }

    public void method_5872(double dx, double dy) {
        yaw += (float) (dx * 0.15);
        pitch = class_3532.method_15363(pitch + (float) (dy * 0.15), -90, 90);
    }
}
