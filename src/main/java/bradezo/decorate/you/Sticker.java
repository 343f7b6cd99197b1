package bradezo.decorate.you;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import bradezo.library.DisplayHelper;

/**
 * One placed image with its position, its stored bounds and its scale.
 */
public class Sticker {
    Path outlinePath;
	    
    private Bitmap originalBitmap;
    private Bitmap scaledBitmap;	    
    private int posX = 0;
    private int posY = 0;
    float scale;
    float skewX;
    float skewY;
    int startX;
    int startY;
    private EditMode mode;
    
    private boolean active = false;
    private int bitmapHeight, bitmapWidth;

    /**
     * Construct a Sticker object using the given bitmap both as original bitmap and
     * as scaled bitmap shown on screen.
     * 
     * @param context
     * @param sourceBitmap
     * @param position
     * @param mode
     */
    public Sticker (Context context, Bitmap sourceBitmap, Point position, EditMode mode) {
        // Both fields point at the same bitmap until setScale makes a separate copy, so
        // recycleBitmaps can see one object twice.
        originalBitmap = sourceBitmap;
        scaledBitmap = sourceBitmap;

        startX = posX = position.x;
        startY = posY = position.y;
        bitmapHeight = scaledBitmap.getHeight();
        bitmapWidth = scaledBitmap.getWidth();
        this.mode = mode;
        scale = 1.0f;
        skewX = skewY = 1.0f;
        active = true;

    }
    
    
    /**
     * Afterwards getScaledBitmap returns null, which drawContent checks before drawing.
     */
    public void recycleBitmaps() {
    	if (originalBitmap != null) {
    		originalBitmap.recycle();
    	}
    	if (scaledBitmap != null) {
    		scaledBitmap.recycle();
    	}
    	originalBitmap = null;
    	scaledBitmap = null;
    	outlinePath = null;
    	System.gc();
    }

    /**
     * Set this object as active (a sticker selected indicated by border) or inactive (not
     * selected ie)
     * 
     * @param value
     */
    public void setActive(boolean value) {
        active = value;
    }

    public EditMode getMode() {
    	return mode;
    }
    
    public int getBitmapHeight() {
    	return bitmapHeight;
    }
    
    public int getBitmapWidth() {
    	return bitmapWidth;
    }
    
    public void setBitmapHeight(int height) {
    	bitmapHeight = height;
    }
    public void setBitmapWidth(int width) {
    	bitmapWidth = width;
    }
    /**
     * Set the X position of this sticker on the scene
     * 
     * @param x
     */
    void setPosX(int x) {
        posX = x;
    }

    public int getPosX() {
    	return posX;
    }
    
    /**
     * Set the Y position of this sticker on the scene
     * 
     * @param y
     */
    void setPosY(int y) {
        posY = y;
    }
    
    public int getPosY() {
    	return posY;
    }
    
    public Bitmap getScaledBitmap() {
    	return scaledBitmap;
    }

	/**
	 * Works from the stored bitmap size, not the current copy. For example, 200x100 at 1.5 becomes
	 * 300x150. Only decoration stickers are resized, and only when both sides are over 20 px and
	 * fit the display. Otherwise the old copy stays, though the scale field changes.
	 */
	public void setScale(float scale) {
		int newHeight = (int)(bitmapHeight * scale);
		int newWidth = (int)(bitmapWidth * scale);
		this.scale = scale;
		if ((mode == EditMode.decoration) && (newWidth > 20) && (newHeight > 20)
				  && (newWidth <= DisplayHelper.getCachedMetrics().widthPixels)
				  && (newHeight <= DisplayHelper.getCachedMetrics().heightPixels )) {
			scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);  			
		}		
	}

	public void setSkewX(float skewX) {
		this.skewX = skewX;
	}


	public void setSkewY(float skewY) {
		this.skewY = skewY;
	}
	

}
