package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a whole file as text in the named charset (UTF-8 when no name is given); null when it can't be read. */
public final class FileReader2 {

    private FileReader2() {
    }

    public static String readText(File file, String charsetName) {
        try {
            Charset charset = charsetName == null || charsetName.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
            return new String(Files.readAllBytes(file.toPath()), charset);
        } catch (Exception e) {
            return null;
        }
    }
}
