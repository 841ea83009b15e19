/*
 * Runs the main menu, routing five buttons through one onClick. Close opens the exit dialog. The
 * one- and two-player buttons open level dialogs that pick a board size, start the game screen and
 * finish this menu. The instructions and about buttons start their screens and finish this one, so
 * other screens start a fresh menu instead of returning to this one.
 */
package com.calriren.arat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Activity_Main extends Activity implements View.OnClickListener {
	Button onePlayer_btn,twoPlayer_btn,instruction_btn,about_btn,close;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		close=(Button)findViewById(R.id.close_btn);
		close.setOnClickListener(this);
		onePlayer_btn=(Button)findViewById(R.id.oneplayer_btn);
		onePlayer_btn.setOnClickListener(this);
		twoPlayer_btn=(Button)findViewById(R.id.twoplayer_btn);
		twoPlayer_btn.setOnClickListener(this);
		instruction_btn=(Button)findViewById(R.id.instructions_btn);
		instruction_btn.setOnClickListener(this);
		about_btn=(Button)findViewById(R.id.aboutus_btn);
		about_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View e) {
		if(e.getId()==R.id.close_btn){
			exitCustomDialog exitDialog=new exitCustomDialog(Activity_Main.this);
			exitDialog.show();
		}
		if(e.getId()==R.id.oneplayer_btn){
			// The dialog receives this activity so that a board choice can start the game and
			// finish the menu.
			onePlayerLevelDialog levelDialog_one=new onePlayerLevelDialog(Activity_Main.this);
			levelDialog_one.show();
		}
		if(e.getId()==R.id.twoplayer_btn){
			twoPlayerLevelDialog levelDialog=new twoPlayerLevelDialog(Activity_Main.this);
			levelDialog.show();
		}
		if(e.getId()==R.id.instructions_btn){
			Intent instructionActivity=new Intent(Activity_Main.this,Activity_Instruction.class);
			startActivity(instructionActivity);
			// Finishing keeps the menu off the back stack, and the About screen's back button
			// builds a new one.
			finish();
		}
		if(e.getId()==R.id.aboutus_btn){
			Intent aboutActivity=new Intent(Activity_Main.this,Activity_About.class);
			startActivity(aboutActivity);
			finish();
		}
	}
}
