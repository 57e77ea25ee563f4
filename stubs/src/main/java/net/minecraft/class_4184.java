// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    public float yaw, pitch;

    public void method_19321(class_1297 focusedEntity) {
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
