/*
 * Scales the whole layout in one step, with rate 0.3 set first so that scaleAll applies that rate
 * to every view in the map.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhminkinder {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(map);
    }
}
