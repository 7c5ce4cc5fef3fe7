/*
 * Lays out a screen with a toolbar and a list below it. The toolbar height depends on orientation
 * and screen size, and the list then fills the remaining width and height.
 */
package bribevio.b4a.ice.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmoperationen
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Landscape gets the 48-unit toolbar and portrait gets 56; both are multiplied by scale.
if (BA.ObjectToBoolean(String.valueOf(!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())) ==true ) { 
            vws.get("toolbar").vw.setHeight((int )(48d*scale));} 
        else {
vws.get("toolbar").vw.setHeight((int )(0+56d*scale));};
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vws.get("toolbar").vw.setHeight((int )(0+64d*scale));
};
vws.get("customlistview1").vw.setTop((int )(0+vws.get("toolbar").vw.getTop()+vws.get("toolbar").vw.getHeight()));
// Height runs from the toolbar's bottom edge to h, e.g. h=800 with a 112-pixel toolbar at top 0
// gives top 112 and height 688.
vws.get("customlistview1").vw.setHeight((int )(0+h*1-vws.get("toolbar").vw.getTop()-vws.get("toolbar").vw.getHeight()));
vws.get("customlistview1").vw.setLeft((int )(0));
vws.get("customlistview1").vw.setWidth((int )(0+w*1-0));
}
}
