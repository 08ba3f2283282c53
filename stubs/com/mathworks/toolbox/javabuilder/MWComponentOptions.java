// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's CTF archive is read from and extracted to.
 */
public class MWComponentOptions {
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /**
     * @param location where the archive is extracted to
     * @param source where the archive is read from, or null for none
     */
    public MWComponentOptions(MWCtfExtractLocation location, MWCtfSource source)
    {
        fExtractLocation = location;
        fCtfSource = source;
    }

    /**
     * Makes an independent copy of the options.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return where the archive is extracted to */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** @return where the archive is read from, or null */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** @param source where the archive is read from */
    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }
}
