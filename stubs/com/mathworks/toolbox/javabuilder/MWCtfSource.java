// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Where a component's CTF archive is read from.
 */
public abstract class MWCtfSource {
    /**
     * Copies the archive of that name to the target.
     *
     * @return false where this source holds no such archive
     */
    public abstract boolean extract(String archiveName, Path target) throws IOException;
}
