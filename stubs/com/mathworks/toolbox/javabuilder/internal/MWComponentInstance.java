// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * A component that calls its functions through a runtime instance.
 */
public class MWComponentInstance<T> implements Disposable {
    /**
     * The runtime instance of this component.
     */
    protected final MWMCR fMCR;

    /**
     * @param mcr the runtime instance of this component
     */
    public MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
