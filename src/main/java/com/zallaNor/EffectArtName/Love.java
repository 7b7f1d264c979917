package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Picker screen that shows the love layout and hands the chosen drawable back to whichever
 * activity started it for a result. It keeps no state of its own; each tap either returns a result
 * and closes or does nothing.
 */
public class Love extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain views with the na_ilu0 to na_ilu17 ids for packege2 to match
		// anything; views with other ids fall through every branch.
		setContentView(R.layout.love);
		
	}
	
	/**
	 * Public with a single View parameter, so a layout can name it in an onClick attribute. If one
	 * does, renaming it or changing its signature only fails at runtime, when the view is tapped.
	 * A view id that matches no branch sets no result and leaves the screen open. Backing out then
	 * gives the caller RESULT_CANCELED with no data.
	 */
	public void packege2(View v){ // EffectArtsImage
		// Each branch pairs a view id with the drawable of the same name. Adding or renaming an
		// item means changing both here and in the layout, or the tap returns the wrong image or
		// nothing.
		if(v.getId()== R.id.na_ilu0){

			Intent intent = new Intent();
			// The "image" extra is an int drawable resource id, not image data. The caller must
			// read it with the same key. Resource ids are generated at build time, so the value is
			// only meaningful inside the same build.
			intent.putExtra("image", R.drawable.na_ilu0);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}

		
		else if(v.getId() == R.id.na_ilu1)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu1);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu2)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu2);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_ilu3)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu3);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_ilu4)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu4);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu5)
		{
			
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu5);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
 
		}
		else if(v.getId() == R.id.na_ilu6)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu6);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_ilu7)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu7);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu8)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu8);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu9)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu9);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu10)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu10);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_ilu11)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu11);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu12)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu12);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu13)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu13);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu14)
		{
			
			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu14);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		
		}
		else if(v.getId() == R.id.na_ilu15)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu15);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		else if(v.getId() == R.id.na_ilu16)
		{

			Intent intent = new Intent();
			intent.putExtra("image", R.drawable.na_ilu16);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
			
		}
		else if(v.getId() == R.id.na_ilu17)
		{

			Intent intent = new Intent();
			// Last handled item; na_ilu17 is the upper end of this chain, and anything past it is
			// ignored.
			intent.putExtra("image", R.drawable.na_ilu17);
			//설정한 내용을 반환하기 위해 resukCode에 값을 설정한다.
			this.setResult(RESULT_OK, intent);
			//값을 설정한 후 창을 닫는다.
			finish();
		}
		

		
		
		
		
	}
}
