/*
 * Builds a StandInServer from a seed file. A seed given as text is first written to a temporary
 * file that is deleted when the JVM exits. The shipped seed path is resolved against the working
 * directory.
 */
package standin;

import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the stand-in server on 127.0.0.1:443, with the trust store the test JVM is given. */
public final class TestServers {
    private TestServers() {}

    public static StandInServer start(Path seed) throws Exception {
        // This needs javax.net.ssl.trustStore to be set, because Path.of throws on null. The
        // server gets the directory that holds that file.
        Path dir = Path.of(System.getProperty("javax.net.ssl.trustStore")).getParent();
        return new StandInServer(seed, dir, 443);
    }

    public static StandInServer start(String seed) throws Exception {
        Path file = Files.createTempFile("seed", ".txt");
        Files.writeString(file, seed);
        file.toFile().deleteOnExit();
        return start(file);
    }

    public static StandInServer startShipped() throws Exception {
        return start(Path.of("stubs/standin/seed.txt"));
    }
}
