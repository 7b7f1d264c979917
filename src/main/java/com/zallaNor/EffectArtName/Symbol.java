package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Picker screen for the symbol layout. It has the same contract as the other pickers: a tap on a
 * known view returns RESULT_OK with the drawable id under "image" and closes the screen.
 */
public class Symbol extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The symbol layout is expected to hold views with ids na_cl0 to na_cl29. Only those ids
		// produce a result in packege2.
		setContentView(R.layout.symbol);
		
	}
	
	/**
	 * Public, one View parameter, so it can be named from a layout onClick attribute. Changing the
	 * name or parameter breaks such a reference only at tap time. Taps from views whose id is not
	 * listed change nothing: no result is set and the activity remains open. Leaving by back then
	 * yields RESULT_CANCELED with no Intent.
	 */
	public void packege2(View v){ // EffectArtsImage
		// The id comparisons run top to bottom, and the first equal id decides the returned
		// drawable. Since every matching branch calls finish(), a tap never returns two images.
		if(v.getId()== R.id.na_cl0 ){

			// This Intent only carries data back through setResult; it is not used to launch
			// anything.
			Intent intent = new Intent();
			// The returned value is the int resource id of drawable na_cl0, stored under "image".
			// Callers must read an int with that exact key. The id is valid only within the same
			// app build, since resource ids are assigned at build time.
			intent.putExtra("image", R.drawable.na_cl0);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}

		
		else if(v.getId() == R.id.na_cl1)
		{		
			// View na_cl1 maps to drawable na_cl1. Keep the view id and drawable name in step when
			// editing any branch.
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl1);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl2)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl2);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl3)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl3);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl4)
		{
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl4);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl5)
		{
			
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl5);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
 
		}
		else if(v.getId() == R.id.na_cl6)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl6);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl7)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl7);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl8)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl8);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl9)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl9);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl10)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl10);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl11)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl11);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl12)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl12);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl13)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl13);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl14)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl14);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		
		}
		else if(v.getId() == R.id.na_cl15 )
		{

			// An id that appears twice in the chain would only ever reach its first branch, so
			// each na_cl id should be listed once.
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl15);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl16)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl16);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl17)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl17);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl18)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl18);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl19)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl19);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl20)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl20);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl21)
		{
			
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl21);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl22)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl22);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl23)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl23);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl24)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl24);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl25)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl25);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl26)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl26);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl27)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl27);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_cl28)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl28);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_cl29)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_cl29);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		
		
	

		
		
		
		
	}
}
