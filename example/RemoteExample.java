import main.Class1;
import main.Class1Remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves a Class1 as a Class1Remote over Java RMI on localhost and calls it as a client.
 * Usage: java RemoteExample [port]
 */
public class RemoteExample {
    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1099;
        // Stubs handed out by this JVM point at localhost.
        System.setProperty("java.rmi.server.hostname", "localhost");

        // Server: each Class1Remote method calls the Class1 method of the same name and types.
        Class1 component = new Class1();
        Class1Remote served = (Class1Remote) Proxy.newProxyInstance(
            Class1Remote.class.getClassLoader(), new Class<?>[] {Class1Remote.class},
            (proxy, method, methodArgs) -> {
                try {
                    return Class1.class.getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, methodArgs);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage());
                }
            });
        LocateRegistry.createRegistry(port)
            .bind("main", UnicastRemoteObject.exportObject(served, 0));

        // Client
        Class1Remote remote = (Class1Remote) LocateRegistry.getRegistry("localhost", port)
            .lookup("main");
        remote.main();
        try {
            remote.main("x");
        } catch (RemoteException e) {
            System.out.println(e.getMessage());
        }
        remote.dispose();
        System.exit(0);
    }
}
