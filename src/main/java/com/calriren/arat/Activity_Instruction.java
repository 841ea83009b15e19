/*
 * Shows the rules screen full-screen and without a title bar. The close button opens the quit
 * dialog for this activity. The back button starts the main menu and finishes this screen, so the
 * rules are not left underneath it.
 */
package com.calriren.arat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Screen with the rules of the game.
 */
public class Activity_Instruction extends Activity implements View.OnClickListener{
	Button back,close;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window requests come before setContentView, because Android refuses window features
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_instruction);

		close=(Button)findViewById(R.id.close_btn);
		close.setOnClickListener(this);
		back=(Button)findViewById(R.id.back_btn);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View e) {
		if(e.getId()==R.id.close_btn){
			exitCustomDialog exitDialog=new exitCustomDialog(Activity_Instruction.this);
			exitDialog.show();
		}
		if(e.getId()==R.id.back_btn){
			Intent homeActivity=new Intent(Activity_Instruction.this,Activity_Main.class);
			startActivity(homeActivity);
			finish();
		}
	}
}
