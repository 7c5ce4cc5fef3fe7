/*
 * Scales all views at rate 0.3, then sets lblkeinnotfallkontakt and three contact panels to the
 * screen width less 20 dp (20 times scale). Three inner panels are made 20 dp narrower than a
 * contact panel. Inner widths are read after the contact widths are set, so with deviceWidth 1080
 * and scale 3, outer views get 1020 and inner ones 960.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhnottab3 {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        
        LayoutBuilder.scaleAll(map);
        
        //Label
        //---------------------------------------
        map.get("lblkeinnotfallkontakt").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        //Panels pnlkontakt1 - pnlkontakt3
        //---------------------------------------
        map.get("pnlkontakt1").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        map.get("pnlkontakt2").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        map.get("pnlkontakt3").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));

        //Panels pnl0tab3 - pnl2tab3 kleiner 20 als die pnlkontakt Panels
        //---------------------------------------
        map.get("pnl0tab3").vw.setWidth((int) (map.get("pnlkontakt1").vw.getWidth() - (scale * 20d)));
        map.get("pnl1tab3").vw.setWidth((int) (map.get("pnlkontakt2").vw.getWidth() - (scale * 20d)));
        // pnl2tab3 takes its width from pnlkontakt2, the same panel pnl1tab3 uses, so the two end
        // up equal.
        map.get("pnl2tab3").vw.setWidth((int) (map.get("pnlkontakt2").vw.getWidth() - (scale * 20d)));

    }
}
