// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A runtime instance that runs the functions of one extracted CTF archive. The stand-in cannot
 * run compiled MATLAB code: a call prints a line that tells what would run.
 */
public class MWMCR {
    private final File fCtf;
    private boolean fDisposed;

    private MWMCR(File ctf)
    {
        fCtf = ctf;
    }

    /**
     * Extracts the component's archive from the options' source to their extract location.
     *
     * @throws MWException where the source holds no archive or it cannot be extracted
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> loader,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        String archiveName = componentName + ".ctf";
        MWCtfSource source = options.getCtfSource();
        File folder = options.getExtractLocation().getFolder(componentId);
        File ctf = new File(folder, archiveName);
        try {
            folder.mkdirs();
            if (source == null || !source.extract(archiveName, ctf.toPath())) {
                throw new MWException("Cannot find " + archiveName);
            }
        } catch (IOException e) {
            throw new MWException("Cannot extract " + archiveName + ": " + e);
        }
        return new MWMCR(ctf);
    }

    /**
     * Calls a function with the inputs in rhs; its outputs would be set in lhs.
     *
     * @throws MWException once disposed, or where there are more arguments than it takes
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime instance has been disposed");
        }
        if (rhs.size() > signature.fMaxInputs && !signature.fVarargin) {
            throw new MWException("Too many input arguments");
        }
        if (lhs.size() > signature.fMaxOutputs && !signature.fVarargout) {
            throw new MWException("Too many output arguments");
        }
        System.out.println("Ran " + signature.fName + " with " + rhs.size()
                           + " inputs from " + fCtf);
    }

    /**
     * Calls a function with the program's arguments as inputs and no outputs.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(Collections.emptyList(), Arrays.asList((Object[]) args), signature);
    }

    /**
     * @return the inputs as a list
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Frees this runtime instance; it takes no more calls.
     */
    public void dispose()
    {
        fDisposed = true;
    }
}
