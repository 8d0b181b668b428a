/*
 * Wraps a GeoNode for list display and picks its icon according to the node's type. Notes and
 * audio get fixed drawables. Users, photos and videos return their bitmap when their check says it
 * is loaded; otherwise they return a placeholder and start a background thread that calls the same
 * getter. When that thread finishes it posts message 0 to the handler, which notifies the
 * OnImageReadyListener so the caller can ask for the icon again, and then clears th so a later
 * call may start another load.
 */
package com.dalvitor.apps.ARviewerPlaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.Fendeno.R;
import com.dalvitor.sdk.ARviewer.Types.Audio;
import com.dalvitor.sdk.ARviewer.Types.GeoNode;
import com.dalvitor.sdk.ARviewer.Types.Note;
import com.dalvitor.sdk.ARviewer.Types.Photo;
import com.dalvitor.sdk.ARviewer.Types.User;
import com.dalvitor.sdk.ARviewer.Types.Video;

public class ListGeoNode {
	private GeoNode node;
	private OnImageReadyListener onImageReadyListener;
	/**
	 * Non-null while a background load is running. It is checked before starting another load and
	 * reset by the handler.
	 */
	private  Thread th=null;

	public ListGeoNode(GeoNode node,OnImageReadyListener onImageReadyListener)
	{
		this.node=node;
		this.onImageReadyListener=onImageReadyListener;
	}
	
	public GeoNode getNode()
	{
		return node;
	}

	/**
	 * Returns null when the node is none of the listed types, including when it is null, since
	 * isInstance returns false for null.
	 */
	public Bitmap getIcon(Context mContext)
	{
		Bitmap sym=null;
		
		if(Note.class.isInstance(node))
		{
			sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_btn_check_to_on_mtrl_000);
		}
		else if(Audio.class.isInstance(node))
		{
			sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_ab_share_pack_mtrl_alpha);
		}
		else if(User.class.isInstance(node))
		{
			User usr=(User) node;
			// An avatar id of 0 gets the default drawable and starts no load.
			if(usr.getAvatarId()==0)
				sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_btn_colored_material);
			else
			{
				if(usr.isBitmapAvatar())
					sym=usr.getAvatarBitmap();
				else
				{
					// The placeholder is returned now. If a load thread is already running, no
					// second one starts.
					sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_btn_colored_material);
					//Now load the bitmap
					if(th==null)
						{
							th=new Thread()
							{
								@Override
								public void run() {
									((User) node).getAvatarBitmap();
									// The getter's return value is discarded; getIcon must be
									// called again to get a bitmap.
									handler.sendEmptyMessage(0);
								}
							};
							th.start();
						}
				}
			}
		}
		else if(Photo.class.isInstance(node))
		{
			Photo photo=(Photo) node;
			if(photo.isBitmapPhoto())
				sym=photo.getBitmapPhoto();
			else
			{
				// Same pattern as for users: a placeholder now, plus at most one new thread when
				// th is null.
				sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_action_bar_item_background_material);
				//Now load the bitmap
				if(th==null)
				{
					th=new Thread()
					{
						@Override
						public void run() {
							((Photo) node).getBitmapPhoto();
							handler.sendEmptyMessage(0);
						}
					};
					th.start();
				}
			}
		}
		else if(Video.class.isInstance(node))
		{
			Video video=(Video) node;
			if(video.isBitmapImageThumbLoaded())
				sym=video.getBitmapImageThumb();
			else
			{
				// Same placeholder-and-load pattern, using the thumbnail getter.
				sym=BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_btn_check_material);
				//Now load the bitmap
				if(th==null)
					{
						th=new Thread()
						{
							@Override
							public void run() {
								((Video) node).getBitmapImageThumb();
								handler.sendEmptyMessage(0);
							}
						};
						th.start();
					}
			}
		}
		
		
		return sym;
	}
	
	public void setOnImageReadyListener(OnImageReadyListener onImageReadyListener)
	{
		this.onImageReadyListener=onImageReadyListener;
	}
	
	/**
	 * Created with the wrapper, so it is bound to the looper of the thread that constructed this
	 * object, and handleMessage runs on that thread.
	 */
	private Handler handler= new Handler() {
	    @Override
	    public void 
	    handleMessage(Message msg) {
	    	// Only message 0 is ever sent, but th is reset for any message.
	    	if(msg.what==0)
	    	{
	    		//Image retrieval finished
	    		if(onImageReadyListener!=null)
	    			onImageReadyListener.onReady();
	    	}
	    	//Now, clean the thread.
    		th=null;
	    }
	};
	
	/**
	 * Called once per finished background load, telling the holder to request the icon again.
	 */
	public interface OnImageReadyListener
	{
		public void onReady();
		
	}



}
