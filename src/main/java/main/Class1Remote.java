package main;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The {@code Class1Remote} interface provides remote access to the
 * MATLAB {@code main} function.
 */
public interface Class1Remote extends Poolable {

    /**
     * Invoke method for the MATLAB function
     * @param obj input arguments for the MATLAB function
     *
     * @return the output arguments of the MATLAB function
     * @throws RemoteException if an error occurs with the remote call
     */
    public Object[] main(Object ... obj) throws RemoteException;

    /**
     * Frees native resources associated with this object.
     * @throws RemoteException if an error occurs with the remote call
     */
    public void dispose() throws RemoteException ;
}
