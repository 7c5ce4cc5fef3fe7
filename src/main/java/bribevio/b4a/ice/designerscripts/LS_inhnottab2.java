/*
 * Scales all views at rate 0.3, then sets the four pnlerkrankungen panels to the screen width less
 * 20 dp (20 times scale) and each pnlek panel 20 dp narrower than its matching outer panel. Inner
 * widths read the outer widths back, so the outer block must run first; on a 720-pixel screen at
 * scale 1.5, outer panels get 690 and inner ones 660.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhnottab2 {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(map);
        
        //Panels: pnlerkrankungen
        //---------------------------------------
        map.get("pnlerkrankungen1").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        map.get("pnlerkrankungen2").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        map.get("pnlerkrankungen3").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        map.get("pnlerkrankungenlast").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));

        //Panels pnlek1 - pnlek4 kleiner 20 als die pnlerkrankungen Panels
        //---------------------------------------
        map.get("pnlek1").vw.setWidth((int) (map.get("pnlerkrankungen1").vw.getWidth() - (scale * 20d)));
        map.get("pnlek2").vw.setWidth((int) (map.get("pnlerkrankungen2").vw.getWidth() - (scale * 20d)));
        map.get("pnlek3").vw.setWidth((int) (map.get("pnlerkrankungen3").vw.getWidth() - (scale * 20d)));
        // pnlek4 pairs with pnlerkrankungenlast rather than a numbered outer panel.
        map.get("pnlek4").vw.setWidth((int) (map.get("pnlerkrankungenlast").vw.getWidth() - (scale * 20d)));
    }
}
