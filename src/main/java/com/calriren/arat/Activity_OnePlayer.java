/*
 * Hosts the single-player game, which runs as a local HTML page in a WebView with JavaScript
 * enabled, beside an ad banner and three buttons. The static board_one picks the page: 5 loads
 * onePlayer5.html and 6 loads onePlayer6.html. onePlayerLevelDialog writes board_one before it
 * starts this activity. The value is also saved to the instance state and read back in onCreate,
 * so a recreated screen shows the same board. New game reopens the level dialog, which starts a
 * fresh copy of this activity and finishes this one.
 */
package com.calriren.arat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Activity_OnePlayer extends Activity implements View.OnClickListener{
	WebView webView;
	Button newGame,back,close;
	/**
	 * Shared with onePlayerLevelDialog, which writes 5 or 6. Only those two values are matched
	 * when choosing a page.
	 */
	static int board_one=3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity may run in a new process, where the static is back at its default.
		if(savedInstanceState!=null)
			board_one=savedInstanceState.getInt("board_one");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_oneplayer);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		webView=(WebView)findViewById(R.id.webView);
		// Swallow move events so the board cannot be scrolled
		webView.setOnTouchListener(new View.OnTouchListener() {
             @Override
             public boolean onTouch(View v, MotionEvent event) {
               // Returning true consumes drags only; down and up events return false, so taps
               // still reach the game page.
               return event.getAction() == MotionEvent.ACTION_MOVE;
             }
          });	
		if(board_one==6)	
			webView.loadUrl("file:///android_asset/onePlayer6.html");
		if(board_one==5)	
			webView.loadUrl("file:///android_asset/onePlayer5.html");

		WebSettings webSettings=webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false); 

		close=(Button)findViewById(R.id.close_btn);
		close.setOnClickListener(this);
		back=(Button)findViewById(R.id.back_btn);
		back.setOnClickListener(this);
		newGame=(Button)findViewById(R.id.newGame_btn);
		newGame.setOnClickListener(this);
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onCreate, or a restored screen falls back to the
		// current static value.
		outState.putInt("board_one", board_one);
	}

	@Override
	public void onClick(View e) {
		if(e.getId()==R.id.close_btn){
			exitCustomDialog exitDialog=new exitCustomDialog(Activity_OnePlayer.this);
			exitDialog.show();
		}
		if(e.getId()==R.id.back_btn){
			Intent homeActivity=new Intent(Activity_OnePlayer.this,Activity_Main.class);
			startActivity(homeActivity);
			finish();
		}
		if(e.getId()==R.id.newGame_btn){
			onePlayerLevelDialog levelDialog_one=new onePlayerLevelDialog(Activity_OnePlayer.this);
			levelDialog_one.show();
		}
	}
}
