package com.brarolio.truethirdperson;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

class TtpTest {
    @TempDir Path dir;

    // A fresh game with these settings if any: commands in, expected texts out.
    void play(String settings, String commands, String... expected) throws Exception {
        if (settings != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("truethirdperson.json"), settings);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.replace(",", "\n").getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[] {dir.toString()});
        } finally {
            System.setOut(out);
        }
        for (String text : expected) assertTrue(printed.toString().contains(text), text + " not in:\n" + printed);
    }

    @Test void start() throws Exception {
        play(null, "", "True Third Person initialized.", "key key.truethirdperson.toggle B truethirdperson:general");
        assertTrue(Files.readString(dir.resolve("config/truethirdperson.json")).contains("\"turnSpeed\": 20.0"));
    }

    @Test void toggle() throws Exception {
        play(null, "mouse 100 0,press B,tick,mouse 100 0,tick,press B,tick", "1 back player 15.0/0.0 camera 15.0/0.0 input ------- | True Third Person: <green>ON",
                "3 first player 30.0/0.0 camera 30.0/0.0 input ------- | True Third Person: <red>OFF");
        play(null, "leave,press B,tick,join,press B,press B,tick,press B,tick,perspective front,press B,tick", "1 first no player\n", "2 first", "4 front");
    }

    @Test void freeLookCamera() throws Exception {
        play(null, "press B,tick,mouse 1300 -1000,tick", "2 back player 0.0/0.0 camera -165.0/-90.0");
    }

    @Test void movement() throws Exception {
        play(null, "press B,tick,mouse 300 0,hold D,hold jump,tick 5,release D,tick", "6 back player 100.0/0.0 camera 45.0/0.0 input W---J--",
                "7 back player 100.0/0.0 camera 45.0/0.0 input ----J--");
    }

    @Test void aimSync() throws Exception {
        play(null, "press B,tick,mouse 200 -100,hold W,hold attack,tick,mouse 200 0,tick,release attack,mouse 200 0,press use,tick",
                "attack 30.0/-15.0", "3 back player 60.0/-15.0 camera 60.0/-15.0 input W------", "use 90.0/-15.0");
        play("{\"aimSync\": false}", "press B,tick,mouse 200 0,hold attack,tick", "attack 0.0/0.0", "2 back player 0.0/0.0");
    }

    @Test void bypass() throws Exception {
        play(null, "press B,tick,set swimming on,mouse 200 0,tick,set swimming off,tick", "3 back player 30.0/0.0 camera 30.0/0.0");
        for (String state : new String[] {"set gliding on", "set riding on", "set spectator on", "perspective first"}) {
            play(null, "press B,tick," + state + ",mouse 200 0,tick,press B,tick", "camera 30.0/0.0 input -------\n", "3 first player 30");
        }
    }

    @Test void settings() throws Exception {
        play("{\"autoPerspective\": false, \"turnSpeed\": 5}", "press B,tick,perspective back,mouse 600 0,hold W,tick", "1 first player 0.0/0.0 camera 0.0/0.0 input ------- | True", "2 back player 5.0/0.0");
        play("{aimSync", "press B,tick", "WARN truethirdperson - Could not read", "1 back");
    }
}
