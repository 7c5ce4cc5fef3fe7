/*
 * Sizes the toolbar by orientation and screen size, then stretches customlistview1 to fill the
 * screen below it. Nothing goes through scaleAll here; heights are dp values times scale. The list
 * reads the toolbar's final top and height, so the toolbar must be sized first.
 */
package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inhnotnummern {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        //Toolbar
        //---------------------------------------
        //Anpassung der Toolbar Höhe je nach Ausrichtung
        if (BA.ObjectToBoolean("" + (!LayoutBuilder.isPortrait()))) {
            // Landscape gets 48 dp, so scale 2 gives 96 pixels.
            map.get("toolbar").vw.setHeight((int) (48d * scale));
        } else {
            map.get("toolbar").vw.setHeight((int) (56d * scale));
        }
        //Ab Screensize > 6,5 Toolbar Höhe 64dp
        if (LayoutBuilder.getScreenSize() > 6.5) {
            // On screens larger than 6.5 this replaces the height from either orientation branch,
            // so that branch's value only stands on smaller screens.
            map.get("toolbar").vw.setHeight((int) (64d * scale));
        }
        
        //ListView "customlistview1" an Toolbar Anpassen
        //---------------------------------------
        map.get("customlistview1").vw.setTop((int) (map.get("toolbar").vw.getTop() + map.get("toolbar").vw.getHeight()));
        // The remaining height is the screen height minus the toolbar's bottom edge; a toolbar at
        // top 0 with height 112 on a 1920-pixel screen leaves 1808.
        map.get("customlistview1").vw.setHeight((int) (deviceHeight * 1d - (map.get("toolbar").vw.getTop() + map.get("toolbar").vw.getHeight())));
        map.get("customlistview1").vw.setLeft(0);
        // Together with left 0, this makes the list span the full device width.
        map.get("customlistview1").vw.setWidth((int) (deviceWidth * 1d - 0));
    }
}
