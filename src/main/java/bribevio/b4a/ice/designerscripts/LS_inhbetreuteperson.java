/*
 * Sets the scale rate to 0.3 and scales all views in vws by it, with no further per-view placement
 * afterwards.
 */
package bribevio.b4a.ice.designerscripts;

public class LS_inhbetreuteperson
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
}
}
