/*
 * Fixes the toolbar height, then lets customlistview1 occupy everything under it. The list's top
 * is the toolbar's bottom edge, its left is 0 and its width is the whole width parameter. Its
 * height is the layout height minus that bottom edge, which is why the toolbar must be sized
 * first. For height 1280 and a toolbar 0 from the top and 168 tall, the list begins at 168 and is
 * 1112 tall.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_frmmedikamente {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Not portrait selects 48 times scale and portrait selects 56, so at scale 2 that gives 96
		// or 112.
		if (anywheresoftware.b4a.BA.ObjectToBoolean(("" + (!((anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))))) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((48.0)*scale));
		
}
		else { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((56.0)*scale));
		
};
// Large screens, above 6.5, get 64 times scale, replacing whichever height the branch above set.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) { 
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).setHeight((int)((64.0)*scale));
		
};
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("customlistview1").vw).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getTop())+(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getHeight())));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("customlistview1").vw).setHeight((int)(((100)*height / 100.0)-((((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getTop())+(((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("toolbar").vw).getHeight()))));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("customlistview1").vw).setLeft((int)(((0)*width/100)));
((anywheresoftware.b4a.objects.ViewWrapper)designerViewToReal.get("customlistview1").vw).setWidth((int)((100)*width / 100.0)-(((0)*width/100)));
	}
}
