// Stand-in for the B4A runtime's File: the app's folders (DirAssets is the read-only assets) and
// whole-file helpers. Maps are written as UTF-8 properties, lists and strings as UTF-8 text.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

public class File {
    static final String ASSETS = "AssetsDir";
    /** The folder name under which a content:// uri (Phone's ContentChooser) is opened. */
    public static final String CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) {
            String[] names = BA.applicationContext.getAssets().list("");
            return names != null && Arrays.asList(names).contains(fileName);
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ListFiles(String dir) throws IOException {
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        // A folder that cannot be listed makes this stub throw an IOException, unlike B4A, which
        // returns an uninitialized list.
        if (names == null)
            throw new IOException("Directory not found: " + dir);
        Arrays.sort(names);
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(names));
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        if (CONTENT.equals(dir)) // a content:// uri that ContentChooser returned as the file name
            w.setObject(BA.applicationContext.getContentResolver().openInputStream(android.net.Uri.parse(fileName)));
        else
            w.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource).getObject();
        try {
            OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject();
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Copies the input into the output and closes the input. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            copy(in, out);
        } finally {
            in.close();
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;)
            out.write(b, 0, n);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        InputStream in = OpenInput(dir, fileName).getObject();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        Writer w = writer(dir, fileName);
        try {
            w.write(text);
        } finally {
            w.close();
        }
    }

    static Writer writer(String dir, String fileName) throws IOException {
        return new OutputStreamWriter(OpenOutput(dir, fileName, false).getObject(), StandardCharsets.UTF_8);
    }

    static Reader reader(String dir, String fileName) throws IOException {
        return new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8);
    }

    /** Reads a list: one item a line. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        BufferedReader r = new BufferedReader(reader(dir, fileName));
        try {
            for (String s; (s = r.readLine()) != null;)
                l.Add(s);
        } finally {
            r.close();
        }
        return l;
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        Writer w = writer(dir, fileName);
        try {
            for (Object o : list.getObject())
                w.write(BA.ObjectToString(o) + "\n");
        } finally {
            w.close();
        }
    }

    /** Reads a map written by WriteMap: keys and values come back as strings. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Properties p = new Properties();
        Reader r = reader(dir, fileName);
        try {
            p.load(r);
        } finally {
            r.close();
        }
        Map m = new Map();
        m.Initialize();
        for (String k : p.stringPropertyNames())
            m.Put(k, p.getProperty(k));
        return m;
    }

    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        Properties p = new Properties();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
            p.setProperty(BA.ObjectToString(e.getKey()), BA.ObjectToString(e.getValue()));
        Writer w = writer(dir, fileName);
        try {
            p.store(w, null);
        } finally {
            w.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void WriteBytes(byte[] buffer, int start, int length) throws IOException {
            getObject().write(buffer, start, length);
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
