// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The CTF archive in a folder.
 */
public class MWCtfDirectorySource extends MWCtfSource {
    private final String fPath;

    /**
     * @param path the folder that holds the archive
     */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public boolean extract(String archiveName, Path target) throws IOException
    {
        Path archive = Paths.get(fPath, archiveName);
        if (!Files.isRegularFile(archive)) {
            return false;
        }
        // Completes without copying where the target is the archive itself.
        Files.copy(archive, target, StandardCopyOption.REPLACE_EXISTING);
        return true;
    }
}
