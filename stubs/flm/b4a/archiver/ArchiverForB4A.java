// Stand-in for the Archiver library's ArchiverForB4A: unzips an archive on a background thread with
// java.util.zip and raises <eventname>_unzipprogression(count, fileName) per file (where the module
// has that sub) and <eventname>_unzipdone(completedWithoutCancellation, nbOfExtractedFiles) on the
// main thread. Entries that would land outside the target folder are skipped.
package flm.b4a.archiver;

import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiverForB4A {
    /** Extracts dir/zipFile into targetDir in the background; false in unzipdone when it failed. */
    public void AsyncUnZip(final BA ba, final String dir, final String zipFile, final String targetDir, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        final boolean progress = ba.subExists(ev + "_unzipprogression");
        final Object sender = this;
        new Thread(new Runnable() {
            public void run() {
                int count = 0;
                boolean ok = true;
                try {
                    File target = new File(targetDir).getCanonicalFile();
                    ZipInputStream in = new ZipInputStream(new FileInputStream(new File(dir, zipFile)));
                    try {
                        for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                            File f = new File(target, e.getName()).getCanonicalFile();
                            if (!f.getPath().startsWith(target.getPath() + File.separator)) {
                                Log.w(BA.TAG, "unzip: entry outside the target folder skipped: " + e.getName());
                                continue;
                            }
                            if (e.isDirectory()) {
                                f.mkdirs();
                                continue;
                            }
                            f.getParentFile().mkdirs();
                            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            count++;
                            if (progress)
                                ba.raiseEventFromDifferentThread(sender, null, 0, ev + "_unzipprogression", false,
                                        new Object[] {count, e.getName()});
                        }
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    Log.e(BA.TAG, "unzip of " + zipFile + " failed", e);
                    ok = false;
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, ev + "_unzipdone", false, new Object[] {ok, count});
            }
        }, "AsyncUnZip").start();
    }
}
