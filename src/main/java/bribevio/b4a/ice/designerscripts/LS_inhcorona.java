/*
 * Scales all views first, then repositions them from their scaled sizes. A centered calendar label
 * splits the test-date row. Four vaccination rows each chain a date field and a calendar label
 * after their label, with the spinner aligned to the row's right edge. Panels and controls are
 * then widened to the screen, and the order matters because each left is read from views set just
 * before.
 */
package bribevio.b4a.ice.designerscripts;

public class LS_inhcorona
{

public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View vg,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map scriptTag,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int w, int h, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
// Centers lblkalender: w=720 and width 60 give left 330.
vws.get("lblkalender").vw.setLeft((int )(0+w*0.5-(vws.get("lblkalender").vw.getWidth())/2));
// Width equals lblkalender's left, 330 in the example.
vws.get("txtcovidtestdatum").vw.setWidth((int )(vws.get("lblkalender").vw.getLeft()));
vws.get("spitest").vw.setLeft((int )(0+vws.get("lblkalender").vw.getLeft()+vws.get("lblkalender").vw.getWidth()));
// Spans from lblkalender's right edge to label2's right edge, e.g. 390 to 700 gives 310.
vws.get("spitest").vw.setWidth((int )(0+vws.get("label2").vw.getLeft()+vws.get("label2").vw.getWidth()-(vws.get("lblkalender").vw.getLeft()+vws.get("lblkalender").vw.getWidth())));
vws.get("txtimpfdatum1").vw.setLeft((int )(0+vws.get("lblimpf1").vw.getLeft()+vws.get("lblimpf1").vw.getWidth()));
vws.get("lblkalender2").vw.setLeft((int )(0+vws.get("txtimpfdatum1").vw.getLeft()+vws.get("txtimpfdatum1").vw.getWidth()));
vws.get("spiserum1").vw.setLeft((int )(0+vws.get("txtimpfdatum1").vw.getLeft()));
// Right-aligns spiserum1 with lblkalender2's right edge. For example, lblimpf1 at 10 and 100 wide,
// a 200-wide date field and a 40-wide label put that edge at 350, so a 150-wide spinner starts at
// 200.
vws.get("spiserum1").vw.setLeft((int )(0+vws.get("lblkalender2").vw.getLeft()+vws.get("lblkalender2").vw.getWidth()-vws.get("spiserum1").vw.getWidth()));
vws.get("txtimpfdatum2").vw.setLeft((int )(0+vws.get("lblimpf2").vw.getLeft()+vws.get("lblimpf2").vw.getWidth()));
vws.get("lblkalender3").vw.setLeft((int )(0+vws.get("txtimpfdatum2").vw.getLeft()+vws.get("txtimpfdatum2").vw.getWidth()));
vws.get("spiserum2").vw.setLeft((int )(0+vws.get("txtimpfdatum2").vw.getLeft()));
vws.get("spiserum2").vw.setLeft((int )(0+vws.get("lblkalender3").vw.getLeft()+vws.get("lblkalender3").vw.getWidth()-vws.get("spiserum2").vw.getWidth()));
vws.get("txtimpfdatum3").vw.setLeft((int )(0+vws.get("lblimpf3").vw.getLeft()+vws.get("lblimpf3").vw.getWidth()));
vws.get("lblkalender4").vw.setLeft((int )(0+vws.get("txtimpfdatum3").vw.getLeft()+vws.get("txtimpfdatum3").vw.getWidth()));
vws.get("spiserum3").vw.setLeft((int )(0+vws.get("txtimpfdatum3").vw.getLeft()));
vws.get("spiserum3").vw.setLeft((int )(0+vws.get("lblkalender4").vw.getLeft()+vws.get("lblkalender4").vw.getWidth()-vws.get("spiserum3").vw.getWidth()));
vws.get("txtimpfdatum4").vw.setLeft((int )(0+vws.get("lblimpf4").vw.getLeft()+vws.get("lblimpf4").vw.getWidth()));
vws.get("lblkalender5").vw.setLeft((int )(0+vws.get("txtimpfdatum4").vw.getLeft()+vws.get("txtimpfdatum4").vw.getWidth()));
vws.get("spiserum4").vw.setLeft((int )(0+vws.get("txtimpfdatum4").vw.getLeft()));
vws.get("spiserum4").vw.setLeft((int )(0+vws.get("lblkalender5").vw.getLeft()+vws.get("lblkalender5").vw.getWidth()-vws.get("spiserum4").vw.getWidth()));
vws.get("panel6").vw.setLeft((int )(0));
vws.get("panel6").vw.setWidth((int )(0+w*1-0));
// Leaves the width 25 scaled units short of w.
vws.get("label9").vw.setWidth((int )(0+w*1d-(25d)*scale));
vws.get("panel4").vw.setWidth((int )(0+w*1d-(25d)*scale));
vws.get("radimpfungja").vw.setWidth((int )(0+w*1d/2d));
// The left edge is copied from radbeatmungnein.
vws.get("radimpfungnein").vw.setLeft((int )(vws.get("radbeatmungnein").vw.getLeft()));
vws.get("btnimpfung").vw.setWidth((int )(0+w*1d-(25d)*scale));
}
}
