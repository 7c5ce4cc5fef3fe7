/*
 * Drives the camera flash as a torch: the B4A-style subs forward through _nativeme, a JavaObject
 * wrapping this same instance, to the native methods below, so every sub needs _initialize first.
 * The native methods share one Camera, its cached Parameters and the Initialized flag. mParameters
 * is filled only by IsTorchCapable, so that check must run before TorchOn, TorchOff or a
 * meaningful TorchStatus. InitTorch opens the camera and starts a preview, and CloseTorch switches
 * the flash off and releases the camera.
 */
package bribevio.b4a.ice;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class flashtorch extends B4AClass.ImplB4AClass implements BA.SubDelegator{ 
	Camera mCamera;
	boolean Initialized = false;
	Camera.Parameters mParameters;
	/**
	 * Static, so the sub map is loaded once by the first instance to initialize and then reused by
	 * later ones.
	 */
	private static HashMap<String, Method> htSubs;
	
	/**
	 * Builds the BA context only on the first call for this instance, then runs class_globals,
	 * either by reflection in shell mode or as a raised event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "bribevio.b4a.ice.flashtorch");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", bribevio.b4a.ice.flashtorch.class).invoke(this, new Object[] {null});
		} else
			ba.raiseEvent2(null, true, "class_globals", false);

	}

	public Common __c = null;
	public JavaObject _nativeme = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public notfall _notfall = null;
	public variablen _variablen = null;
	public myservice _myservice = null;
	public packagereplaced _packagereplaced = null;
	public einstellungen _einstellungen = null;
	public ich _ich = null;
	public corona _corona = null;
	public drucken _drucken = null;
	public benachrichtigungen _benachrichtigungen = null;
	public erkrankungen _erkrankungen = null;
	public ueber _ueber = null;
	public alticonstart _alticonstart = null;
	public appsymbol _appsymbol = null;
	public betreuer _betreuer = null;
	public betreutepers _betreutepers = null;
	public dasi _dasi = null;
	public dsgvo1 _dsgvo1 = null;
	public fa_menupunkte _fa_menupunkte = null;
	public fachaerzte _fachaerzte = null;
	public formulare _formulare = null;
	public forum _forum = null;
	public hausarzt _hausarzt = null;
	public haustiere _haustiere = null;
	public hilfsmittel _hilfsmittel = null;
	public impfungen _impfungen = null;
	public implantate _implantate = null;
	public language _language = null;
	public medis _medis = null;
	public mediunver _mediunver = null;
	public minkinder _minkinder = null;
	public notfallkarten _notfallkarten = null;
	public notfallperson _notfallperson = null;
	public notnummern _notnummern = null;
	public operationen _operationen = null;
	public ortung _ortung = null;
	public pdfreader _pdfreader = null;
	public pflegedienst _pflegedienst = null;
	public pincode _pincode = null;
	public psyche _psyche = null;
	public schmerzen _schmerzen = null;
	public schnitzel _schnitzel = null;
	public spende _spende = null;
	public sprachanweisung _sprachanweisung = null;
	public tabtest _tabtest = null;
	public taschenlampe _taschenlampe = null;
	public textgross _textgross = null;
	public wfragen _wfragen = null;
	public widgetservice _widgetservice = null;
	public widgetservice2 _widgetservice2 = null;
	public xuiviewsutils _xuiviewsutils = null;

	public String _class_globals() throws Exception{
_nativeme = new JavaObject();
return "";
}
public String _closetorch() throws Exception{
 try {
_nativeme.RunMethod("CloseTorch",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e5) {
			// Failures are logged with the last exception instead of being thrown, and the sub
			// still returns "".
			ba.setLastException(e5);Common.LogImpl("330408708",BA.ObjectToString(Common.LastException(getActivityBA())),0); };
return "";
}
/**
 * Must run before any other sub. class_globals, reached through innerInitialize, resets _nativeme
 * to an empty JavaObject, so the wrap of this instance has to come after it.
 */
public String _initialize(BA ba) throws Exception{
innerInitialize(ba);
 // nativeMe = Me
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(this));
return "";
}
/**
 * Passes the SDK level so InitTorch can choose between the plain preview start and the
 * SurfaceTexture path.
 */
