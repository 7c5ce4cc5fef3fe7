// Stand-in for the B4A runtime's PdfDocumentWrapper; the app uses only its Printer, which hands
// HTML (rendered by a WebView) or a PDF file to android.print.PrintManager as a print job.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfDocumentWrapper {

    public static class Printer {
        private Context context;
        /** The WebView of the last PrintHtml (kept alive until its document is printed). */
        public WebView webView;
        /** The document of the last print job handed to PrintManager. */
        public PrintDocumentAdapter adapter;

        /** Prints from the module's activity (PrintManager needs one); the app raises no printer events. */
        public void Initialize(BA ba, String eventName) {
            context = ba.getContext();
        }

        private void print(String jobName, PrintDocumentAdapter adapter) {
            this.adapter = adapter;
            PrintManager pm = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            if (pm.print(jobName, adapter, new PrintAttributes.Builder().build()) == null)
                Log.w(BA.TAG, "print job " + jobName + " not started (no print service)");
        }

        /** Loads the HTML (assets resolve against file:///android_asset/) and prints it once loaded. */
        public void PrintHtml(final String jobName, String html) {
            final WebView wv = new WebView(context);
            webView = wv;
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    print(jobName, view.createPrintDocumentAdapter(jobName));
                }
            });
            wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        }

        /** Prints the PDF file dir/file as it is. */
        public void PrintPdf(String jobName, String dir, String file) {
            print(jobName, new PdfFileAdapter(new File(dir, file)));
        }
    }

    /** Hands a PDF file's bytes to the print framework. */
    static class PdfFileAdapter extends PrintDocumentAdapter {
        private final File file;

        PdfFileAdapter(File file) {
            this.file = file;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
            if (cancel.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(file.getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
            callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                WriteResultCallback callback) {
            try {
                InputStream in = new FileInputStream(file);
                OutputStream out = new FileOutputStream(destination.getFileDescriptor());
                try {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0 && !cancel.isCanceled();)
                        out.write(b, 0, n);
                } finally {
                    in.close();
                    out.close();
                }
                if (cancel.isCanceled())
                    callback.onWriteCancelled();
                else
                    callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            } catch (IOException e) {
                Log.e(BA.TAG, "printing " + file + " failed", e);
                callback.onWriteFailed(e.toString());
            }
        }
    }
}
