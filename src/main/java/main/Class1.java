package main;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The {@code Class1} class wraps calls to the compiled MATLAB {@code main} function.
 */
public class Class1 extends MWComponentInstance<Class1> {
    /**
     * Tracks all instances of this class so that they can be disposed
     * together.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>main</code> function.
     */
    private static final MWFunctionSignature sMainSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                        /* has varargout = */ false,
                        /* function name = */ "main",
                        /* max inputs = */ 0,
                        /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * @param mcr
     * @throws com.mathworks.toolbox.javabuilder.MWException
     */
    private Class1 (final MWMCR mcr) throws MWException
    {
        // The runtime is created by the factory before this point; registration happens only once
        // the superclass constructor has succeeded.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // Guarded by the class lock, the same lock used by dispose and disposeAllInstances, so
            // the shared set is never changed concurrently.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Class1</code> class.
     */
    public Class1() throws MWException
    {
        // Uses the default options: the CTF is read through this package's class loader and
        // extracted to the cache.
        this(MainMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the extraction location and the directory the CTF is read
        // from.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>Class1</code> class. Use this
     * constructor to specify the location where the CTF archive should be
     * extracted.
     *
     * @param pathToCTF Path to CTF
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred
     * during the function call.
     */
    public Class1(String pathToCTF) throws MWException
    {
        this(MainMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }

    /**
     * Constructs a new instance of the <code>Class1</code> class.
     *
     * @param componentOptions Options specifying how the CTF archive should
     *                         be extracted and where the CTF source is
     *                         located.
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred
     * during the function call.
     */
    public Class1(MWComponentOptions componentOptions) throws MWException
    {
        this(MainMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            // Removal sits in finally so this instance leaves the tracking set even if the
            // superclass dispose throws.
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                sInstances.remove(this);
            }
        }
    }

    public static void main (String[] args)
    {
        try {
            // Runs on its own runtime rather than a Class1 instance, so nothing is added to
            // sInstances here.
            MWMCR mcr = MainMCRFactory.newInstance();
            mcr.runMain( sMainSignature, args);
            mcr.dispose();
        }
        catch (Throwable t) {
            // Any Throwable, errors included, is printed and then swallowed rather than rethrown.
            t.printStackTrace();
        }
    }

    /**
     * Destroys all instances of this class.
     */
    public static void disposeAllInstances()
    {
        // Holding the class lock keeps constructors from registering new instances while the set
        // is being disposed and cleared.
        synchronized(Class1.class) {
            for (Disposable disposable: sInstances.toArray(new Disposable[0])) {
                disposable.dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Calls the main MATLAB function
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred
     * during the function call.
     */
    public void main(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sMainSignature);
    }

    /**
     * Calls the main MATLAB function
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred
     * during the function call.
     */
    public void main(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList returns fixed-size lists backed by these arrays, so any element set
        // through the lhs list shows up in the caller's array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMainSignature);
    }
    /**
     * Calls the main MATLAB function
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred
     * during the function call.
     */
    public Object[] main(Object... rhs) throws MWException
    {
        // The signature declares zero outputs, so this array always has length 0 and the method
        // always returns an empty array.
        Object[] lhs = new Object[0];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sMainSignature),
                    sMainSignature);
        return lhs;
    }
}
