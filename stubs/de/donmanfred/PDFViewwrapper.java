// Stand-in for the PDF view library's PDFView wrapper: a plain view, not a renderer. It
// opens the PDF file it is given, counts its pages (PdfiumCorewrapper.countPages), shows
// "Page n of m", turns pages by jumpTo2 or a fling, and raises the events its configurator asked for
// (see Configuratorwrapper).
package de.donmanfred;

import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PDFViewwrapper extends ViewWrapper<PDFViewwrapper.PdfView> {

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new PdfView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** A configurator for the file dir/fileName (wrap it in a Configuratorwrapper). */
    public Configuratorwrapper.Configurator fromUri(String dir, String fileName) {
        return new Configuratorwrapper.Configurator(getObject(), new File(dir, fileName));
    }

    /** Shows the zero-based page (kept within the document); animate makes no difference here. */
    public void jumpTo2(int page, boolean animate) {
        getObject().jumpTo(page);
    }

    /** The zero-based page shown. */
    public int getCurrentPage() {
        return getObject().current;
    }

    public static class PdfView extends TextView {
        Configuratorwrapper.Configurator config;
        int pageCount, current;
        private final GestureDetector gestures;

        public PdfView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (config.onTap)
                        raise("_ontap", MotionEvent.obtain(e));
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (!config.swipe)
                        return false;
                    float v = config.horizontal ? vx : vy;
                    jumpTo(v < 0 ? current + 1 : current - 1);
                    return true;
                }
            });
        }

        void open(Configuratorwrapper.Configurator c) {
            config = c;
            current = 0;
            try {
                pageCount = PdfiumCorewrapper.countPages(Files.readAllBytes(c.file.toPath()));
                if (pageCount == 0)
                    throw new IOException("no pages found in " + c.file.getName());
            } catch (IOException e) {
                pageCount = 0;
                setText(e.toString());
                if (c.onError)
                    raise("_onerror", e);
                return;
            }
            show();
            if (c.onLoadComplete)
                raise("_loadcomplete", pageCount);
        }

        void jumpTo(int page) {
            page = Math.max(0, Math.min(page, pageCount - 1));
            if (pageCount == 0 || page == current)
                return;
            current = page;
            show();
            if (config.onPageChange)
                raise("_onpagechanged", current, pageCount);
        }

        private void show() {
            setText("Page " + (current + 1) + " of " + pageCount);
        }

        /** Raises <eventname><event> to the configurator's module, from the main thread's queue. */
        private void raise(final String event, final Object... params) {
            final BA ba = config.ba;
            if (ba == null)
                return;
            final String name = config.eventName + event;
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEventFromUI(PdfView.this, name, params);
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            boolean handled = config != null && gestures.onTouchEvent(e);
            return super.onTouchEvent(e) || handled;
        }
    }
}
