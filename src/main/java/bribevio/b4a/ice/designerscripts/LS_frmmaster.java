/*
 * Sizes the toolbar, then moves scrollview1 directly beneath it and stretches it to the full
 * width. The scroll view's height is left as loaded. The toolbar height must be final before the
 * scroll view is placed, since its top is the toolbar's top plus height, for example 0 plus 112
 * gives 112.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_frmmaster {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// In landscape the toolbar is 48 times scale and in portrait 56. The 6.5 screen-size check
		// below can replace either.
		if (anywheresoftware.b4a.BA.ObjectToBoolean(("" + (!((anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))))) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((48.0)*scale));
		
}
		else { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((56.0)*scale));
		
};
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((64.0)*scale));
		
};
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("scrollview1").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getTop())+(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getHeight())));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("scrollview1").vw).setWidth((int)((100)*width / 100.0));
	}
}
