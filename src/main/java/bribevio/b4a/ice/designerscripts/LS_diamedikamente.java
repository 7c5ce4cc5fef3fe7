/*
 * Sets the scale rate to 0.3, then rescales every view in designerViewToReal at that rate. No
 * single view is sized or moved here.
 */
package bribevio.b4a.ice.designerscripts;

import java.util.Map;

public class LS_diamedikamente {

	//This code will be called automatically on every layout load
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV, 
			 Map props, 
			Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			designerViewToReal, int width, int height, float scale)
			throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Placed after setScaleRate so that the 0.3 rate is in effect for this scaling.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewToReal);
	}
}
