/*
 * Tests Class1 by running it and checking the line each call prints, which names the function, the
 * input count and the extracted archive path. capture redirects standard output and error around a
 * job and returns both texts. runLine builds the line expected for a zero-input call from a given
 * archive file. The tests cover the program entry point, construction from the classpath, a folder
 * and component options, each form of main, and disposal.
 */
package main;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class Class1Test {
    /**
     * Gives each test fresh folders, deleted after it, to copy or extract archives into.
     */
    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    private interface Job {
        void run() throws Exception;
    }

    /** Runs the job and returns what it printed to standard output and standard error. */
    private static String[] capture(Job job) throws Exception
    {
        // Saves the current streams so finally can restore them even when the job throws; without
        // this, later tests would print into these buffers.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {o.toString(), e.toString()};
    }

    private static String runLine(File ctf)
    {
        return "Ran main with 0 inputs from " + ctf + System.lineSeparator();
    }

    @Test
    public void runsAsProgram() throws Exception
    {
        String[] printed = capture(() -> Class1.main(new String[0]));
        assertTrue(printed[0], printed[0].startsWith("Ran main with 0 inputs from "));
        // One extra argument exceeds main's zero inputs, so the test expects nothing on standard
        // output and the error text on standard error.
        printed = capture(() -> Class1.main(new String[] {"x"}));
        assertEquals("", printed[0]);
        assertTrue(printed[1], printed[1].contains("Too many input arguments"));
    }

    @Test
    public void createsFromEachSource() throws Exception
    {
        Class1 fromClasspath = new Class1();
        // The printed archive path is expected to contain this folder name when the archive comes
        // from the classpath.
        assertTrue(capture(() -> fromClasspath.main())[0]
                   .contains("main_F6E0AFB74A98893686A2594A567839BF"));

        File dir = fTemp.newFolder();
        // Copies the archive packaged beside MainMCRFactory so the folder source finds main.ctf
        // there; an empty folder instead fails with a message naming the archive.
        try (InputStream in = MainMCRFactory.class.getResourceAsStream("main.ctf")) {
            Files.copy(in, new File(dir, "main.ctf").toPath());
        }
        Class1 fromDir = new Class1(dir.getPath());
        assertEquals(runLine(new File(dir, "main.ctf")), capture(() -> fromDir.main())[0]);
        MWException e = assertThrows(MWException.class,
                                     () -> new Class1(fTemp.newFolder().getPath()));
        assertTrue(e.getMessage(), e.getMessage().contains("main.ctf"));

        File extractTo = fTemp.newFolder();
        MWComponentOptions options =
            new MWComponentOptions(new MWCtfExtractLocation(extractTo.getPath()), null);
        Class1 fromOptions = new Class1(options);
        assertEquals(runLine(new File(extractTo, "main.ctf")), capture(() -> fromOptions.main())[0]);
        // The caller's options must still have no source afterwards, so the constructor must not
        // set one on them.
        assertNull(options.getCtfSource());
    }

    @Test
    public void callsMainInEachForm() throws Exception
    {
        Class1 c = new Class1();
        String line = capture(() -> c.main())[0];
        assertTrue(line, line.startsWith("Ran main with 0 inputs from "));
        // The list and array forms with empty inputs must print the same line as the no-argument
        // call.
        assertEquals(line, capture(() -> c.main(new ArrayList<>(), new ArrayList<>()))[0]);
        assertEquals(line, capture(() -> c.main(new Object[0], new Object[0]))[0]);
        assertEquals(0, c.main().length);
        assertThrows(MWException.class, () -> c.main("x"));
    }

    @Test
    public void disposesOneOrAll() throws Exception
    {
        Class1 first = new Class1(), second = new Class1();
        // Disposing one instance must leave the other usable, while disposeAllInstances disables
        // every instance still open, including one created later.
        first.dispose();
        assertThrows(MWException.class, () -> first.main());
        second.main();
        Class1 third = new Class1();
        Class1.disposeAllInstances();
        assertThrows(MWException.class, () -> second.main());
        assertThrows(MWException.class, () -> third.main());
    }
}
