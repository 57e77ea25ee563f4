// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import standin.Launcher;

public interface FabricLoader {
    static FabricLoader getInstance() { return () -> Launcher.gameDir.resolve("config"); }

    Path getConfigDir();
}
