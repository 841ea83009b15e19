/*
 * A title-less quit dialog with yes and no buttons, bound to the activity passed to the
 * constructor. Either button closes it, and yes also finishes that activity.
 */
package com.calriren.arat;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Asks whether to quit; c is the activity that showed it, finished on yes.
 */
public class exitCustomDialog extends Dialog implements android.view.View.OnClickListener{
	public Activity c;
	public Button yes,no;

	public exitCustomDialog(Activity a) {
		super(a);
		this.c = a;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before setContentView, or the window feature is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exit_dialog);
		yes = (Button) findViewById(R.id.btn_yes);
		no = (Button) findViewById(R.id.btn_no);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View e) {
		// Both buttons close the dialog first, so no leaves the activity untouched.
		dismiss();
		// Each screen finished the one before it, so finishing this one leaves the app.
		if(e.getId()==R.id.btn_yes){
			c.finish();
		}
	}
}
