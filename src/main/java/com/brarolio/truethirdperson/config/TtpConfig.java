package com.brarolio.truethirdperson.config;

import com.brarolio.truethirdperson.TrueThirdPerson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TtpConfig {

    private static TtpConfig instance = new TtpConfig();

    public boolean aimSync = true;
    public boolean autoPerspective = true;
    public float turnSpeed = 20.0f;

    public static TtpConfig get() { return instance; }

    /** Reads the settings file, or writes it with the defaults. */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(TrueThirdPerson.MOD_ID + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) {
                TtpConfig read = gson.fromJson(Files.readString(file), TtpConfig.class);
                if (read != null) instance = read;
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(instance));
            }
        } catch (IOException | JsonParseException e) {
            TrueThirdPerson.LOGGER.warn("Could not read {}, using the defaults: {}", file, e.toString());
        }
    }
}
