/*
 * Builds a vertical chain of toolbar, tablayout and vp. The toolbar height is settled first, then
 * tablayout is placed at the toolbar's top plus height. After that vp is placed at tablayout's top
 * plus height and sized to the layout height minus that edge. Changing the order would position a
 * view from a stale neighbour. For height 1000, a toolbar 128 tall at 0 and a tablayout 100 tall,
 * vp starts at 228 and is 772 tall.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_frmnptabs {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Picks 48 times scale when the layout is not portrait and 56 when it is.
		if (anywheresoftware.b4a.BA.ObjectToBoolean(("" + (!((anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))))) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((48.0)*scale));
		
}
		else { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((56.0)*scale));
		
};
// Screens larger than 6.5 override both with 64 times scale before the views below are placed.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((64.0)*scale));
		
};
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("tablayout").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getTop())+(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getHeight())));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("vp").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("tablayout").vw).getTop())+(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("tablayout").vw).getHeight())));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("vp").vw).setHeight((int)(((100)*height / 100.0)-(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("tablayout").vw).getTop()+((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("tablayout").vw).getHeight())));
	}
}
