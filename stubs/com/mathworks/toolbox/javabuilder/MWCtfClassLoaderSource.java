// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The CTF archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class<?> fClass;

    /**
     * @param cls the class whose package holds the archive
     */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    @Override
    public boolean extract(String archiveName, Path target) throws IOException
    {
        try (InputStream in = fClass.getResourceAsStream(archiveName)) {
            if (in == null) {
                return false;
            }
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
    }
}
