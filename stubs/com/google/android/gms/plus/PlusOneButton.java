// Stand-in for Google's +1 button: a plain button that, once initialized, opens its URL on click.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class PlusOneButton extends Button {
	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(final String url, final int activityRequestCode) {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((Activity) getContext()).startActivityForResult(
						new Intent(Intent.ACTION_VIEW, Uri.parse(url)), activityRequestCode);
			}
		});
	}
}
