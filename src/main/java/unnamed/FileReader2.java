/*
 * Static helpers that turn a stream or a file into a String. A null or empty charset name means
 * UTF-8; any other name is looked up. Every failure becomes a null result, including an unknown
 * charset name, an I/O error or a null argument, so callers must check for null instead of
 * catching exceptions.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a whole file (or stream) as text in the named charset (UTF-8 when no name is given); null when it can't be read. */
public final class FileReader2 {

    /**
     * Private constructor, so only the static methods are used.
     */
    private FileReader2() {
    }

    /** The stream's whole text (the stream is closed); null when it can't be read. */
    public static String readText(InputStream stream, String charsetName) {
        // try-with-resources closes the caller's stream, even when reading or decoding fails.
        try (InputStream in = stream) {
            // Charset.forName throws for an unknown name, and the catch below turns that into
            // null.
            Charset charset = charsetName == null || charsetName.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), charset);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads every byte of the file at once and then decodes it; the same null-on-failure rule
     * applies.
     */
    public static String readText(File file, String charsetName) {
        try {
            Charset charset = charsetName == null || charsetName.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
            return new String(Files.readAllBytes(file.toPath()), charset);
        } catch (Exception e) {
            return null;
        }
    }
}
