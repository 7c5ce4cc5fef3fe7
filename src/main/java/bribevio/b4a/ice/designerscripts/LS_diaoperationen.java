/*
 * Applies a scale rate of 0.3 and rescales all views mapped in designerViewToReal, without sizing
 * or placing any one view by hand.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_diaoperationen {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Order matters here: scaleAll runs only once the 0.3 rate has been set.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewToReal);
	}
}
