/*
 * Sizes the toolbar by orientation and screen size, then stretches the PDF view across the full
 * width w; its top and height are not changed here.
 */
package bribevio.b4a.ice.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmpdf
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
if (BA.ObjectToBoolean(String.valueOf(!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())) ==true ) { 
            vws.get("toolbar").vw.setHeight((int )(48d*scale));} 
        else {
vws.get("toolbar").vw.setHeight((int )(0+56d*scale));};
// Runs after the orientation choice, so on screens above 6.5 the 64-unit height replaces it.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vws.get("toolbar").vw.setHeight((int )(0+64d*scale));
};
vws.get("pdfview1").vw.setLeft((int )(0));
vws.get("pdfview1").vw.setWidth((int )(0+w*1-0));
}
}
