package bribevio.b4a.ice.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_inheinstellungen {

    public static void LS_general(BA ba, View vw, LayoutValues lv, Map parameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int deviceWidth, int deviceHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        //Toolbar
        //---------------------------------------
        //Anpassung der Toolbar Höhe je nach Ausrichtung
        if (BA.ObjectToBoolean("" + (!LayoutBuilder.isPortrait()))) {
            map.get("toolbar").vw.setHeight((int) (48d * scale));
        } else {
            map.get("toolbar").vw.setHeight((int) (56d * scale));
        }
        //Ab Screensize > 6,5 Toolbar Höhe 64dp
        if (LayoutBuilder.getScreenSize() > 6.5) {
            map.get("toolbar").vw.setHeight((int) (64d * scale));
        }

        //View pview
        //---------------------------------------
        //Anpassung der Höhe und Position des pview Views unter die Toolbar
        map.get("pview").vw.setTop((int) (map.get("toolbar").vw.getTop() + map.get("toolbar").vw.getHeight()));
        // This needs the final toolbar height set above. For example, 1920 - (0 + 112) = 1808, so
        // the view reaches the screen bottom.
        map.get("pview").vw.setHeight((int) (deviceHeight * 1d - (map.get("toolbar").vw.getTop() + map.get("toolbar").vw.getHeight())));
    }
}
