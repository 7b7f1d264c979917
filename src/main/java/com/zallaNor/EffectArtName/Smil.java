package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Picker screen for the smil layout. It returns one drawable resource id to the activity that
 * started it and then closes, the same contract as the other pickers in this package.
 */
public class Smil extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views in this layout need ids a0 to a29 for packege2 to respond. A view bound to
		// packege2 with any other id does nothing when tapped.
		setContentView(R.layout.smil);
		
	}
	
	/**
	 * Entry point for taps, public with one View argument, so a layout onClick attribute can refer
	 * to it by name. Renaming it silently breaks such a binding until the view is tapped. If no id
	 * matches, no result is set, the activity stays open, and a later back press returns
	 * RESULT_CANCELED to the caller.
	 */
	public void packege2(View v){ // EffectArtsImage
		// The chain is checked in order with the first match winning. Every branch ends in
		// finish(), so at most one result is returned per tap.
		if(v.getId()== R.id.a0 ){

			// A new Intent is made per tap and used only to carry the result back; it starts
			// nothing.
			Intent intent = new Intent();
			// The key "image" must match what the caller reads. The value is the int id of the
			// drawable named like the tapped view, here a0. It is a compile-time resource id, so
			// it should not be stored beyond the current build of the app.
			intent.putExtra("image", R.drawable.a0);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}

		
		else if(v.getId() == R.id.a1)
		{		
			// Same pattern as above: view id a1 returns drawable a1. Each id and drawable name
			// must stay paired.
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a1);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a2)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a2);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a3)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a3);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a4)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a4);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a5)
		{
			
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a5);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
 
		}
		else if(v.getId() == R.id.a6)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a6);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a7)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a7);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a8)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a8);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a9)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a9);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a10)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a10);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a11)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a11);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a12)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a12);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a13)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a13);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a14)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a14);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		
		}
		else if(v.getId() == R.id.a15)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a15);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a16)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a16);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a17)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a17);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a18)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a18);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a19)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a19);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a20)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a20);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a21)
		{
			
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a21);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a22)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a22);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a23)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a23);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a24)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a24);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a25)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a25);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a26)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a26);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a27)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a27);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.a28)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a28);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.a29)
		{
			
			// a29 is the highest handled item. Extending the set means adding both a layout view
			// and a branch here with matching names.
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.a29);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		
	

		
		
		
		
	}
}
