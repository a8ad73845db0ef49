/*
 * Loads a named native library by passing its name to PatchInstaller.installPatch, acting as a
 * NativeLoader.LibraryLoader.
 */
package patchupdate;

import app.patch.core.PatchInstaller;
import app.util3.NativeLoader;

public class PatchLibraryLoader implements NativeLoader.LibraryLoader {
    public PatchLibraryLoader(PatchChecker helper) {
    }

    @Override
    public void load(String library) {
        PatchInstaller.installPatch(library);
    }
}