public String _inittorch() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
 try {
_nativeme.RunMethod("InitTorch",new Object[]{(Object)(_p.getSdkVersion())});
 } 
       catch (Exception e6) {
			ba.setLastException(e6);Common.LogImpl("330343174",BA.ObjectToString(Common.LastException(getActivityBA())),0); };
return "";
}
public boolean _istorchsupported() throws Exception{
// Besides answering, this call opens the camera and caches mParameters, which the torch subs need.
return BA.ObjectToBoolean(_nativeme.RunMethod("IsTorchCapable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Both branches use mParameters and mCamera, so IsTorchCapable must have run first.
 */
public String _settorch(boolean _b) throws Exception{
if (_b) { 
_nativeme.RunMethod("TorchOn",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_nativeme.RunMethod("TorchOff",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public String _torchstatus() throws Exception{
return BA.ObjectToString(_nativeme.RunMethod("TorchStatus",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Opens the camera only if none is held, then starts a preview and returns true on success. It
 * returns false if the camera can't be opened or any step fails.
 */
public Boolean InitTorch(int ApiVersion) 
{	
	try 
	{
		if (mCamera == null)
	      mCamera = Camera.open();
        
		if (mCamera == null) 
		{
			Initialized = false;
	        return false;
	    }  

        // For example, ApiVersion 10 starts the preview directly, while 11 or higher first
        // attaches a throwaway texture.
        if (ApiVersion <= 10) 
        {
            BA.Log("Api level 10 or less");
            mCamera.startPreview();
            Initialized = true;
            return true;
        } 
        else 
        {
        	try
            {
            	// newer API levels need a preview surface before the preview can start
            	SurfaceTexture dummySurfaceTextureF = new SurfaceTexture(0);
        		mCamera.setPreviewTexture(dummySurfaceTextureF);
        		mCamera.startPreview();
        		Initialized = true;
        		return true;
            }
        	catch (IOException ex) 
        	{
        		// An IOException here leaves Initialized unchanged and falls through to the final
        		// return false.
        		BA.Log("Init torch error: " + ex);
        	}
        }
	}
	catch(Exception e)
	{
		BA.Log("Init torch error: " + e);
		Initialized = false;
		return false;
	}
	return false;
}


/**
 * Opens the camera if none is held so that it can still be stopped and released. The flash is
 * switched off only when parameters were cached.
 */
public void CloseTorch() 
{   
	if (mCamera == null)
	{
		mCamera = Camera.open();
    }

	if (mCamera != null) 
	{
		if (mParameters != null)
		{
			mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			mCamera.setParameters(mParameters);
		}
	    mCamera.stopPreview();
	    mCamera.release();
	    // Clearing the reference makes the next InitTorch or IsTorchCapable open the camera again.
	    mCamera = null;
	    Initialized=false;
	}
} 
	
public void TorchOn()
{
	mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	mCamera.setParameters(mParameters);
}
	
public void TorchOff()
{
	mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	mCamera.setParameters(mParameters);
}
	
/**
 * Any exception, such as mParameters never having been loaded, yields the fixed text "not
 * initialized".
 */
public String TorchStatus() 
{
	try
    {
		return mParameters.getFlashMode();
    }
	catch (Exception e) 
    {
		BA.Log("Torch status error: " + e);
    }
    return "not initialized";
}
	
@Override
public boolean IsInitialized()
{
	return Initialized;
}
	
/**
 * Opens the camera if needed and caches its parameters for later TorchOn, TorchOff and TorchStatus
 * calls. It returns true only when the supported flash modes include torch. A null mode list, no
 * camera or any exception gives false.
 */
public Boolean IsTorchCapable() 
{
	try 
	{
		if (mCamera == null)
	    {
	    	mCamera = Camera.open();
	    }
		
		if (mCamera != null) 
		{
			mParameters = mCamera.getParameters();
		    List<String> flashModes = mParameters.getSupportedFlashModes();
		
		    if ((flashModes != null) && (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))) 
		    {
		    	BA.Log("Device supports Torch mode");
		    	return true;
		    }
		    else
		    {
		    	BA.Log("Device doesn't support Torch mode");
		    	return false;
		    }   
		}
	}
	catch (Exception ex)
	{
		BA.Log("IsTorchCapable error " + ex);
		return false;
	}
   	return false;
}
}
