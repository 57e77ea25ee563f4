// Stand-in for Minecraft's client, run by typed commands.
package net.minecraft;

import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final List<String> PERSPECTIVES = List.of("first", "back", "front");
    private static class_310 instance;
    public class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    private final class_743 input = new class_743();
    private final class_4184 camera = new class_4184();
    private int ticks;

    public static class_310 method_1551() { return instance; }

    public static void run() throws IOException {
        instance = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                instance.command(line.trim().split(" +"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("bad command: " + line);
            }
        }
    }

    private void command(String[] word) {
        class_746 player = field_1724 != null ? field_1724 : new class_746(); // no player: look and states go nowhere
        switch (word[0]) {
            case "press" -> key(word[1]).presses++;
            case "hold" -> {
                class_304 key = key(word[1]);
                key.presses++;
                key.held = true;
            }
            case "release" -> key(word[1]).held = false;
            case "mouse" -> player.method_5872(Double.parseDouble(word[1]), Double.parseDouble(word[2]));
            case "perspective" -> field_1690.method_31043(class_5498.values()[PERSPECTIVES.indexOf(word[1])]);
            case "set" -> player.flags[List.of("swimming", "gliding", "riding", "spectator").indexOf(word[1])] =
                    new boolean[] {false, true}[List.of("off", "on").indexOf(word[2])];
            case "leave" -> field_1724 = null;
            case "join" -> field_1724 = new class_746();
            case "tick" -> {
                for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) tick();
            }
            default -> throw new IllegalArgumentException();
        }
    }

    private static class_304 key(String name) {
        for (class_304 key : class_304.all) {
            if (key.name.equals("key." + name) || name.length() == 1 && key.code == Character.toUpperCase(name.charAt(0))) return key;
        }
        throw new IllegalArgumentException();
    }

    private void tick() {
        while (field_1690.field_1886.method_1436()) if (field_1724 != null) method_1536();
        while (field_1690.field_1904.method_1436()) if (field_1724 != null) method_1583();
        if (field_1724 != null) input.method_3129();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
        String line = "tick " + ++ticks + " " + PERSPECTIVES.get(field_1690.method_31044().ordinal());
        if (field_1724 == null) {
            System.out.println(line + " no player");
            return;
        }
        camera.method_19321(field_1724);
        class_10185 in = input.field_54155;
        boolean[] held = {in.comp_3159(), in.comp_3160(), in.comp_3161(), in.comp_3162(), in.comp_3163(), in.comp_3164(), in.comp_3165()};
        String keys = "";
        for (int i = 0; i < 7; i++) keys += held[i] ? "WSADJCR".charAt(i) : "-";
        System.out.println(line + " player " + angles(field_1724.yaw, field_1724.pitch) + " camera " + angles(camera.yaw, camera.pitch)
                + " input " + keys + (field_1724.message == null ? "" : " | " + field_1724.message));
        field_1724.message = null;
    }

    private static String angles(float yaw, float pitch) { return String.format(Locale.ROOT, "%.1f/%.1f", yaw, pitch); }

    private boolean method_1536() {
        System.out.println("attack " + angles(field_1724.yaw, field_1724.pitch));
        return false;
    }

    private void method_1583() { System.out.println("use " + angles(field_1724.yaw, field_1724.pitch)); }
}
