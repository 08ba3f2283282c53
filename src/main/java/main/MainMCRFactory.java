package main;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * MainMCRFactory provides a single function to generate a MWMCR instance.
 * This method is useful when creating MATLAB proxy objects.
 */
public class MainMCRFactory
{
    // Name of ctf archive (without .ctf extension)
    private static final String sComponentName = "main";

    // ComponentId is unique for each MCR version
    private static  final String sComponentId =
        "main_F6E0AFB74A98893686A2594A567839BF";

    // Default options to use when creating the MCR (a copy is made before
    // changing)
    private static  final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(MainMCRFactory.class)
        );

    /**
     * Return an MWMCR instance using the given options for creating the MCR
     *
     * @param options Options specifying how the CTF archive should
     *                be extracted and where the CTF source is
     *                located.
     * @throws com.mathworks.toolbox.javabuilder.MWException If an error occurs
     *                while creating the MCR instance.
     */
    public static MWMCR newInstance(MWComponentOptions options) throws MWException
    {
        // With no CTF source given, a copy gets the default class-loader source. This leaves the
        // caller's options and the shared defaults unchanged, while the caller's extraction
        // location is kept.
        if (null == options.getCtfSource()) {
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // Every runtime for this component is tied to the same name, id and loader class, whatever
        // options are passed.
        return MWMCR.newInstance(
            options, MainMCRFactory.class, sComponentName,
            sComponentId, new int[]{9,1,0}
        );
    }

    /**
     * Return an MWMCR instance using the default options for creating the MCR
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException If an error occurs
     *                while creating the MCR instance.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The shared defaults already carry a CTF source, so they are passed through without being
        // copied.
        return newInstance(sDefaultComponentOptions);
    }

    /**
     * Not instantiable; use the static factory methods.
     */
    private MainMCRFactory()
    {
    }

}
