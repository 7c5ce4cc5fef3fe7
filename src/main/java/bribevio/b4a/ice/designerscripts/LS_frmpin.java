/*
 * Lays out a PIN keypad screen. Once the toolbar is sized, panel1 takes the lower half of the
 * screen minus the toolbar height, and an intro label and panel2 sit under the toolbar. Twelve
 * buttons form a 3-column, 4-row grid inside panel1, each sized from panel1 and placed by the
 * sizes of the buttons before it. This means panel1 must be set first, and each row's heights
 * before the next row's tops.
 */
package bribevio.b4a.ice.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmpin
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
vws.get("panel1").vw.setLeft((int )(0));
vws.get("panel1").vw.setWidth((int )(0+w*1-0));
// Half of h minus the toolbar height, e.g. h=1000 with a 112-pixel toolbar gives 388.
vws.get("panel1").vw.setHeight((int )(0+h*1d/2d-(0)-(vws.get("toolbar").vw.getHeight())));
// Anchors panel1 to the bottom: top = h - 388 = 612 in the example above.
vws.get("panel1").vw.setTop((int )(0+h*1-(vws.get("panel1").vw.getHeight())));
vws.get("lbleinleitung").vw.setTop((int )(0+(0d)*scale+vws.get("toolbar").vw.getHeight()));
vws.get("lbleinleitung").vw.setLeft((int )((10d)*scale));
vws.get("lbleinleitung").vw.setWidth((int )(0+w*1d-(10d)*scale-(10d)*scale));
// Puts panel2 10 scaled units below the intro label, whose height is read as it stands.
vws.get("panel2").vw.setTop((int )(0+vws.get("toolbar").vw.getHeight()+(0d)*scale+vws.get("lbleinleitung").vw.getHeight()+(10d)*scale));
// Centers panel2 horizontally using its current width, e.g. w=720 and width 400 gives left 160.
vws.get("panel2").vw.setLeft((int )(0+w*1d/2d-(vws.get("panel2").vw.getWidth())*1d/2d));
// The int product divided by 4 truncates, e.g. 388*1/4 = 97, so the four rows can total slightly
// less than panel1's height.
vws.get("btn1").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn2").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn3").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
// Each column is a third of panel1's width, which was just set to w, e.g. 720 gives 240.
vws.get("btn1").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn2").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn3").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn1").vw.setLeft((int )(0+(0)*scale));
// Columns are offset by the widths of the buttons to the left, giving lefts 0, 240 and 480.
vws.get("btn2").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()));
vws.get("btn3").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()+vws.get("btn2").vw.getWidth()));
vws.get("btn4").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn5").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn6").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn4").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn5").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn6").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn4").vw.setLeft((int )(0+(0)*scale));
// Later rows reuse the btn1 and btn2 widths for their column offsets, which works because all
// buttons were given the same width.
vws.get("btn5").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()));
vws.get("btn6").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()+vws.get("btn2").vw.getWidth()));
// The second row starts one row height down, 97 in the example.
vws.get("btn4").vw.setTop((int )(0+vws.get("btn1").vw.getHeight()));
vws.get("btn5").vw.setTop((int )(0+vws.get("btn2").vw.getHeight()));
vws.get("btn6").vw.setTop((int )(0+vws.get("btn3").vw.getHeight()));
vws.get("btn7").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn8").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn9").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn7").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn8").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn9").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn7").vw.setLeft((int )(0+(0)*scale));
vws.get("btn8").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()));
vws.get("btn9").vw.setLeft((int )(0+vws.get("btn1").vw.getWidth()+vws.get("btn2").vw.getWidth()));
// The third row sits below two rows, at 194 in the example.
vws.get("btn7").vw.setTop((int )(0+vws.get("btn1").vw.getHeight()+vws.get("btn4").vw.getHeight()));
vws.get("btn8").vw.setTop((int )(0+vws.get("btn2").vw.getHeight()+vws.get("btn5").vw.getHeight()));
vws.get("btn9").vw.setTop((int )(0+vws.get("btn3").vw.getHeight()+vws.get("btn6").vw.getHeight()));
vws.get("btnhelp").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btn0").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btndelete").vw.setHeight((int )(vws.get("panel1").vw.getHeight()*1/4));
vws.get("btnhelp").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btn0").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btndelete").vw.setWidth((int )(vws.get("panel1").vw.getWidth()*1/3));
vws.get("btnhelp").vw.setLeft((int )(0+(0)*scale));
vws.get("btn0").vw.setLeft((int )(0+vws.get("btnhelp").vw.getWidth()));
vws.get("btndelete").vw.setLeft((int )(0+vws.get("btnhelp").vw.getWidth()+vws.get("btn0").vw.getWidth()));
// The bottom row with help, zero and delete sits below three rows, at 291, ending at 388 in the
// example.
vws.get("btnhelp").vw.setTop((int )(0+vws.get("btn1").vw.getHeight()+vws.get("btn4").vw.getHeight()+vws.get("btn7").vw.getHeight()));
vws.get("btn0").vw.setTop((int )(0+vws.get("btn2").vw.getHeight()+vws.get("btn5").vw.getHeight()+vws.get("btn8").vw.getHeight()));
vws.get("btndelete").vw.setTop((int )(0+vws.get("btn3").vw.getHeight()+vws.get("btn6").vw.getHeight()+vws.get("btn9").vw.getHeight()));
}
}
