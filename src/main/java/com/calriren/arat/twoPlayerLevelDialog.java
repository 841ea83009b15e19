/*
 * Shows a titleless dialog with two board-size buttons for the two-player game. A click dismisses
 * it, writes 5 or 6 into Activity_TwoPlayer.board, starts that activity from the host c and
 * finishes c. The size is stored before the launch, so the new screen loads the matching page.
 */
package com.calriren.arat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class twoPlayerLevelDialog extends Dialog implements android.view.View.OnClickListener{
	public Activity c;
	public Dialog d;
	public Button five,six;

	public twoPlayerLevelDialog(Activity a) {
		super(a);
		// The host is stored because both the new launch and the finish go through it.
		this.c = a;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.two_player_level_dialog);
		five = (Button) findViewById(R.id.btn_five);
		six= (Button) findViewById(R.id.btn_six);
		five.setOnClickListener(this);
		six.setOnClickListener(this);
	}

	@Override
	public void onClick(View e) {
		// Closed first, so the window does not outlive the finished activity.
		dismiss();
		if(e.getId()==R.id.btn_five){
			Activity_TwoPlayer.board=5;
			Intent twoPlayer=new Intent(c,Activity_TwoPlayer.class);
			c.startActivity(twoPlayer);
			c.finish();
		}
		if(e.getId()==R.id.btn_six){
			Activity_TwoPlayer.board=6;
			Intent twoPlayer=new Intent(c,Activity_TwoPlayer.class);
			c.startActivity(twoPlayer);
			c.finish();
		}
	}
}
