/*
 * Scales every view at rate 0.3 and then centres imageview1 horizontally. Centring runs after
 * scaleAll because it reads the scaled width; for example, width 400 on a 1080-pixel screen gives
 * left 540 - 200 = 340.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhnotfallkarten {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(map);
        //ImageView "imageview1" zentrieren
        map.get("imageview1").vw.setLeft((int)(deviceWidth * 1d / 2 - (map.get("imageview1").vw.getWidth() / 2d)));
    }
}
