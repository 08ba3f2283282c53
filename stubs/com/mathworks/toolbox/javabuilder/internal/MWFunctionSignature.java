// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The name and argument counts of a compiled MATLAB function.
 */
public class MWFunctionSignature {
    final int fMaxOutputs;
    final boolean fVarargout;
    final String fName;
    final int fMaxInputs;
    final boolean fVarargin;

    /**
     * Describes a function.
     */
    public MWFunctionSignature(int maxOutputs, boolean varargout, String name,
                               int maxInputs, boolean varargin)
    {
        fMaxOutputs = maxOutputs;
        fVarargout = varargout;
        fName = name;
        fMaxInputs = maxInputs;
        fVarargin = varargin;
    }
}
