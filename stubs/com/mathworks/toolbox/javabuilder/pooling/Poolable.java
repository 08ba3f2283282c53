// Stand-in for the MATLAB Runtime's Java API (the runtime cannot be had here).
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * An object that can be served to callers in other JVMs over Java RMI.
 */
public interface Poolable extends Remote {
}
