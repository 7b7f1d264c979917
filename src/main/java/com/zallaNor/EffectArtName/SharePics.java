package com.zallaNor.EffectArtName;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Screen that save and share open. It shows the image whose content URI is the intent data and
 * sends it on through the system chooser.
 */
public class SharePics extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_pics);

		// Final so the listener below can capture it. The same URI is both shown and shared.
		final Uri imageUri = getIntent().getData();
		ImageView image = (ImageView) findViewById(R.id.sharedImageId);
		image.setImageURI(imageUri);

		Button share = (Button) findViewById(R.id.shareId);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_STREAM, imageUri);
				startActivity(Intent.createChooser(intent, "Share"));
			}
		});
	}
}
