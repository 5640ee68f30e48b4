// Stand-in for the zip extraction library, which is not served: hands on to zip4j.
package lib.zip.util.extract;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipExtractor {

    // Unzips the archive at zipPath into folder; a blank password means none.
    public static void extract(String zipPath, String folder, String password) {
        try {
            new ZipFile(zipPath, password.isEmpty() ? null : password.toCharArray()).extractAll(folder);
        } catch (ZipException e) {
            throw new RuntimeException(e);
        }
    }
}
