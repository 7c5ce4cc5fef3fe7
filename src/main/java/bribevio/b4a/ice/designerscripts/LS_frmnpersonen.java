/*
 * Gives the toolbar a height from orientation and screen size, and sets the bottom navigation
 * view's width to the full width parameter.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_frmnpersonen {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Outside portrait the toolbar gets 48 times scale, in portrait 56, so at scale 2 that is
		// 96 or 112.
		if (anywheresoftware.b4a.BA.ObjectToBoolean(("" + (!((anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))))) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((48.0)*scale));
		
}
		else { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((56.0)*scale));
		
};
// Placed last, so screens above 6.5 end with 64 times scale regardless of orientation.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((64.0)*scale));
		
};
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("dsbottomnavigationview1").vw).setWidth((int)((100)*width / 100.0));
	}
}
