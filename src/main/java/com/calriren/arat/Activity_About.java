/*
 * Runs the about screen, where six buttons share one onClick that matches the clicked view's id.
 * Back rebuilds the main menu and close opens the exit dialog. The other four build contact
 * intents: email, SMS, a web page, and a message sent to one app chosen by package name.
 */
package com.calriren.arat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

public class Activity_About extends Activity implements View.OnClickListener{
	Button newGame,back,close,fbBut,viberBut;
	ImageButton emailBut,telBut;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window changes come before setContentView, because requestWindowFeature is refused
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_about);

		close=(Button)findViewById(R.id.close_btn);
		close.setOnClickListener(this);
		back=(Button)findViewById(R.id.back_btn);
		back.setOnClickListener(this);
		viberBut=(Button)findViewById(R.id.viber);
		viberBut.setOnClickListener(this);
		fbBut=(Button)findViewById(R.id.facebook);
		fbBut.setOnClickListener(this);
		emailBut=(ImageButton)findViewById(R.id.emailButton);
		emailBut.setOnClickListener(this);
		telBut=(ImageButton)findViewById(R.id.telButton);
		telBut.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View e) {
		if(e.getId()==R.id.close_btn){
			exitCustomDialog exitDialog=new exitCustomDialog(Activity_About.this);
			exitDialog.show();
		}
		if(e.getId()==R.id.back_btn){
			// Back starts a new main menu and finishes this screen, so the stack holds one copy
			// instead of growing with each visit.
			Intent homeActivity=new Intent(Activity_About.this,Activity_Main.class);
			startActivity(homeActivity);
			finish();
		}
		if(e.getId()==R.id.emailButton){
			Intent i = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits matches to apps that handle email, and createChooser
			// below makes the user pick one each time. If no app matches, the exception becomes a
			// short toast instead of a crash.
			i.setType("message/rfc822"); 
			i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@arat.example"}); 
			i.putExtra(Intent.EXTRA_SUBJECT, "Feedback on Arat"); 
			i.putExtra(Intent.EXTRA_TEXT,"Feedback on Arat.......");
			try { 
				startActivity(Intent.createChooser(i, "Send Feedback via E-Mail...")); 
				} catch (ActivityNotFoundException ex) {
				Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			}
		}
		if(e.getId()==R.id.telButton){
			
			Intent i= new Intent(Intent.ACTION_VIEW);
			// The legacy mms-sms type opens a messaging app, and the address and sms_body extras
			// fill in the recipient and text.
			i.setType("vnd.android-dir/mms-sms");
			i.putExtra( "address", "+15550100199" );
			i.putExtra( "sms_body", "Feedback on Arat");
			try {
				startActivity(i);
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(this, "There are no SMS apps installed.", Toast.LENGTH_SHORT).show();
			}
			
		}
		if(e.getId()==R.id.facebook){
			
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplegame"));
			startActivity(browserIntent);
			
		}
		if(e.getId()==R.id.viber){
			

			Intent viberIntent = new Intent(Intent.ACTION_SENDTO);
	        viberIntent.addCategory(Intent.CATEGORY_DEFAULT);  
	        // setPackage limits the send to one app, so no chooser appears. If that app is absent,
	        // ActivityNotFoundException is thrown and caught below. The number is given both in
	        // the sms: URI and the address extra.
	        viberIntent.setPackage("com.viber.voip");
	        viberIntent.setData(Uri.parse("sms:+15550100199"));
			viberIntent.putExtra("address", "+15550100199");
	        viberIntent.putExtra("sms_body", "Feedback on Arat");

	        try {
	        	startActivity(viberIntent);
	        } catch (ActivityNotFoundException ex) {
	        	Toast.makeText(this, "Viber is not installed.", Toast.LENGTH_SHORT).show();
	        }
			
		}
	}
}
