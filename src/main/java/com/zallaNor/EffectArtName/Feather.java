package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Picker screen for the feather layout, with the same contract as the other pickers: a tap on a
 * known view returns RESULT_OK with the drawable id under "image" and closes the screen.
 */
public class Feather extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only the layout is set here. Results are built only when a view is tapped.
		super.onCreate(savedInstanceState);
		// The layout holds views with ids feather0 to feather9, each bound to packege2.
		setContentView(R.layout.feather);
	}

	/**
	 * Named by the layout's onClick attributes. A view id that matches no branch sets no result
	 * and leaves the screen open.
	 */
	public void packege2(View v){
		// Each branch pairs a view id with the drawable of the same number. A new item needs a
		// view in the layout with this onClick, a branch here and its drawable.
		if(v.getId() == R.id.feather0)
		{
			Intent intent = new Intent();
			// The extra is the drawable resource id itself, not the number 0 to 9.
			intent.putExtra("image", R.drawable.feather0);
			// setResult comes before finish() because finish() sends the result to the caller. A
			// result set after it is not delivered.
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather1)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather1);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather2)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather2);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather3)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather3);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather4)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather4);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather5)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather5);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather6)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather6);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather7)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather7);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather8)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather8);
			this.setResult(RESULT_OK, intent);
			finish();
		}
		else if(v.getId() == R.id.feather9)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.feather9);
			this.setResult(RESULT_OK, intent);
			finish();
		}
	}
}
