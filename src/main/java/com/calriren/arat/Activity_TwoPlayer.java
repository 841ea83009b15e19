/*
 * Hosts the two-player game as a local HTML page in a JavaScript-enabled WebView with close, back
 * and new-game buttons. The static board picks the page: 5 loads twoPlayer5.html and 6 loads
 * twoPlayer6.html. twoPlayerLevelDialog writes board before starting this activity. The value is
 * also kept in the instance state so a recreated screen reloads the same board. New game reopens
 * the level dialog, which replaces this activity with a fresh one.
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

public class Activity_TwoPlayer extends Activity implements View.OnClickListener {
	WebView webView;
	Button newGame,back,close;
	/**
	 * Starts at 5, so if no dialog has written it yet the five-size page loads.
	 */
	static int board=5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity may run in a new process, where the static is back at its default.
		if(savedInstanceState!=null)
			board=savedInstanceState.getInt("board");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_oneplayer);
		
		webView=(WebView)findViewById(R.id.webView);
		// Swallow move events so the board cannot be scrolled
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_MOVE is consumed, so taps on the board still reach the page.
				return event.getAction() == MotionEvent.ACTION_MOVE;
			}
		});
		
		if(board==5)
			webView.loadUrl("file:///android_asset/twoPlayer5.html");
		if(board==6)
			webView.loadUrl("file:///android_asset/twoPlayer6.html");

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
		// Saved under the same key that onCreate reads back after a restore.
		outState.putInt("board", board);
	}

	@Override
	public void onClick(View e) {
		if(e.getId()==R.id.close_btn){
			exitCustomDialog exitDialog=new exitCustomDialog(Activity_TwoPlayer.this);
			exitDialog.show();
		}
		if(e.getId()==R.id.back_btn){
			Intent homeActivity=new Intent(Activity_TwoPlayer.this,Activity_Main.class);
			startActivity(homeActivity);
			finish();
		}
		if(e.getId()==R.id.newGame_btn){
			twoPlayerLevelDialog levelDialog=new twoPlayerLevelDialog(Activity_TwoPlayer.this);
			levelDialog.show();
		}
	}
}
