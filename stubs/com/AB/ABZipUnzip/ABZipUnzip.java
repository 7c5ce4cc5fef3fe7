// Stand-in for the ABZipUnzip library's ABZipUnzip: packs a folder (with its subfolders) into a zip
// file, with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ABZipUnzip {
    /** Writes every file under folder to zipFile (a full path), named relative to folder. */
    public void ABZipDirectory(String folder, String zipFile) throws IOException {
        File root = new File(folder), target = new File(zipFile).getCanonicalFile();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target));
        try {
            add(out, root, "", target);
        } finally {
            out.close();
        }
    }

    private static void add(ZipOutputStream out, File dir, String prefix, File skip) throws IOException {
        File[] files = dir.listFiles();
        if (files == null)
            throw new IOException("Folder not found: " + dir);
        Arrays.sort(files);
        for (File f : files) {
            String name = prefix + f.getName();
            if (f.isDirectory()) {
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                add(out, f, name + "/", skip);
            } else if (!f.getCanonicalFile().equals(skip)) {
                ZipEntry e = new ZipEntry(name);
                e.setTime(f.lastModified());
                out.putNextEntry(e);
                Files.copy(f.toPath(), out);
                out.closeEntry();
            }
        }
    }
}
