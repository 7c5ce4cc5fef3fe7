/*
 * Scales all views at rate 0.3, then sets five outer panels to the screen width less 20 dp (20
 * times scale) and six inner panels 20 dp narrower than their outer panel. Inner widths are read
 * back from the outer panels, so the outer block must run first; with deviceWidth 1080 and scale
 * 2, outer panels get 1040 and inner ones 1000.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhnottab1 {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);

        // Runs before the width assignments so that the explicit widths below are the final values
        // and are not rescaled.
        LayoutBuilder.scaleAll(map);

        //Panel: pnlpatient
        //---------------------------------------
        map.get("pnlpatient").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        //Panel: pntweitereinfos
        //---------------------------------------
        map.get("pntweitereinfos").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        //Panel: pnlha
        //---------------------------------------
        map.get("pnlha").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        //Panel: pnlortung
        //---------------------------------------
        map.get("pnlortung").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));
        //Panel: pnlpatientenverf
        //---------------------------------------
        map.get("pnlpatientenverf").vw.setWidth((int) (deviceWidth * 1d - (scale * 20d)));

        //Panels pnl0 - pnl4 und pnlaus kleiner 20 als die äußeren Panels
        //---------------------------------------
        map.get("pnl0").vw.setWidth((int) (map.get("pnlpatient").vw.getWidth() - (scale * 20d)));
        map.get("pnl1").vw.setWidth((int) (map.get("pntweitereinfos").vw.getWidth() - (scale * 20d)));
        map.get("pnl2").vw.setWidth((int) (map.get("pnlortung").vw.getWidth() - (scale * 20d)));
        // pnlaus uses pnlortung as its outer panel, the same as pnl2, so both get the same width.
        map.get("pnlaus").vw.setWidth((int) (map.get("pnlortung").vw.getWidth() - (scale * 20d)));
        map.get("pnl3").vw.setWidth((int) (map.get("pnlpatientenverf").vw.getWidth() - (scale * 20d)));
        // pnl4 is sized from pnlha, which is set third among the outer panels.
        map.get("pnl4").vw.setWidth((int) (map.get("pnlha").vw.getWidth() - (scale * 20d)));

    }
}
