/*
 * Sizes the toolbar, then makes the large text view fill the full width and all the height below
 * the toolbar.
 */
package bribevio.b4a.ice.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmtextgross
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
if (BA.ObjectToBoolean(String.valueOf(!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())) ==true ) { 
            vws.get("toolbar").vw.setHeight((int )(48d*scale));} 
        else {
vws.get("toolbar").vw.setHeight((int )(0+56d*scale));};
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
vws.get("toolbar").vw.setHeight((int )(0+64d*scale));
};
// Top is the toolbar's bottom edge, its top plus its height.
vws.get("txtgrosstext").vw.setTop((int )(0+vws.get("toolbar").vw.getTop()+vws.get("toolbar").vw.getHeight()));
vws.get("txtgrosstext").vw.setWidth((int )(0+w*1));
// Height subtracts only the toolbar height, so it reaches h exactly when the toolbar top is 0,
// e.g. h=800 and a 112 toolbar give 688.
vws.get("txtgrosstext").vw.setHeight((int )(0+h*1-vws.get("toolbar").vw.getHeight()));
}
}
