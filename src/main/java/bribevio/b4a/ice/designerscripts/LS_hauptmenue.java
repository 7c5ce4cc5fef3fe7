/*
 * Applies a scale rate of 0.3 and then scales every view in the layout with it; no view gets
 * individual positioning.
 */
package bribevio.b4a.ice.designerscripts;

public class LS_hauptmenue
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
}
}
