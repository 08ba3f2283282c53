// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder;

/**
 * An error of the runtime or of a call to a MATLAB function.
 */
public class MWException extends Exception {
    /**
     * @param message what went wrong
     */
    public MWException(String message)
    {
        super(message);
    }
}
