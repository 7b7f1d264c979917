package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Picker screen for the hearts layout, with the same contract as the other pickers: a tap on a
 * known view returns RESULT_OK with the drawable id under "image" and closes the screen.
 */
public class Hearts extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout holds views with ids heart0 to heart9, each bound to packege2.
		setContentView(R.layout.hearts);
	}

	/**
	 * Named by the layout's onClick attributes. A view id that matches no branch sets no result
	 * and leaves the screen open.
	 */
	public void packege2(View v){
		// Each branch pairs a view id with the drawable of the same number. A new item needs a
		// view in the layout with this onClick, a branch here and its drawable.
		if(v.getId() == R.id.heart0)
		{
			Intent intent = new Intent();
			// The extra is the drawable resource id itself, not the number 0 to 9.
			intent.putExtra("image", R.drawable.heart0);
			// setResult comes before finish() because finish() sends the result to the caller. A
			// result set after it is not delivered.
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart1)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart1);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart2)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart2);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart3)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart3);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart4)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart4);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart5)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart5);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart6)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart6);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart7)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart7);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart8)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart8);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.heart9)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.heart9);
			this.setResult(RESULT_OK, intent);
			finish();
		}
	}
}
