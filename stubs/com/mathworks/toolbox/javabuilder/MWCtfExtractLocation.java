// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder that a CTF archive is extracted to.
 */
public class MWCtfExtractLocation {
    /**
     * The runtime's cache: a folder named after the component id under java.io.tmpdir.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path the folder to extract to
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @return the folder to extract the archive of that component to
     */
    public File getFolder(String componentId)
    {
        return fPath != null ? new File(fPath)
                             : new File(System.getProperty("java.io.tmpdir"), componentId);
    }
}
