package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

/**
 * Camera preview surface that picks preview and picture sizes by aspect ratio and resizes itself
 * inside a RelativeLayout parent to match them.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	
    public enum ScaleType {
        FitToParent, NoBlank,
    }
    
    public interface OnPreviewReadyListener {
        void onPreviewReady();
    }
	
    private final static String TAG = "CameraPreviewSample";
    
    private static final String ORIENTATION_KEY = "orientation";
    private static final String LANDSCAPE = "landscape";
    private static final String PORTRAIT = "portrait";
    
    private static boolean DEBUG=true;
    
    private SurfaceHolder surfaceHolder;
    protected Activity activity;
    
    // collection of preview sizes supported by the camera hardware
    protected List<Size> supportedPreviewSizes;
    protected List<Size> supportedPictureSizes;
    protected Camera camera;
    protected Size previewSize;            // The size that preview(surface) should be
    protected Size pictureSize;            // The size that should be taken
    
    private ScaleType scaleType;
    private Camera.CameraInfo cameraInfo;
    private int cameraId;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int cameraRotation;
    
    // The depth of nested layout passes
    private int layoutDepth = 0;
    
    // The position for center of this preview
    private int centerX = -1;
    private int centerY;
    
    OnPreviewReadyListener previewReadyListener = null;
    
    private boolean surfaceReady = false;
    
    protected boolean layoutChanged = false;
    
    /**
     * Constructor
     * 
     * @param activity Current activity
     * @param facing Facing of the camera to preview
     * @param scaleType Scale type
     */
    public CameraPreview(Activity activity, int facing, ScaleType scaleType)
    {
        super(activity);
        
        this.activity = activity;
        this.scaleType = scaleType;
        
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // deprecated setting, but required on Android versions prior to 3.0
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        
        cameraFacing = facing;
        // The camera is opened here, before the surface exists; surfaceCreated only attaches it to
        // the display.
        setupCamera(cameraFacing);
    }
    
    public Camera getCamera()
    {
        return camera;
    }
    
    
    /**
     * Caches the size lists for the camera at cameraId; the chooser methods read these lists and
     * do not query the camera again.
     */
    private void openCamera()
    {
    	camera = Camera.open(cameraId);
    	
        Camera.Parameters parameters =  camera.getParameters();
        supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        supportedPictureSizes = parameters.getSupportedPictureSizes();
    }
    
    public boolean isFrontCamera(){
    	return cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
    
    /**
     * Any facing other than front or back is left unchanged, and the same camera is reopened.
     */
    public void toggleCamera(){
    	if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT){
    		cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    	}else if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK){
    		cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    	}
    	
    	setupCamera(cameraFacing);
    }
    
    /**
     * Set to use the camera with this facing
     * 
     * @param facing
     */
    private void setupCamera(int facing)
    {
    	int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cInfo = new Camera.CameraInfo();
        // There is no break, so with several cameras of one facing the last index wins; if none
        // match, cameraId keeps its previous value.
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cInfo);
            if (cInfo.facing == facing) {
            	cameraInfo = cInfo;
                cameraId = i;
            }
        }
        
    	// The current camera is released before another is opened, since an open camera cannot be
    	// opened a second time.
    	stop();
    	openCamera();
    	// Once the surface exists the system does not call surfaceChanged again, so it is replayed
    	// here with the view's current size.
    	if(surfaceReady){
    		  // The Surface has already been created, acquire the camera and tell it where
            // to draw.
            try {
                camera.setPreviewDisplay(getHolder());
                surfaceChanged(getHolder(), 0, getWidth(), getHeight());
            } catch (IOException exception) {
            	exception.printStackTrace();
                camera.release();
                camera = null;
            }
    	}
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        try
        {
            // A camera released in surfaceDestroyed is reopened here when the surface comes back.
            if (camera != null)
            {
                camera.setPreviewDisplay(surfaceHolder);
            }
            else
            {
            	openCamera();
                camera.setPreviewDisplay(surfaceHolder);
            }
            surfaceReady = true;
        }
        catch (IOException e)
        {
            camera.release();
            camera = null;
        }
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, final int w, final int h)
    {
        // layoutDepth is 1 for a system callback and rises above 1 when configurePreview retries
        // itself through surfaceChanged. Without a camera (surfaceCreated failed) there is nothing
        // to configure.
        if (camera == null)
            return;
        layoutDepth++;
        configurePreview(w, h);
        layoutDepth--;
    }
    
    /**
     * Configure preview supported sizes
     * 
     * @param w Width to be permitted
     * @param h Height to be permitted
     */
    private void configurePreview(int w, int h)
    {
        // stop preview before making changes
        camera.stopPreview();
        
        Camera.Parameters parameters = camera.getParameters();
        // Find and set preview and picture sizes
        boolean portrait = isPortrait();
       
        // A true flag means the previous pass resized the view and this is the resulting callback,
        // so the sizes already chosen are reused.
        if (layoutChanged == false)
        {
            Size previewSize = chooseOptimalPreviewSize(portrait, w, h);
            Size pictureSize = choosePictureSize(previewSize);
            
            if (DEBUG) Log.v(TAG, "Desired Preview Size - w: " + w + ", h: " + h);
            
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
            
            // Change layout size if neccessary
            layoutChanged = updateLayoutSize(previewSize, portrait, w, h);
            
            // At the outermost level, stop and wait for the resize to produce another
            // surfaceChanged; nested retries carry on with the new sizes.
            if(layoutChanged && layoutDepth <= 1){
            	return;
            }
        }

        configureParameters(parameters, portrait);
        
        // Reset layout changed flag
        layoutChanged = false;
        
        try
        {
            camera.startPreview();
        }
        catch (Exception e)
        {
            Log.w(TAG, "Failed to start preview: " + e.getMessage());
            
            // A size that fails to start is removed so each retry picks a different one; the
            // recursion ends when the list is empty.
            supportedPreviewSizes.remove(previewSize);
            previewSize = null;
            
            if (supportedPreviewSizes.size() > 0)
            {
                surfaceChanged(null, 0, w, h);
            }
            else
            {
                Toast.makeText(activity, "Can't start preview", Toast.LENGTH_LONG).show();
                
                Log.w(TAG, "Gave up starting preview");
            }
        }
        
        // Reached after success and after failure alike, and once more for each nested retry.
        if (previewReadyListener != null) previewReadyListener.onPreviewReady();
    }
    
    /**
     * Choose most ideal size for preview
     * 
     * @param portrait Orientation of preview
     * @param w Width to be permitted
     * @param h Height to be permitted
     * @return Most ideal size for preview
     */
    protected Size chooseOptimalPreviewSize(boolean portrait, int w, int h)
    {
        // Swap height and width when not in portrait mode
        if (!portrait)
        {
            // Swaps w and h without a temporary so the comparison below always uses the view in
            // portrait terms.
            w += h;
            h = w - h;
            w -= h;
        }
        
        // Search the most ideal sizes
        Size optimalSize = null;
        float minDiff = Float.MAX_VALUE;
        
        
        if (DEBUG)
        {
            Log.v(TAG, "Listing all supported preview sizes");
            for (Size s : supportedPreviewSizes)
            {
                Log.v(TAG, "  w: " + s.width + ", h: " + s.height);
            }
            
            Log.v(TAG, "Listing all supported picture sizes");
            for (Size s : supportedPictureSizes)
            {
                Log.v(TAG, "  w: " + s.width + ", h: " + s.height);
            }
            
        }
        
        // Calculate permitted ratio
        final float permittedRatio = (float) h / w;
        
        // Camera sizes are compared as width/height against the view's height/width: a 1080x1920
        // portrait view gives 1.78, matching 1920x1080 exactly. Ties keep the first size; an empty
        // list returns null.
        for (Size size : supportedPreviewSizes)
        {
            final float newRatio = (float) size.width / size.height;
            
            final float diff = Math.abs(permittedRatio - newRatio);
            
            if (diff < minDiff)
            {
                minDiff = diff;
                optimalSize = size;
            }
        }
        
        return optimalSize;
    }
    
    /**
     * Choose most ideal size for picture
     * 
     * @param previewSize Size used for preview
     * @return Most ideal size for picture
     */
    protected Size choosePictureSize(Size previewSize)
    {
        // Priority 1: Same size as the one used in preview
        for (Size size : supportedPictureSizes)
        {
            // previewSize must not be null; an exact match is returned before any aspect ratio
            // search.
            if (size.equals(previewSize))
                return size;
        }
        
        if (DEBUG) Log.v(TAG, "Same picture size not found.");
        
        // Priority 2: Closest size to the one used in preview
        final float previewRatio = (float) previewSize.width / previewSize.height;
        
        Size optPicSize = null;
        float minDiff = Float.MAX_VALUE;
        
        // Only aspect ratio is compared, not resolution, and on a tie the first listed size wins.
        for (Size size : supportedPictureSizes)
        {
            final float newRatio = (float) size.width / size.height;
            
            final float diff = Math.abs(previewRatio - newRatio);
            
            if (diff < minDiff)
            {
                minDiff = diff;
                optPicSize = size;
            }
        }
        
        return optPicSize;
    }
    
    /**
     * Change the layout size of this preview
     * 
     * @param previewSize
     * @param portrait
     * @param w Width of parent
     * @param h Height of parent
     * @return True if update done
     */
    protected boolean updateLayoutSize(Size previewSize, boolean portrait, int w, int h)
    {
        final float previewWidth;
        final float previewHeight;
        if (portrait)
        {
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }
        else
        {
            previewWidth = previewSize.height;
            previewHeight = previewSize.width;
        }
        
        // Calculate scale factor
        final float widthScale = h / previewWidth;
        // In portrait the camera width lies along the view height, hence h over previewWidth and w
        // over previewHeight.
        final float heightScale = w / previewHeight;
        // FitToParent takes the smaller scale so the whole image fits with blank bands; NoBlank
        // takes the larger so the view is filled and overflows. Example: a 1080x1920 portrait view
        // and a 640x480 preview give scales 3 and 2.25, so FitToParent lays out 1080x1440 and
        // NoBlank 1440x1920.
        final float scaleFactor = scaleType == ScaleType.FitToParent
                                  ? (widthScale < heightScale ? widthScale : heightScale)
                                  : (widthScale < heightScale ? heightScale : widthScale);
        
        // Update layout size
        boolean layoutChanged = false;
        
        // The parent must be a RelativeLayout or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // Reverse w, h here
        final int newHeight = (int) (previewWidth * scaleFactor);
        // Casting truncates, so each side may be up to a pixel smaller than the exact scaled size.
        final int newWidth = (int) (previewHeight * scaleFactor);
        if (DEBUG)
        {
            Log.v(TAG, "Preview Layout Size - w: " + newWidth + ", h: " + newHeight);
            Log.v(TAG, "Scale factor: " + scaleFactor);
        }
        
        // Something changed
        if (newWidth != getWidth() || newHeight != getHeight())
        {
            // True is returned only when the computed size differs from the current one, which is
            // what makes configurePreview wait for the next pass.
            layoutParams.height = newHeight;
            layoutParams.width = newWidth;

            // centerX stays -1 until setCenterPosition is called; only then are margins set to
            // keep the view centred on that point.
            if(centerX>=0){
	            layoutParams.topMargin = centerY - newHeight/2;
	            layoutParams.leftMargin = centerX - newWidth/2;
            }
            setLayoutParams(layoutParams);
            
            layoutChanged = true;
        }
        
        return layoutChanged;
    }
    
    /**
     * Set the center position of this preview
     * 
     * @param x X position for preview
     * @param y Y position for preview
     */
    public void setCenterPosition(int x, int y){
    	centerX = x;
    	centerY = y;
    }
    
    /**
     * Set the parameters of camera
     * 
     * @param parameters Camera parameters to be set
     * @param portrait Orientation of screen
     */
    protected void configureParameters(Camera.Parameters parameters, boolean portrait)
    {
        // Before Froyo the orientation is passed as a camera parameter; later versions rotate the
        // display output instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)
        {
            // Set orientation info into camera parameters
            if (portrait)
            {
                parameters.set(ORIENTATION_KEY, PORTRAIT);
            }
            else
            {
                parameters.set(ORIENTATION_KEY, LANDSCAPE);
            }
        }
        else
        {
            // 90 is kept for any rotation value outside the four cases below.
            int angle=90;
            switch ((activity).getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
            	angle = 90;
                break;
            case Surface.ROTATION_90:
            	angle = 0;
                break;
            case Surface.ROTATION_180:
            	angle = 270;
                break;
            case Surface.ROTATION_270:
            	angle = 180;
                break;
            }
            
            Log.v(TAG, "angle: "+angle);
            camera.setDisplayOrientation(angle);
        }
        
        // Set preview and picture sizes
        
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        
        if (DEBUG)
        {
            Log.v(TAG, "Preview Actual Size - w: " + previewSize.width + ", h: " + previewSize.height);
            Log.v(TAG, "Picture Actual Size - w: " + pictureSize.width + ", h: " + pictureSize.height);
        }
        
        // Applied while the preview is stopped, since configurePreview stops it before any
        // parameter change.
        camera.setParameters(parameters);
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    	// Cleared before stop so a later setupCamera does not attach the new camera to a destroyed
    	// surface.
    	surfaceReady = false;
        stop();
    }
    
    public void stop()
    {
        // Does nothing once the camera is null, so repeated calls have no effect.
        if (camera != null) {
        	camera.stopPreview();
        	camera.release();
        	camera = null;
        }
    }
    
    public boolean isPortrait()
    {
        return (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }
    
    /**
     * Callbacks are dropped when no camera is open and are not reapplied after the camera is
     * reopened.
     */
    public void setOneShotPreviewCallback(PreviewCallback cb)
    {
        if (camera != null)
        {
            camera.setOneShotPreviewCallback(cb);
        }
    }
    
    public void setPreviewCallback(PreviewCallback cb)
    {
        if (camera != null)
        {
            camera.setPreviewCallback(cb);
        }
    }
    
    public Size getPreviewSize()
    {
        return previewSize;
    }
    
    public void setOnPreviewReady(OnPreviewReadyListener l)
    {
        previewReadyListener = l;
    }
}
