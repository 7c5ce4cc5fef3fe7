// Stand-in for the PDF view library's Configurator wrapper: the options and listeners with which a
// PDFViewwrapper opens a file (PDFViewwrapper.fromUri(...), options, SetEventname, load()). The
// listeners decide which events the view raises: <eventname>_loadcomplete(nbPages),
// _onpagechanged(page, pageCount), _onerror(exception), _ontap(motionEvent); _onpageerror never
// comes, as no page is rendered.
package de.donmanfred;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.File;

public class Configuratorwrapper extends AbsObjectWrapper<Configuratorwrapper.Configurator> {

    /** What load() hands to the view. */
    public static class Configurator {
        final PDFViewwrapper.PdfView view;
        final File file;
        BA ba;
        String eventName = "";
        boolean swipe = true, horizontal;
        boolean onError, onLoadComplete, onPageChange, onTap;

        Configurator(PDFViewwrapper.PdfView view, File file) {
            this.view = view;
            this.file = file;
        }
    }

    /** The module (BA) and event name prefix of the view's events. */
    public void SetEventname(BA ba, String eventName) {
        getObject().ba = ba;
        getObject().eventName = eventName.toLowerCase(BA.cul);
    }

    /** Nothing to set: the stand-in shows one page at a time, without spacing. */
    public Configuratorwrapper autoSpacing(boolean value) {
        return this;
    }

    /** Whether a fling turns the page. */
    public Configuratorwrapper enableSwipe(boolean value) {
        getObject().swipe = value;
        return this;
    }

    /** Nothing to set: the stand-in always shows whole pages. */
    public Configuratorwrapper pageSnap(boolean value) {
        return this;
    }

    /** Whether pages turn with horizontal (else vertical) flings. */
    public Configuratorwrapper swipeHorizontal(boolean value) {
        getObject().horizontal = value;
        return this;
    }

    public Configuratorwrapper addOnErrorListener() {
        getObject().onError = true;
        return this;
    }

    public Configuratorwrapper addOnLoadCompleteListener() {
        getObject().onLoadComplete = true;
        return this;
    }

    public Configuratorwrapper addOnPageChangeListener() {
        getObject().onPageChange = true;
        return this;
    }

    /** Nothing to set: no page is rendered, so no page error comes. */
    public Configuratorwrapper addOnPageErrorListener() {
        return this;
    }

    public Configuratorwrapper addOnTapListener() {
        getObject().onTap = true;
        return this;
    }

    /** Opens the file in the view; the load events follow on the main thread. */
    public void load() {
        getObject().view.open(getObject());
    }
}
