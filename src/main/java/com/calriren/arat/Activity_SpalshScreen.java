/*
 * Shows the opening screen: the two titles, the credit line and a second logo fade in while the
 * main logo runs the translate animation. After 4000 ms a posted SplashHandler starts the main
 * menu and finishes this screen. The Handler is created in onCreate on the main thread, so the
 * delayed run also happens there.
 */
package com.calriren.arat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_SpalshScreen extends Activity {
	Handler handler;
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Asks for a 32-bit RGBA window surface once the window exists, giving 8 bits per colour
		// channel to the images and fades.
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash_screen);
		StartAnimations();
		handler=new Handler();
		handler.postDelayed(new SplashHandler(), 4000);
	}

	@Override
	protected void onDestroy() {
		// Leaving early cancels the pending move to the main screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void StartAnimations() {
		AnimationUtils.loadAnimation(this, R.anim.alpha);
		Animation titleAnim=AnimationUtils.loadAnimation(this, R.anim.fadein);
		// Each view gets its own Animation loaded from the resource. reset rewinds it, and
		// clearAnimation stops whatever the view was already running before the new start.
		titleAnim.reset();
		TextView tv=(TextView)findViewById(R.id.title);
		tv.clearAnimation();
		tv.startAnimation(titleAnim);
		
		Animation title2Anim=AnimationUtils.loadAnimation(this, R.anim.fadein);
		title2Anim.reset();
		TextView tv2=(TextView)findViewById(R.id.title2);
		tv2.clearAnimation();
		tv2.startAnimation(title2Anim);
		
		Animation designedAnim=AnimationUtils.loadAnimation(this, R.anim.fadein);
		designedAnim.reset();
		TextView tv3=(TextView)findViewById(R.id.designed);
		tv3.clearAnimation();
		tv3.startAnimation(designedAnim);
		
		Animation anim=AnimationUtils.loadAnimation(this, R.anim.translate);
		anim.reset();
		ImageView iv=(ImageView)findViewById(R.id.logo);
		iv.clearAnimation();
		iv.startAnimation(anim);

		Animation thetaLogoAnim=AnimationUtils.loadAnimation(this, R.anim.fadein);
		thetaLogoAnim.reset();
		ImageView iv2=(ImageView)findViewById(R.id.theta_logo);
		iv2.clearAnimation();
		iv2.startAnimation(thetaLogoAnim);
	}
	
	class SplashHandler implements Runnable {

		@Override
		public void run() {
			// The menu is started before this screen finishes, so pressing back from the menu does
			// not return to the splash.
			startActivity(new Intent(getApplication(), Activity_Main.class));
			Activity_SpalshScreen.this.finish();
		}
	}
}
