/*
 * Shows a titleless dialog with two board-size buttons for the one-player game. A click dismisses
 * it, writes 5 or 6 into Activity_OnePlayer.board_one, starts that activity from the host c and
 * finishes c. The static is written before startActivity, so the new screen's onCreate sees the
 * chosen size.
 */
package com.calriren.arat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class onePlayerLevelDialog extends Dialog implements android.view.View.OnClickListener{
	public Activity c;
	public Dialog d;
	public Button six_one,five_one;

	public onePlayerLevelDialog(Activity a) {
		super(a);
		// The host is kept so a choice can launch the game from it and then finish it, whether it
		// is the menu or a running game.
		this.c = a;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.one_player_level_dialog);
		six_one= (Button) findViewById(R.id.btn_six_one);
		five_one= (Button) findViewById(R.id.btn_five_one);
	
		six_one.setOnClickListener(this);
		five_one.setOnClickListener(this);
	}

	@Override
	public void onClick(View e) {
		// Closed first, so the window does not outlive the finished activity.
		dismiss();
		if(e.getId()==R.id.btn_five_one){
			Activity_OnePlayer.board_one=5;
			Intent onePlayer=new Intent(c,Activity_OnePlayer.class);
			c.startActivity(onePlayer);
			c.finish();
		}
		if(e.getId()==R.id.btn_six_one){
			Activity_OnePlayer.board_one=6;
			Intent onePlayer=new Intent(c,Activity_OnePlayer.class);
			c.startActivity(onePlayer);
			c.finish();
		}
		
	}

}
