// Stand-in for the PDF view library's PdfiumCore wrapper: the PDF core of the viewer. No
// renderer is rebuilt here: the core reads a PDF file's structure only, to count its pages
// (page objects, also those packed in compressed object streams).
package de.donmanfred;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PdfiumCorewrapper {
    static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    static final Pattern STREAM = Pattern.compile("(?<!end)stream\r?\n");
    static final int MAX_INFLATED = 16 << 20;

    /**
     * The app opens its documents through PDFViewwrapper's configurator, not through the core, so
     * the core raises no events and keeps neither the module nor the event name.
     */
    public void Initialize(BA ba, String eventName) {
    }

    /** The number of page objects in the PDF file's bytes (0 when it has none). */
    public static int countPages(byte[] pdf) {
        String s = new String(pdf, StandardCharsets.ISO_8859_1);
        int n = count(s);
        Matcher m = STREAM.matcher(s);
        while (m.find()) {
            int end = s.indexOf("endstream", m.end());
            if (end < 0)
                break;
            String inflated = inflate(pdf, m.end(), end - m.end());
            if (inflated != null)
                n += count(inflated);
        }
        return n;
    }

    private static int count(String s) {
        int n = 0;
        for (Matcher m = PAGE.matcher(s); m.find();)
            n++;
        return n;
    }

    /** A Flate stream's content, or null when it is not one. */
    private static String inflate(byte[] b, int off, int len) {
        Inflater inf = new Inflater();
        try {
            inf.setInput(b, off, len);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!inf.finished() && out.size() < MAX_INFLATED) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary()))
                    break;
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (DataFormatException e) {
            return null;
        } finally {
            inf.end();
        }
    }
}
